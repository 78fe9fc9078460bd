/*
 * Shows a fare breakdown built only from values handed over in intent extras, with no network
 * call. start packs the price rows, total, distance, vehicle id, admin and business ids and the
 * added-fee list into a Bundle. initData reads each extra back and either fills the matching
 * section or hides it. The vehicle id is turned into a display name through VehicleInfoDataUtils.
 * The rule link forwards the vehicle and ids to PriceRuleActivity under that screen's own keys.
 */
package com.ixsalia.imv.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityPriceDetailBinding;
import com.ixsalia.imv.main.bean.VehicleInfoBean;
import com.ixsalia.imv.order.adapter.AddPriceAdapter;
import com.ixsalia.imv.order.bean.MoneyDetailBean;
import com.ixsalia.imv.order.bean.PriceDetailBean;
import com.ixsalia.imv.utils.VehicleInfoDataUtils;

import java.util.ArrayList;

public class PriceDetailActivity extends BaseActivity {
    private ActivityPriceDetailBinding binding;

    /**
     * The keys written here must match the ones initData reads. "data" carries the price rows and
     * "bean" carries the added fees. A null list is allowed and makes initData hide that section.
     */
    public static void start(ArrayList<PriceDetailBean> bean, String total, String distance, int vehicle, String admin_id, String business_id, ArrayList<MoneyDetailBean.AddFeeBean> feeBeans) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", bean);
        bundle.putString("total", total);
        bundle.putString("distance", distance);
        bundle.putInt("vehicle", vehicle);
        bundle.putString("adminId", admin_id);
        bundle.putString("businessId", business_id);
        bundle.putParcelableArrayList("bean", feeBeans);
        ActivityUtils.startActivity(bundle, PriceDetailActivity.class);
    }

    @Override
    public void getContentLayout() {
        // binding is assigned here, and every view access in initData goes through it, so this has
        // to run before initData.
        binding = ActivityPriceDetailBinding.inflate(getLayoutInflater());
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

        // A missing or empty distance hides the whole row. Otherwise a value such as "3.5" is
        // shown followed by the kilometre suffix.
        String distance = getIntent().getStringExtra("distance");
        if (TextUtils.isEmpty(distance)) {
            binding.flDistance.setVisibility(View.GONE);
        } else {
            binding.flDistance.setVisibility(View.VISIBLE);
            binding.tvOrderDistance.setText(String.format("%s公里", distance));
        }

        // Each PriceDetailBean becomes one inflated item_price row. An empty list adds no rows but
        // leaves the container visible; only a null list hides it.
        ArrayList<PriceDetailBean> priceList = getIntent().getParcelableArrayListExtra("data");
        if (priceList != null) {
            for (PriceDetailBean bean : priceList) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_price, null);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // The 9dp margins are converted to pixels so the spacing scales with screen
                // density.
                layoutParams.bottomMargin = ConvertUtils.dp2px(9);
                layoutParams.topMargin = ConvertUtils.dp2px(9);
                view.setLayoutParams(layoutParams);

                TextView name = view.findViewById(R.id.tv_name);
                TextView detail = view.findViewById(R.id.tv_detail);
                name.setText(bean.getName());
                detail.setText(bean.getPrice());

                binding.llPrice.addView(view);
            }
        } else {
            binding.llPrice.setVisibility(View.GONE);
        }

        // The same null rule applies to the added fees: an empty list still leaves the
        // RecyclerView visible, with no items in it.
        ArrayList<MoneyDetailBean.AddFeeBean> array = getIntent().getParcelableArrayListExtra("bean");
        if (array != null) {
            binding.ryList.setVisibility(View.VISIBLE);
            binding.ryList.setAdapter(new AddPriceAdapter(array));
        }else{
            binding.ryList.setVisibility(View.GONE);
        }

        // The total is shown exactly as passed in, with no formatting.
        String total = getIntent().getStringExtra("total");
        if (!TextUtils.isEmpty(total)) {
            binding.tvPrice.setText(total);
        } else {
            binding.llTotalPrice.setVisibility(View.GONE);
        }

        // The vehicle id defaults to 2 when the extra is absent. The first entry with a matching
        // id supplies the name; if none matches, the fixed fallback name stays.
        int vehicleId = getIntent().getIntExtra("vehicle", 2);

        String vehicleName = "电动车";
        VehicleInfoBean[] data = VehicleInfoDataUtils.getData();
        for (VehicleInfoBean bean : data) {
            if (bean.getId() == vehicleId) {
                vehicleName = bean.getVehicle();
                break;
            }
        }
        binding.tvVehicleName.setText(vehicleName);

        String businessId = getIntent().getStringExtra("businessId");
        // Without a business id the rule link becomes INVISIBLE, so it keeps its space, and it
        // gets no click listener.
        if (TextUtils.isEmpty(businessId)) {
            binding.tvRule.setVisibility(View.INVISIBLE);
        } else {
            binding.tvRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // PriceRuleActivity reads the keys "ve", "a_id" and "b_id". adminId is read
                    // from this activity's intent at click time.
                    bundle.putInt("ve", vehicleId);
                    bundle.putString("a_id", getIntent().getStringExtra("adminId"));
                    bundle.putString("b_id", businessId);
                    ActivityUtils.startActivity(bundle, PriceRuleActivity.class);
                }
            });
        }
    }
}
