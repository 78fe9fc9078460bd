/*
 * Lists photo orders that await the merchant's confirmation, loaded whole, without paging, on each
 * refresh. A row tap or either of its two buttons opens PicOrderDetailActivity for that order
 * through startActivityForResult, and a RESULT_OK from that screen triggers another refresh so the
 * list shows the change. Requests are tagged with the activity and cancelled when it is destroyed.
 */
package com.ixsalia.imv.business;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.adapter.PicOrderAdapter;
import com.ixsalia.imv.business.bean.PicOrderListBean;
import com.ixsalia.imv.databinding.ActivityPicOrderListBinding;

import java.util.List;

/**
 * Photo orders waiting for the merchant's confirmation (PIC_ORDER_LIST). A row opens
 * PicOrderDetailActivity, where the order is confirmed; the list reloads when it reports RESULT_OK.
 */
public class PicOrderConfirmListActivity extends BaseActivity {

    /**
     * Matches the detail screen's result in onActivityResult.
     */
    private static final int REQUEST_CODE_DETAIL = 101;

    private ActivityPicOrderListBinding binding;
    private PicOrderAdapter mAdapter;

    @Override
    public void getContentLayout() {
        binding = ActivityPicOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("拍照订单确认");
        binding.toolbar.setLeftClickListener(v -> finish());
        binding.rvOrder.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL, R.drawable.shape_divider, 15, 15));
        mAdapter = new PicOrderAdapter();
        mAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无订单", R.mipmap.empty_data));
        binding.rvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> openDetail(view, position));
        mAdapter.addChildClickViewIds(R.id.tv_confirm, R.id.tv_detail);
        // Both child buttons lead to the same detail screen as a row tap.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> openDetail(view, position));
        // The endpoint returns the whole list at once, so only pull-to-refresh is enabled.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setOnRefreshListener(refreshLayout -> getData());
        binding.refresh.autoRefresh();
    }

    private void openDetail(View view, int position) {
        // Stops a quick double tap from starting the detail screen twice.
        if (Utils.isFastClick(view.getId())) {
            return;
        }
        Intent intent = new Intent(this, PicOrderDetailActivity.class);
        intent.putExtra("order_id", mAdapter.getData().get(position).getOrder_id());
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }

    private void getData() {
        OkGo.<BaseResponse<List<PicOrderListBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_ORDER_LIST)
                .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<List<PicOrderListBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<PicOrderListBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            mAdapter.setList(response.body().getData());
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            // On a failed response the list is emptied and the empty view shows.
                            mAdapter.setList(null);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or error, so the refresh spinner always
                        // stops.
                        binding.refresh.finishRefresh();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is ignored; e.g. backing out with RESULT_CANCELED
        // leaves the list as it is.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            binding.refresh.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling by tag keeps late callbacks from touching views after the activity is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
