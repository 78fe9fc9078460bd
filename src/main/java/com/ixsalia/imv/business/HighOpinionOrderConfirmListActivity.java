/*
 * Shows a paged list of orders whose rider asks for a good-review bonus and lets the merchant
 * answer each one. Pull-to-refresh sets mPage to 1 and replaces the list; load-more raises mPage
 * and appends, and a failed page is undone by lowering mPage so the next try asks for the same
 * page. The confirm and refuse buttons call review with 1 or 2; on success the row's stored status
 * is set and that row is redrawn. All requests are tagged with the activity and cancelled in
 * onDestroy.
 */
package com.ixsalia.imv.business;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.adapter.HighOpinionAdapter;
import com.ixsalia.imv.business.bean.HighOpinionBean;
import com.ixsalia.imv.databinding.ActivityPicOrderListBinding;
import com.ixsalia.imv.order.mine.OrderDetailActivity;

/**
 * Orders whose rider asks for the good-review bonus (HIGH_OPINION_LIST, paged). The merchant
 * confirms (1) or refuses (2) each one with HIGH_OPINION_REVIEW; a row opens the order detail.
 */
public class HighOpinionOrderConfirmListActivity extends BaseActivity {

    private ActivityPicOrderListBinding binding;
    private HighOpinionAdapter mAdapter;
    /**
     * Page to request, counting from 1; set to 1 by refresh and raised only by load-more.
     */
    private int mPage;

    @Override
    public void getContentLayout() {
        binding = ActivityPicOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("好评订单确认");
        binding.toolbar.setLeftClickListener(v -> finish());
        binding.rvOrder.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL, R.drawable.shape_divider, 15, 15));
        mAdapter = new HighOpinionAdapter();
        mAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无订单", R.mipmap.empty_data));
        binding.rvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The fast-click guard keyed on the view id stops a double tap from opening the detail
            // twice.
            if (Utils.isFastClick(view.getId())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("order_id", mAdapter.getData().get(position).getOrder_id());
            bundle.putInt("highOpinion", 1);
            ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
        });
        // Child clicks are delivered only for these two ids, so the listener below sees only
        // confirm or refuse.
        mAdapter.addChildClickViewIds(R.id.tv_confirm, R.id.tv_refuse);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (Utils.isFastClick(view.getId())) {
                return;
            }
            // Any id other than tv_confirm maps to 2; since only two ids are registered, that case
            // is refuse.
            review(position, view.getId() == R.id.tv_confirm ? 1 : 2);
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getData();
            }
        });
        // autoRefresh fires onRefresh, so the first page loads the same way as a pull.
        binding.refresh.autoRefresh();
    }

    private void getData() {
        OkGo.<BaseResponse<HighOpinionBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.HIGH_OPINION_LIST)
                .params("page", mPage)
                .params("sign", "method,page")
                .execute(new JsonCallback<BaseResponse<HighOpinionBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<HighOpinionBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            HighOpinionBean data = response.body().getData();
                            // Page 1 replaces the list and later pages append; e.g. a refresh then
                            // two load-mores show pages 1, 2 and 3 in order.
                            if (mPage == 1) {
                                mAdapter.setList(data.getData());
                            } else {
                                mAdapter.addData(data.getData());
                            }
                            // Load-more stops once the page reaches the server's page count; e.g.
                            // with countPage 3 it stops after page 3, and with countPage 0 it
                            // stops after page 1.
                            binding.refresh.setNoMoreData(mPage >= data.getCountPage());
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            if (mPage == 1) {
                                // A failed first page empties the list so the empty view shows.
                                mAdapter.setList(null);
                            } else {
                                // Undoes onLoadMore's increment so the failed page is asked for
                                // again next time.
                                mPage--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<HighOpinionBean>> response) {
                        super.onError(response);
                        // Page 1 is never lowered, so mPage stays at least 1 after an error.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both are finished because the same request serves refresh and load-more.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Sends the merchant's answer for one row; on success the row shows its new state.
     */
    private void review(int position, int status) {
        // The item and position are captured now and used when the answer arrives.
        HighOpinionBean.DataBean item = mAdapter.getData().get(position);
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.HIGH_OPINION_REVIEW)
                .params("order_id", item.getOrder_id())
                .params("is_issue_good_money", status)
                .params("sign", "method,order_id,is_issue_good_money")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // The server's message is shown whatever the outcome.
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            item.setIs_issue_good_money(status);
                            // Adapter positions count header rows, so the header count is added;
                            // e.g. one header and data position 2 redraws adapter row 3.
                            mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling by tag keeps late callbacks from touching views after the activity is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
