/*
 * Lets the user pick a different vehicle for an order. It fetches all vehicles from the server and
 * keeps only those whose ids were passed in the "vehicleList" extra, highlighting the row at
 * "vehiclePos". Tapping a row opens CreateHuoYunOrderActivity with that row position and the two
 * address extras passed through unchanged, then closes this screen.
 */
package com.ixsalia.imv.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityReplaceBinding;
import com.ixsalia.imv.main.adapter.VehicleAdapter2;
import com.ixsalia.imv.main.bean.VehicleInfoBean;
import com.ixsalia.imv.utils.VehicleInfoDataUtils;

import java.util.ArrayList;
import java.util.List;

public class ReplaceActivity extends BaseActivity {

    private ActivityReplaceBinding binding;
    private LinearLayoutManager mManager;
    private VehicleAdapter2 mVehicleAdapter;
    int vehiclePos;
    /**
     * Updated on each row tap; the tap handler passes its own position directly, so the navigation
     * does not depend on this field.
     */
    private int mCurrentPos = 0;
    private List<Integer> vehicleList;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_replace);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("更换");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.ryList.setLayoutManager(mManager);
        mVehicleAdapter = new VehicleAdapter2();
        binding.ryList.setAdapter(mVehicleAdapter);
        // The highlight is set before any data arrives; it appears once the filtered list is
        // loaded, provided the position is within that list.
        mVehicleAdapter.setSelect(getIntent().getIntExtra("vehiclePos", 0));
        mVehicleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                mVehicleAdapter.setSelect(position);
                mCurrentPos = position;
                Bundle bundle = new Bundle();
                bundle.putString("activity","1");
                // This is the index within the filtered list shown here, not a vehicle id. For
                // example, if the list holds ids [1, 3], tapping id 3 passes 1.
                bundle.putInt("vehiclePos",position);
                bundle.putParcelable("address_pick", getIntent().getParcelableExtra("address_pick"));
                bundle.putParcelable("address_receive", getIntent().getParcelableExtra("address_receive"));
                ActivityUtils.startActivity(bundle,com.ixsalia.imv.order.CreateHuoYunOrderActivity.class);
                // Finishing after the start means back navigation from the order screen skips this
                // picker.
                finish();
            }
        });
        vehicleList = getIntent().getIntegerArrayListExtra("vehicleList");
        vehiclePos = getIntent().getIntExtra("vehiclePos", 0);

        // The filter ids must be read from the intent before this call because the callback closes
        // over the list passed in.
        getVehicleInfo(vehicleList);

    }





    public void getVehicleInfo(List<Integer> vehicleList) {
        String admin_id = SPUtils.getInstance().getString("admin_id");
        // The request is tagged with this activity so it can be looked up and cancelled by tag
        // through OkGo.
        OkGo.<BaseResponse<List<VehicleInfoBean>>>post("https://api.app.example/v1/entry")
                .tag(this)
                .params("method", Method.VEHICLE_INFO)
                .params("admin_id", admin_id)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<List<VehicleInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<VehicleInfoBean>>> response) {
                        if (response.isSuccessful()) {
                            // On a failed response or any code other than 200 the adapter is left
                            // unchanged, so the list stays empty.
                            if (response.body().getCode() == 200) {
                                List<VehicleInfoBean> data = response.body().getData();
                                List<VehicleInfoBean> currentList = new ArrayList<>();
                                for (VehicleInfoBean vehicleInfoBean : data) {
                                    // Every returned vehicle is cached by id, including ones that
                                    // are filtered out of this screen.
                                    VehicleInfoDataUtils.setData(vehicleInfoBean.getId(), vehicleInfoBean);
                                    // The result keeps the server's order, not the order of the id
                                    // list. For example, server ids [1, 2, 3] with a filter of [3,
                                    // 1] give [1, 3]. An id repeated in the filter adds that
                                    // vehicle once per repeat.
                                    for (Integer ll : vehicleList) {
                                        if (vehicleInfoBean.getId() == ll) {
                                            currentList.add(vehicleInfoBean);
                                        }
                                    }
                                }
                                mVehicleAdapter.setList(currentList);
                            }
                        }
                    }
                });

    }


}
