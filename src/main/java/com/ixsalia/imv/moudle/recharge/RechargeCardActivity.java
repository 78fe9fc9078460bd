/*
 * Screen for redeeming a recharge card: the user types a card number and password, can toggle the
 * password between masked and visible with the eye button, and submits. The submit click copies
 * both fields into cardNumber and cardPassword and checks that neither is empty before
 * requestRecharge posts a signed request built from them. A reply with retCode "200" or "0" posts
 * HttpEvent tag 500 so listeners such as the order list reload, then closes the screen; any other
 * code only shows the server's message.
 */
package com.ixsalia.imv.moudle.recharge;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.Map;

import org.json.JSONObject;

import unnamed.EventDispatcher;
import unnamed.InputUtils;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class RechargeCardActivity extends BaseTitleActivity {

    /**
     * 充值卡号
     */
    @BindView(R.id.recharge_card_et)
    EditText rechargeCardEt;

    /**
     * 充值密码
     */
    @BindView(R.id.recharge_card_password_et)
    EditText rechargeCardPasswordEt;
    @BindView(R.id.get_code_button)
    ImageView get_code_button;
    /**
     * Tracks whether the password field currently uses the masked variation. It starts true to
     * match the input type set in initData, and only the eye button flips it.
     */
    private boolean passwordMasked = true;
    /**
     * Snapshot of the field text, taken on the submit click; requestRecharge reads these fields,
     * so they must be set before it runs.
     */
    private String cardNumber;
    private String cardPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.recharge_card_activiy;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.recharge_card_recharge));
        hideSaveButton();
        InputUtils.setupInput(this, rechargeCardEt);

        // Starts the password field masked, which matches passwordMasked = true; without this the
        // first eye click would not change what is shown.
        rechargeCardPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }


    private void requestRecharge() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();

        //通啦参数请求
        HttpParams httpParams = RequestFactory.buildHttpParams(HttpConfig.RECHAEGE_CARD, RequestFactory.commonParams());
        // Built from the same endpoint and common parameters as httpParams, then given the two
        // card values, so the signature covers exactly the values that are sent.
        Map<String, String> treeMap = RequestFactory.buildSignMap(HttpConfig.RECHAEGE_CARD, RequestFactory.commonParams());
        treeMap.put("recharge_number", cardNumber);
        treeMap.put("card_password", cardPassword);
        // The signature is computed from treeMap over the keys named in the comma list, then added
        // to httpParams beside the raw card values.
        String sign = RequestFactory.sign(RequestFactory.parseSignKeys("recharge_number,card_password"), treeMap);
        httpParams.put("sign", sign);
        httpParams.put("recharge_number", cardNumber);
        httpParams.put("card_password", cardPassword);

        option.context = this;
        option.httpParams = httpParams;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String log) {
                try {

                    JSONObject jsonObject = new JSONObject(s);
                    // A missing retCode or retDesc makes getString throw, which lands in the empty
                    // catch: no toast is shown and the screen stays open.
                    String retCode = jsonObject.getString("retCode");
                    ToastUtils.show(RechargeCardActivity.this, jsonObject.getString("retDesc"));

                    // Both "200" and "0" count as success; any other code leaves the screen open
                    // so the user can correct the input.
                    if (retCode.equals("200") || retCode.equals("0")) {

                        //充值成功通知跟新余额
                        EventDispatcher.getDefault().post(new HttpEvent(500, "充值成功"));
                        finish();
                    }

                } catch (Exception e) {
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    @OnClick({R.id.get_code_button, R.id.recharge_card_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.get_code_button:
                if (passwordMasked) {
                    // Shows the text by setting the text class with the visible-password variation.
                    // The masked branch below restores the class and variation together.
                    rechargeCardPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordMasked = false;
                } else {
                    rechargeCardPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordMasked = true;
                }
                break;

            case R.id.recharge_card_button:  //充值卡
                // Both values are read before validation, so a rejected submit still overwrites
                // the previous snapshot.
                cardNumber = rechargeCardEt.getText().toString();
                cardPassword = rechargeCardPasswordEt.getText().toString();

                // Rejects an empty card number first, so an empty password is only reported once a
                // number is present.
                if (!StringUtils.isNotEmpty(cardNumber)) {
                    ToastUtils.show(this, "请输入充值卡卡号");
                    return;
                }

                if (!StringUtils.isNotEmpty(cardPassword)) {
                    ToastUtils.show(this, "请输入充值卡密码");
                    return;
                }

                requestRecharge();

                break;
        }
    }
}
