/*
 * Shows the user's reward totals and a paged reward list driven by a pull-to-refresh layout.
 * initData wires refresh to reset mPage to 1 and load-more to advance it, then loads the first
 * page. Every load goes through getShareResultData, which sends the shared mPage. Each response
 * rewrites the two totals, replaces or extends the list, and ends both indicators.
 */
package com.ixsalia.imv.mine;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityMineAwardBinding;
import com.ixsalia.imv.mine.adapter.AwardAdapter;
import com.ixsalia.imv.mine.bean.RewardInfoBean;

public class MineAwardActivity extends BaseActivity {

    private ActivityMineAwardBinding binding;

    private AwardAdapter mAwardAdapter;
    /**
     * Current page, counted from 1. The listeners change it before each request, and a failed
     * request rolls it back.
     */
    private int mPage = 1;

    @Override
    public void getContentLayout() {
        binding = ActivityMineAwardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(view -> finish());

        mAwardAdapter = new AwardAdapter();
        mAwardAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this,"暂无数据" , R.mipmap.empty_data));
        binding.rvInvite.setAdapter(mAwardAdapter);

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the call sends the number of the page being
                // asked for.
                mPage++;
                getShareResultData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getShareResultData();
            }
        });

        // Initial load with mPage still at 1, so the first response replaces the list.
        getShareResultData();
    }

    /**
     * 获取奖励明细
     */
    private void getShareResultData() {
        OkGo.<BaseResponse<RewardInfoBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.REWARDS_DES)
                .params("page", mPage)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<RewardInfoBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<RewardInfoBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            RewardInfoBean data = response.body().getData();
                            // The totals are rewritten from every successful response, not only
                            // from page 1.
                            binding.tvSuccess.setText(String.valueOf(data.getShare_total()));
                            binding.tvInvite.setText(data.getTotal_amount());

                            // Page 1 replaces the list and later pages append; an empty first page
                            // shows the "暂无数据" empty view.
                            if (mPage == 1) {
                                mAwardAdapter.setList(data.getData());
                            } else {
                                mAwardAdapter.addData(data.getData());
                            }
                            // Both indicators are ended because this one callback serves both
                            // gestures and cannot tell which one started it.
                            binding.refresh.finishRefresh();
                            binding.refresh.finishLoadMore();
                        } else {
                            // Rollback example: if loading page 3 fails, mPage returns to 2, so
                            // the next load-more asks for page 3 again. A failed refresh stays at
                            // 1.
                            if (mPage > 1) {
                                mPage--;
                            }
                            ToastUtils.showShort(response.body().getMsg());
                            binding.refresh.finishRefresh();
                            binding.refresh.finishLoadMore();
                        }
                    }
                });
    }
}
