/*
 * Fetches and shows a per-order price breakdown for a combined order. start passes the
 * order-number string and the two ids. initData wires the toolbar and the rule link, then calls
 * getDetail. getDetail posts to the server and, for each returned bean, inflates a card, inserts
 * fee rows built by getPriceView, then inserts the card into llOrder. Rows and cards are always
 * inserted just before the last child of their container, so whatever view a layout puts last
 * stays at the end.
 */
package com.ixsalia.imv.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityPriceDetailPackageBinding;
import com.ixsalia.imv.order.bean.PriceDetailPackageBean;

import java.util.List;

/**
 * 合单明细
 */
public class PriceDetailPackageActivity extends BaseActivity {

    private ActivityPriceDetailPackageBinding binding;

    /**
     * orderNumber is sent unchanged as the order_number_list parameter, so the caller supplies the
     * string in the form the request uses.
     */
    public static void start(String orderNumber, String admin_id, String business_id) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", orderNumber);
        bundle.putString("adminId", admin_id);
        bundle.putString("businessId", business_id);
        ActivityUtils.startActivity(bundle, PriceDetailPackageActivity.class);
    }

    @Override
    public void getContentLayout() {
        binding = ActivityPriceDetailPackageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Unlike PriceDetailActivity, this link is always active, even when businessId is empty.
        String businessId = getIntent().getStringExtra("businessId");
        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The vehicle is fixed at 2. In PriceRuleActivity, 2 is the value that keeps the
                // vehicle carousel hidden.
                bundle.putInt("ve", 2);
                bundle.putString("a_id", getIntent().getStringExtra("adminId"));
                bundle.putString("b_id", businessId);
                ActivityUtils.startActivity(bundle, PriceRuleActivity.class);
            }
        });

        // getDetail is the only source of order cards, so llOrder gets no cards until a successful
        // response arrives.
        getDetail();
    }

    private void getDetail() {
        // The request is tagged with this activity. "sign" lists method and order_number_list, the
        // other two parameters sent.
        OkGo.<BaseResponse<List<PriceDetailPackageBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.PACKAGE_ORDER_PRICE_DETAIL)
                .params("order_number_list", getIntent().getStringExtra("orderNumber"))
                .params("sign", "method,order_number_list")
                .execute(new DialogCallback<BaseResponse<List<PriceDetailPackageBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<PriceDetailPackageBean>>> response) {
                        super.onSuccess(response);
                        // A failed response or a code other than 200 leaves the screen without
                        // cards and shows no message.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                // Cards follow response order, and the index gives the title
                                // number starting at 1: the first bean gets the order-1 title, the
                                // second the order-2 title.
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    PriceDetailPackageBean bean = response.body().getData().get(i);
                                    LinearLayout linearLayout = (LinearLayout) LayoutInflater
                                            .from(PriceDetailPackageActivity.this)
                                            .inflate(R.layout.item_price_package, null);
                                    ((TextView) linearLayout.findViewById(R.id.tv_title)).setText(String.format("订单%d", i + 1));
                                    // Inserting at getChildCount() - 1 places each row just before
                                    // the card's last child, so rows keep the order they are added
                                    // in. For example, if the inflated card holds two children,
                                    // the first row goes to index 1 and the next to index 2, each
                                    // above the final child. Distance, start price and base fee
                                    // are always added, whatever their value.
                                    linearLayout.addView(getPriceView("订单距离", bean.getOrder_distance() + "公里"), linearLayout.getChildCount() - 1);
                                    linearLayout.addView(getPriceView("起步价", bean.getStart_money() + "元"), linearLayout.getChildCount() - 1);
                                    linearLayout.addView(getPriceView("基本配送费", bean.getBasic_delivery_money() + "元"), linearLayout.getChildCount() - 1);
                                    // Each optional surcharge is shown only when its value is
                                    // non-empty and not exactly "0". A value such as "0.00" passes
                                    // this check and is shown.
                                    if (!TextUtils.isEmpty(bean.getGoods_kg_money()) && !TextUtils.equals("0", bean.getGoods_kg_money())) {
                                        linearLayout.addView(getPriceView("重量加价", bean.getGoods_kg_money() + "元"), linearLayout.getChildCount() - 1);
                                    }

                                    if (!TextUtils.isEmpty(bean.getUser_order_money()) && !TextUtils.equals("0", bean.getUser_order_money())) {
                                        linearLayout.addView(getPriceView("恶劣天气加价", bean.getUser_order_money() + "元"), linearLayout.getChildCount() - 1);
                                    }

                                    if (!TextUtils.isEmpty(bean.getNight_money()) && !TextUtils.equals("0", bean.getNight_money())) {
                                        linearLayout.addView(getPriceView("夜间加价", bean.getNight_money() + "元"), linearLayout.getChildCount() - 1);
                                    }

                                    if (!TextUtils.isEmpty(bean.getOntheway_money()) && !TextUtils.equals("0", bean.getOntheway_money())) {
                                        linearLayout.addView(getPriceView("打包单减价", bean.getOntheway_money() + "元"), linearLayout.getChildCount() - 1);
                                    }

                                    if (!TextUtils.isEmpty(bean.getHoliday_money()) && !TextUtils.equals("0", bean.getHoliday_money())) {
                                        linearLayout.addView(getPriceView("节日加价", bean.getHoliday_money() + "元"), linearLayout.getChildCount() - 1);
                                    }

                                    // 加价规则
                                    for (PriceDetailPackageBean.CustomMoneyBean customBean : bean.getCustom_money_list()) {
                                        // Custom fee rows use the server's name and amount, sit
                                        // between the holiday row and the tip, and are added with
                                        // no zero filter.
                                        linearLayout.addView(getPriceView(customBean.getName(), customBean.getMoney() + "元"), linearLayout.getChildCount() - 1);
                                    }

                                    // The tip row is the last one added.
                                    if (!TextUtils.isEmpty(bean.getOrder_fee()) && !TextUtils.equals("0", bean.getOrder_fee())) {
                                        linearLayout.addView(getPriceView("小费", bean.getOrder_fee() + "元"), linearLayout.getChildCount() - 1);
                                    }

                                    ((TextView) linearLayout.findViewById(R.id.tv_price)).setText(bean.getOrder_money());

                                    // Each card goes before llOrder's last child, so the cards
                                    // stack in response order above that trailing view.
                                    binding.llOrder.addView(linearLayout, binding.llOrder.getChildCount() - 1);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds one name/amount row from the same item_price layout and 9dp margins that
     * PriceDetailActivity uses. The view is inflated without a parent, so its layout params are
     * set here before the caller inserts it.
     */
    private View getPriceView(String name, String money) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_price, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ConvertUtils.dp2px(9);
        layoutParams.topMargin = ConvertUtils.dp2px(9);
        view.setLayoutParams(layoutParams);

        TextView tvName = view.findViewById(R.id.tv_name);
        TextView detail = view.findViewById(R.id.tv_detail);
        tvName.setText(name);
        detail.setText(money);
        return view;
    }
}
