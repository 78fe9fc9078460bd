/*
 * Lets the user pick one coupon for an order and hands the choice back to the calling screen.
 * initData builds a CouponSelectAdapter seeded with the incoming coupon_id and wires the row
 * clicks. It then calls getCoupon, which posts the order details from the intent extras and fills
 * the adapter with the returned list. Tapping a row's select icon toggles the selection in the
 * adapter and finishes with the chosen id and a usable-coupon count as result extras. Tapping the
 * rule text opens CouponRuleActivity for that coupon.
 */
package com.ixsalia.imv.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityCouponSelectBinding;

import java.util.List;

public class CouponSelectActivity extends BaseActivity {
    private ActivityCouponSelectBinding binding;

    private CouponSelectAdapter couponSelectAdapter;

    @Override
    public void getContentLayout() {
        // The binding must be set before initData runs, since initData dereferences its toolbar
        // and list.
        binding = ActivityCouponSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("优惠券");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This is the previously chosen coupon, or null when the caller passes none. The adapter
        // compares it against each row's id to decide which row starts checked.
        String couponId = getIntent().getStringExtra("coupon_id");

        couponSelectAdapter = new CouponSelectAdapter(couponId);
        couponSelectAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无可用优惠券", R.mipmap.empty_coupon));
        binding.rvCoupon.setAdapter(couponSelectAdapter);
        // Only these two child views raise onItemChildClick; any other tap inside a row is
        // ignored.
        couponSelectAdapter.addChildClickViewIds(R.id.tv_coupon_rule, R.id.iv_coupon_select);
        couponSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // ignore repeated fast clicks
                if (Utils.isFastClick(view.getId())) return;

                CouponBean couponBean = couponSelectAdapter.getData().get(position);

                if (view.getId() == R.id.iv_coupon_select) {//点击使用优惠券

                    // This toggles the selection. Tapping the already selected row clears it, so
                    // getCouponId then returns an empty string, and that empty string is what goes
                    // back as id.
                    couponSelectAdapter.setCouponId(position, couponBean.getCoupon_detail_id());

                    // Sums coupon_num over every usable row, not just the selected one. For
                    // example, usable rows with counts 2 and 3 plus an unusable row with 5 give 5.
                    int canUseNum = 0;
                    List<CouponBean> data = couponSelectAdapter.getData();
                    for (CouponBean bean : data) {
                        if (bean.getIs_can_use() == 1) {
                            canUseNum += bean.getCoupon_num();
                        }
                    }

                    Intent intent = new Intent();
                    intent.putExtra("id", couponSelectAdapter.getCouponId());
                    intent.putExtra("canUseNum", canUseNum);
                    // Result code 0 has the same value as Activity.RESULT_CANCELED, so the caller
                    // has to read the extras without treating that code as a cancel.
                    setResult(0, intent);
                    finish();
                }
                if (view.getId() == R.id.tv_coupon_rule) {
                    // The rule screen receives the whole coupon as a Parcelable together with type
                    // 1.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", couponBean);
                    bundle.putInt("type", 1);
                    ActivityUtils.startActivity(bundle, CouponRuleActivity.class);
                }
            }
        });

        getCoupon();
    }

    /**
     * Reads the order details the caller put in the intent. Missing string extras are sent as
     * null, and the int extras fall back to reservation_today 0, vehicle 2, range 2 and goods_kg
     * 0.
     */
    private void getCoupon() {
        String adminId = getIntent().getStringExtra("admin_id");
        String cateId = getIntent().getStringExtra("cate_id");
        String money = getIntent().getStringExtra("money");
        String distance = getIntent().getStringExtra("distance");
        String businessId = getIntent().getStringExtra("business_id");
        String reservationTime = getIntent().getStringExtra("reservation_time");
        int reservationToday = getIntent().getIntExtra("reservation_today", 0);
        int vehicle = getIntent().getIntExtra("vehicle", 2);
        int range = getIntent().getIntExtra("range", 2);
        int goods_kg = getIntent().getIntExtra("goods_kg", 0);
        // Tagging the request with the activity lets OkGo find and cancel it by that tag.
        OkGo.<BaseResponse<List<CouponBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.COUPON_ORDER_LIST)
                .params("terminal", 1)
                .params("admin_id", adminId)
                .params("cate_id", cateId)
                .params("range", range)
                .params("vehicle", vehicle)
                .params("money", money)
                .params("business_id", businessId)
                .params("distance", distance)
                .params("reservation_time", reservationTime)
                .params("reservation_today", reservationToday)
                .params("goods_kg", goods_kg)
                .params("sign", "method,terminal,admin_id,cate_id,range,vehicle,money")
                .execute(new DialogCallback<BaseResponse<List<CouponBean>>>(CouponSelectActivity.this) {

                    @Override
                    public void onSuccess(Response<BaseResponse<List<CouponBean>>> response) {
                        // Only an HTTP success whose body code is 200 counts. Any other outcome
                        // clears the list so that the empty view shows.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<CouponBean> list = response.body().getData();
                            couponSelectAdapter.setList(list);

                            if (list != null && list.size() > 0) {
                                // The footer is added only when none exists, so reloading a
                                // non-empty list does not stack a second footer. An empty or null
                                // list removes it, leaving just the empty view.
                                if (couponSelectAdapter.getFooterLayoutCount() == 0) {
                                    couponSelectAdapter.setFooterView(getLayoutInflater().inflate(R.layout.item_foot, null));
                                }
                            } else {
                                couponSelectAdapter.removeAllFooterView();
                            }

                        } else {
                            couponSelectAdapter.setList(null);
                        }

                    }
                });
    }
}
