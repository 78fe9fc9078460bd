/*
 * Shows the user's wallet balance and opens the balance-detail, recharge and recharge-card
 * screens. initData sets the title and rule text, then requests the balance. A reply with code
 * "200" or "0" writes the balance into CCSApplication.userInfo and into money_tv. onHttpEvent
 * listens for bus events: tag 500 carrying "充值成功", which RechargeActivity posts after a payment,
 * triggers a fresh balance request, and tag 888 dismisses a dialog.
 */
package com.ixsalia.imv.moudle.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.BalanceBean;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.lang.reflect.Type;

import unnamed.GsonParser;
import unnamed.TypeReference;
import unnamed.EmptyViewHelper;
import unnamed.DialogHelper;
import unnamed.RequestFactory;

public class MyRechargeActivity extends BaseTitleActivity {


    @BindView(R.id.money_tv)
    TextView moneyTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_rechar;
    }

    @OnClick({R.id.detail, R.id.recharge, R.id.recharge_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail:
                //余额明细
                EmptyViewHelper.launch(this, DetailsOfBalanceActivity.class);
                break;
            case R.id.recharge:
                //充值
                Intent rcintent = new Intent(this, RechargeActivity.class);
                // The text is passed exactly as displayed, "¥ " prefix included, and
                // RechargeActivity shows it unchanged in its own money_tv.
                rcintent.putExtra("money", moneyTv.getText().toString());
                startActivity(rcintent);
                break;
            case R.id.recharge_recharge:
                //充值卡
                EmptyViewHelper.launch(this, RechargeCardActivity.class);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.mine_recharge));
        showRuleText(getString(R.string.balance_not_spport));
        hideSaveButton();
        loadBalance();
    }


    /**
     * Only delegates. requestBalance is also called directly from onHttpEvent to refresh after a
     * recharge.
     */
    private void loadBalance() {
        requestBalance();
    }

    private void requestBalance() {
        OkGoUtils.RequestOption option = RequestFactory.buildRequest(this, HttpConfig.Balance);
        option.iPostJsonStringCb=new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String message) {
                try {
                    Type type = new TypeReference<BaseResponse<BalanceBean>>() {
                    }.getType();
                    BaseResponse<BalanceBean> baseResponse = new GsonParser().fromJson(message, type);
                    // Both "200" and "0" are accepted as success. Other codes leave the displayed
                    // balance unchanged.
                    if (baseResponse.getRetCode().equals("200")||baseResponse.getRetCode().equals("0")) {
                        // RechargeActivity.verifyRechargeResult compares a fresh balance against
                        // this stored value to detect a finished WeChat payment, so this store
                        // must happen on every refresh.
                        CCSApplication.userInfo.setPurse_balance(baseResponse.getRetValue().getUser_purse_balance().getPurse_balance());
                        moneyTv.setText("¥ " +baseResponse.getRetValue().getUser_purse_balance().getPurse_balance());
                    }
                }catch (Exception e){
                    // A malformed reply is only logged, and the previous balance text stays on
                    // screen.
                    Log.e("MyRechargeActivity", "Failed to parse balance response", e);
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    @Override
    public void onHttpEvent(HttpEvent event) {
        switch (event.getTag()) {
            case 888:
                DialogHelper.dismissDialog(this);
                break;
            case 500:
                String s=event.getResponse();
                // Only this exact string triggers a refresh. It matches what RechargeActivity
                // posts with tag 500.
                if (s.equals("充值成功")) {
                    requestBalance();
                }
                break;
        }
    }
}
