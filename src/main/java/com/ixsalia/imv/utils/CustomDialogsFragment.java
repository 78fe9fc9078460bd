/*
 * Lets the user pick or type a tip for an order and start paying it. The three preset views set
 * fee to "2.0", "5.0" or "10.0" and repaint so only the chosen preset is highlighted. Typing into
 * the other field disables and un-highlights the presets, and clearing the field restores them. On
 * confirm, typed text takes priority over the preset. The amount is signed and posted together
 * with orderId, which is whatever setOrderId last stored. A "200" reply opens SurePayActivity with
 * the returned fee order id and the amount, then closes the dialog.
 */
package com.ixsalia.imv.utils;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.FeeCreateOrder;
import com.ixsalia.imv.moudle.myorder.SurePayActivity;
import com.ixsalia.imv.ui.BaseDialogFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.math.BigDecimal;
import java.util.Map;

import unnamed.GsonParser;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TypeReference;

/**
 * 这是完全自定义的dialogFragment,用于支付小费.
 */

public class CustomDialogsFragment extends BaseDialogFragment {

    @BindView(R.id.qita)
    EditText other;

    @BindView(R.id.five_tv)
    TextView five;

    @BindView(R.id.ten_tv)
    TextView ten;

    @BindView(R.id.ten_five_tv)
    TextView  ten_five;

    /**
     * Preset tip kept as a string; "0.0" means no preset has been picked. The confirm checks and
     * highlightSelectedFee compare against these exact spellings, so a new preset must use
     * matching strings in both places.
     */
    private String fee = "0.0";

    //用于请求接口
    private String orderId;

    @OnClick({R.id.cancle, R.id.five_tv, R.id.ten_tv,R.id.ten_five_tv, R.id.sure_button})
    public void onViewClick(View view){
        switch (view.getId()) {
        case R.id.cancle:
            getDialog().dismiss();
            break;

        // Each preset resets all three views before highlighting, so one view shows as selected.
        // For example, tapping ten_tv after five_tv sets fee to "5.0", whitens all three, then
        // paints only ten.
        case R.id.five_tv:
            fee = "2.0";
            resetFeeButtons();
            highlightSelectedFee();
            break;
        case R.id.ten_tv:
            fee = "5.0";
            resetFeeButtons();
            highlightSelectedFee();
            break;
        case R.id.ten_five_tv:
            fee = "10.0";
            resetFeeButtons();
            highlightSelectedFee();
            break;
            case R.id.sure_button:
                String other_money_string = other.getText().toString();
                // Text whose numeric value is zero is rejected here. Any other non-empty text goes on to
                // createOrder as typed.
                if(isZeroAmount(other_money_string)) {
                    ToastUtils.show(getActivity(), "请输入不小于0的金额");
                } else if(!StringUtils.isNotEmpty(other_money_string)&&fee.equals("0.0")) {
                    ToastUtils.show(getActivity(),"请输入小费金额");
                }else {
                    // Typed text is sent whenever it is present; the preset is sent only when the
                    // field is empty. For example, preset "5.0" with an empty field sends "5.0",
                    // while preset "5.0" with "3" typed sends "3".
                    createOrder(!StringUtils.isNotEmpty(other_money_string)&&!fee.equals("0.0") ? fee : other_money_string);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fee_custom_dialog_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps presets and typing exclusive. Any text disables the presets and strips their
        // highlight but leaves fee unchanged. Deleting all the text therefore re-enables the
        // presets and re-highlights the earlier choice.
        other.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
                if(s.length() > 0 ) {//有内容则禁用点击
                    five.setEnabled(false);
                    ten.setEnabled(false);
                    ten_five.setEnabled(false);
                    resetFeeButtons();//恢复按钮颜色
                } else {//无内容，则恢复点击状态
                    five.setEnabled(true);
                    ten.setEnabled(true);
                    ten_five.setEnabled(true);
                    highlightSelectedFee();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_dialog_fee;
    }

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    private void createOrder(final String feeValue){
        // Names the two parameters that enter the signature. Their values go both into paramMap
        // for signing and into params for sending, so the two must stay equal.
        String signkey="fee,order_id";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        // params is what gets posted; paramMap is only the input to createSign. Both start from
        // the same endpoint and common parameters.
        HttpParams params = RequestFactory.buildHttpParams(HttpConfig.FEE_CREATE_ORDER, RequestFactory.getCommonParam());

        Map<String, String> paramMap = RequestFactory.buildParamMap(HttpConfig.FEE_CREATE_ORDER, RequestFactory.getCommonParam());
        paramMap.put("fee",feeValue);
        paramMap.put("order_id",orderId);
        String sign = RequestFactory.createSign(RequestFactory.parseSignKeys(signkey), paramMap);
        // sign is added to params before fee and order_id, but paramMap already held both when the
        // sign was computed, so they are covered by it.
        params.put("sign", sign);

        params.put("fee", feeValue);
        params.put("order_id",orderId);
        requestOption.context = getActivity();
        requestOption.httpParams = params;

        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb(){
            @Override
            public void onSuccess(String tag, String s) {
                try {
                    GsonParser gsonParser = new GsonParser();
                    BaseResponse<FeeCreateOrder> baseResponse = gsonParser.fromJson(s,new TypeReference<BaseResponse<FeeCreateOrder>>(){}.getType());
                    // Only retCode "200" moves on. Any other code, or an exception while parsing,
                    // leaves the dialog open with no message, because the catch does nothing.
                    if (baseResponse.getRetCode().equals("200")){
                        FeeCreateOrder feeCreateOrder = baseResponse.getRetValue();
                        Intent intent = new Intent(getActivity(), SurePayActivity.class);
                        intent.putExtra("id",feeCreateOrder.getOrder_fee_id());
                        // money carries the amount string exactly as chosen or typed, untrimmed,
                        // not a value from the reply.
                        intent.putExtra("money",feeValue);
                        intent.putExtra("morder_type","2");
                        intent.putExtra("type","fee");
                        startActivity(intent);
                        getDialog().dismiss();
                    }
                }catch (Exception e){

                }
            }
        };

        OkGoUtils.postJsonStringCallback(requestOption);
    }

    public void setOrderId(String orderId){
        this.orderId = orderId;
    }

    /**
     * Parses the trimmed text with BigDecimal, so "0", "0.00" and " 0 " all count as zero. Empty
     * or non-numeric text throws NumberFormatException and counts as not zero, leaving it to the
     * later checks.
     */
    private static boolean isZeroAmount(String text) {
        try {
            return new BigDecimal(text.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    //恢复按钮颜色
    private void resetFeeButtons() {
        // Repaints all three presets as unselected without changing fee. That is why the watcher
        // can later restore the highlight.
        five.setBackgroundResource(R.drawable.edittext_white_phone_number_shape);
        five.setTextColor(getResources().getColor(R.color.common_text_color));

        ten.setBackgroundResource(R.drawable.edittext_white_phone_number_shape);
        ten.setTextColor(getResources().getColor(R.color.common_text_color));

        ten_five.setBackgroundResource(R.drawable.edittext_white_phone_number_shape);
        ten_five.setTextColor(getResources().getColor(R.color.common_text_color));
    }

    //按钮状态
    private void highlightSelectedFee() {
        // The checks are independent, and fee holds only one value, so at most one view is
        // painted; "0.0" paints none.
        if (fee.equals("2.0")) {
            five.setBackgroundResource(R.drawable.textview_white_stroke_fee_shape);
            five.setTextColor(getResources().getColor(R.color.colorWhite));
        }
        if (fee.equals("5.0")) {
            ten.setBackgroundResource(R.drawable.textview_white_stroke_fee_shape);
            ten.setTextColor(getResources().getColor(R.color.colorWhite));
        }
        if (fee.equals("10.0")) {
            ten_five.setBackgroundResource(R.drawable.textview_white_stroke_fee_shape);
            ten_five.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }
}
