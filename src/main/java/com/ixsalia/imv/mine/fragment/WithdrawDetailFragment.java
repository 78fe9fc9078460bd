/*
 * Shows a paged withdrawal history in a pull-to-refresh list. Page 1 is loaded through autoRefresh
 * and further pages on load-more. getData receives the page number from the listener, and its
 * callbacks use that captured value; the mPage field is only rolled back when a later page fails.
 * The end of the list is found by comparing the rows held in the adapter with the total in the
 * reply. onDestroy cancels the requests tagged with this fragment.
 */
package com.ixsalia.imv.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;

import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.fragment.BaseFragment;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.FragmentWithdrawDetailBinding;
import com.ixsalia.imv.mine.adapter.WithdrawDetailAdapter;
import com.ixsalia.imv.mine.bean.WithdrawDetailBean;

public class WithdrawDetailFragment extends BaseFragment {

    private FragmentWithdrawDetailBinding binding;

    private WithdrawDetailAdapter mWithdrawDetailAdapter;
    /**
     * Starts at 1 and returns to 1 on each refresh; onLoadMore raises it before requesting.
     */
    private int mPage = 1;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWithdrawDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), OrientationHelper.VERTICAL, R.drawable.shape_divider, 20, 20);
        dividerItemDecoration.setLastLine(true);
        binding.rvWithdraw.addItemDecoration(dividerItemDecoration);

        mWithdrawDetailAdapter = new WithdrawDetailAdapter();
        mWithdrawDetailAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(requireContext(), "暂无提现明细", R.mipmap.empty_data));
        binding.rvWithdraw.setAdapter(mWithdrawDetailAdapter);

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage = mPage + 1;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        binding.refresh.autoRefresh();

    }

    /**
     * The page argument is captured by the callbacks, so each reply is handled with the page it
     * was requested for.
     */
    private void getData(int page) {
        OkGo.<BaseResponse<WithdrawDetailBean>>post("https://api.example/v1/entry")
                .tag(this)
                .params("method", Method.WITHDRAW_HISTORY)
                .params("page", page)
                .params("sign", "method,page")
                .execute(new JsonCallback<BaseResponse<WithdrawDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<WithdrawDetailBean>> response) {
                        super.onSuccess(response);
                        if(response.isSuccessful() && response.body().getCode() == 200){
                            WithdrawDetailBean data = response.body().getData();
                            if(page == 1){
                                mWithdrawDetailAdapter.setList(data.getData());
                                // More rows remain while the adapter holds fewer than total. With
                                // total 25 and 10 rows per page, the adapter holds 10 and then 20
                                // (more remain), then 25 (done).
                                if(mWithdrawDetailAdapter.getData().size() < data.getTotal()){
                                    binding.refresh.finishRefresh();
                                }else {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            }else {
                                mWithdrawDetailAdapter.addData(data.getData());
                                // addData has already appended this page, so the count covers
                                // every page loaded so far, not just this one.
                                if(mWithdrawDetailAdapter.getData().size() < data.getTotal()){
                                    binding.refresh.finishLoadMore();
                                }else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }else {
                            // A non-200 reply on page 1 clears the list, so the empty view shows.
                            // On later pages the loaded rows stay and load-more ends.
                            if(page == 1){
                                mWithdrawDetailAdapter.setList(null);
                                binding.refresh.finishRefreshWithNoMoreData();
                            }else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<WithdrawDetailBean>> response) {
                        super.onError(response);
                        if(page == 1){
                            mWithdrawDetailAdapter.setList(null);
                            binding.refresh.finishRefreshWithNoMoreData();
                        }else {
                            // Undoes the increment so a retry asks for the same page.
                            // finishLoadMore(false) marks the load as failed.
                            mPage = mPage - 1;
                            binding.refresh.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels requests still pending under this fragment's tag, which every getData call sets,
        // before the fragment is torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
