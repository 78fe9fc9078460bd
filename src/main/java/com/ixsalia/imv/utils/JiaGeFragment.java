/*
 * Shows a centered price-breakdown dialog filled from a PriceBean, and opens
 * ChargeStandardActivity when the rule row is tapped. Callers pass data in through the three
 * setters before the view is created. onViewCreated reads only priceBean. The rule click takes
 * business and admin ids from priceBean, or from helpMeBuyBean when priceBean's admin id is empty.
 * Both the close icon and the rule row dismiss the dialog.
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

import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.HelpMeBuyTopBean;
import com.ixsalia.imv.moudle.bean.PriceBean;
import com.ixsalia.imv.moudle.mainpage.ChargeStandardActivity;
import com.ixsalia.imv.ui.BaseDialogFragment;

import unnamed.StringUtils;

public class JiaGeFragment extends BaseDialogFragment {

    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.coupon_ll)
    LinearLayout coupon_ll;
    @BindView(R.id.ju_li)
    TextView ju_li;
    @BindView(R.id.qi_bu_jia)
    TextView qi_bu_jia;
    @BindView(R.id.ji_ben_fei)
    TextView ji_ben_fei;
    @BindView(R.id.total)
    TextView total;

    /**
     * Source of every displayed amount; when it is null at view creation, the text views keep
     * their layout defaults.
     */
    private PriceBean priceBean;
    private String orderType;
    private HelpMeBuyTopBean helpMeBuyBean;
    @OnClick({R.id.cancle_iv,R.id.rule_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_iv:
                getDialog().dismiss();
                break;
            case R.id.rule_ll:
                Intent intent = new Intent(getActivity(), ChargeStandardActivity.class);
                // The admin id on priceBean decides which bean supplies both ids, so the pair
                // always comes from the same bean.
                if(StringUtils.isNotEmpty(priceBean.getAdmin_id())){
                    intent.putExtra("b_id",priceBean.getBusiness_id());
                    intent.putExtra("a_id",priceBean.getAdmin_id());
                }else{
                    intent.putExtra("b_id",helpMeBuyBean.getBusiness_id());
                    intent.putExtra("a_id",helpMeBuyBean.getAdmin_id());
                }
                // The dialog's own tag is forwarded under "ve", so whatever tag the fragment was
                // shown with reaches the next screen.
                intent.putExtra("ve", getTag());
                intent.putExtra("order_type",orderType);
                startActivity(intent);
                getDialog().dismiss();
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.jia_ge_ming_xi_rule;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_dialog_fee;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(null == priceBean){
            return;
        }
        // The coupon row is only ever made visible here, never hidden, so it keeps its layout
        // state unless the coupon amount is above zero.
        if(Double.valueOf(priceBean.getCoupon_money())>0){
            coupon_ll.setVisibility(View.VISIBLE);
        }
        if(null != priceBean){
            // A total of zero or less is shown as 0.01元; for example, 0 gives "0.01元" and 12.5
            // gives "12.5元".
            if(priceBean.getTotal_money() <= 0 ){
                total.setText("0.01元");
            }else{
                total.setText(priceBean.getTotal_money()+"元");
            }

            // The coupon text is always filled in with a leading minus, even while its row stays
            // hidden.
            coupon.setText("-"+priceBean.getCoupon_money()+"元");
            ju_li.setText(priceBean.getKilometers()+"公里");
            qi_bu_jia.setText(priceBean.getStart_price()+"元");
            ji_ben_fei.setText(priceBean.getBase_price()+"元");
        }


    }

    public void setPriceBean(PriceBean priceBean) {
        this.priceBean = priceBean;
    }

    public void setHelpMeBuyBean(HelpMeBuyTopBean helpMeBuyBean) {
        this.helpMeBuyBean = helpMeBuyBean;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
