/*
 * Centered dialog that loads and shows the price breakdown of one order. The caller sets the ids
 * with setIds and the order type with setOrderType before showing it. onViewCreated then calls
 * loadDetail, which sends a signed request for the order and, on a 200 reply, fills the distance,
 * start price, base fee, coupon, fee and total rows through showDetail. Any other reply or a parse
 * error shows a toast and closes the dialog. The rule row opens ChargeStandardActivity with the
 * stored ids, the order type and the vehicle taken from the reply.
 */
package com.ixsalia.imv.utils;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.MoneyDatailBean;
import com.ixsalia.imv.moudle.mainpage.ChargeStandardActivity;
import com.ixsalia.imv.ui.BaseDialogFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.Map;

import unnamed.GsonParser;
import unnamed.RequestFactory;
import unnamed.ToastUtils;
import unnamed.TypeReference;

public class JiaGeDetailFragment extends BaseDialogFragment {
    @BindView(R.id.ju_li)
    TextView ju_li;
    @BindView(R.id.qi_bu_jia)
    TextView qi_bu_jia;
    @BindView(R.id.ji_ben_fei)
    TextView ji_ben_fei;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.fee)
    TextView fee;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.coupon_ll)
    LinearLayout coupon_ll;
    @BindView(R.id.fee_ll)
    LinearLayout fee_ll;

    /**
     * orderId is used by loadDetail, while bId, aId and orderType are only forwarded to
     * ChargeStandardActivity. vehicle is filled from the reply, so it stays null if the rule row
     * is tapped before the detail loads.
     */
    String bId, aId, orderId, vehicle, orderType;

    @Override
    protected int getLayoutId() {
        return R.layout.jia_ge_ming_xi_rule;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_dialog_fee;
    }


    @OnClick({R.id.cancle_iv, R.id.rule_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_iv:
                getDialog().dismiss();
                break;
            case R.id.rule_ll:
                Intent intent = new Intent(getActivity(), ChargeStandardActivity.class);
                // The extras carry the values set through setIds and setOrderType plus the vehicle
                // from the loaded detail; the dialog closes after the activity starts.
                intent.putExtra("b_id", bId);
                intent.putExtra("a_id", aId);
                intent.putExtra("ve", vehicle);
                intent.putExtra("order_type", orderType);
                startActivity(intent);
                getDialog().dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts as soon as the view exists, so setIds must already have been called;
        // otherwise orderId is still null when the request is built.
        loadDetail();
    }

    private void showDetail(final MoneyDatailBean bean) {
        vehicle = bean.getVehicle();
        // The coupon row is made visible only when the coupon amount parses to more than zero, and
        // it is shown with a minus sign; for example, "5" becomes "-5元". At zero the row keeps its
        // layout visibility.
        if (Double.valueOf(bean.getCoupon_money()) > 0) {
            coupon_ll.setVisibility(View.VISIBLE);
            coupon.setText("-" + bean.getCoupon_money() + "元");
        }
        // Likewise, the fee row is shown only for a positive fee.
        if (bean.getFee() > 0.00) {
            fee_ll.setVisibility(View.VISIBLE);
            fee.setText(bean.getFee() + "元");
        }
        ju_li.setText(bean.getOrder_distance() + "公里");
        // getFee() is numeric, so it is added to the parsed order money before the unit is
        // appended: a fee of 3.0 and an order money of "25.5" give "28.5元".
        total.setText(bean.getFee() + Double.valueOf(bean.getOrder_money()) + "元");
        qi_bu_jia.setText(bean.getStart_money() + "元");
        ji_ben_fei.setText(bean.getBasic_delivery_money() + "元");
    }


    private void loadDetail() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        // The common parameters go both into the request params and into a separate map that is
        // used only for signing.
        HttpParams params = RequestFactory.buildParams(HttpConfig.GET_MONEY_DETAIL, RequestFactory.commonParams());
        Map<String, String> map = RequestFactory.buildSignedMap(HttpConfig.GET_MONEY_DETAIL, RequestFactory.commonParams());
        map.put("order_id", orderId);
        // order_id is put into the signing map before sign is computed, so the signature covers
        // it; the same value is then added to the request itself.
        params.put("sign", RequestFactory.sign(RequestFactory.encode("order_id"), map));
        params.put("order_id", orderId);
        option.context = getActivity();
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String result) {
                try {
                    BaseResponse answer = new GsonParser().parse(result, new TypeReference<BaseResponse<MoneyDatailBean>>() {
                    }.getType());
                    String code = answer.getRetCode();
                    // Only retCode "200" shows the detail; any other code shows a toast and closes
                    // the dialog.
                    if (code.equals("200")) {
                        showDetail((MoneyDatailBean) answer.getRetValue());
                    } else {
                        ToastUtils.show(getContext(), "此订单暂不支持查看明细");
                        getDialog().dismiss();
                    }
                } catch (Exception e) {
                    // Parse, cast or missing-code errors land here; getDialog is null-checked
                    // before dismissing.
                    ToastUtils.show(getContext(), "此订单暂不支持查看明细");
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Must run before the dialog is shown; of these ids, only orderId affects the request.
     */
    public void setIds(String bId, String aId, String orderId) {
        this.bId = bId;
        this.aId = aId;
        this.orderId = orderId;
    }

    /**
     * Only forwarded to ChargeStandardActivity; it plays no part in loading the detail.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
