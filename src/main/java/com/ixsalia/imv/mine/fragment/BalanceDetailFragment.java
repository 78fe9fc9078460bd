/*
 * Shows a paged history of wallet entries (bill_type "wallet") in a pull-to-refresh list. initData
 * sets up the divider, the adapter and the refresh/load-more listener, then autoRefresh loads page
 * 1. Each listener callback updates mPage and passes it to getData as an argument. The response
 * callbacks use that captured page value, not the field, to choose between replacing and appending
 * rows, while a failed load-more steps the field back so the same page is requested again. Whether
 * more pages exist is judged from the pageNum value in the reply.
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
import com.ixsalia.imv.mine.adapter.BalanceDetailAdapter;
import com.ixsalia.imv.mine.bean.BillingDetailsBean;

public class BalanceDetailFragment extends BaseFragment {

    private BalanceDetailAdapter mBalanceDetailAdapter;

    private FragmentWithdrawDetailBinding binding;
    /**
     * Starts at 1, and onRefresh resets it to 1 before each first-page load; onLoadMore raises it
     * by one.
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

        mBalanceDetailAdapter = new BalanceDetailAdapter();
        mBalanceDetailAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(requireContext(), "暂无收支明细", R.mipmap.empty_data));
        binding.rvWithdraw.setAdapter(mBalanceDetailAdapter);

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
     * The page argument is captured by the callbacks, so each reply is handled with the page
     * number it was requested for, even if mPage changes in the meantime.
     */
    private void getData(int page) {
        OkGo.<BaseResponse<BillingDetailsBean>>post("https://api.example/v1/entry")
                .tag(this)
                .params("method", Method.YU_E_DETAIL)
                .params("page", page)
                .params("bill_type","wallet")
                .params("sign", "method,page")
                .execute(new JsonCallback<BaseResponse<BillingDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BillingDetailsBean>> response) {
                        super.onSuccess(response);
                        if(response.isSuccessful() && response.body().getCode() == 200){
                            BillingDetailsBean data = response.body().getData();
                            if(page == 1){
                                mBalanceDetailAdapter.setList(data.getData());
                                // Load-more stays available while page is below pageNum. With
                                // pageNum 4, page 2 leaves load-more on, and page 4 (4 < 4 is
                                // false) switches it off.
                                if(page < data.getPageNum()){
                                    binding.refresh.finishRefresh();
                                }else {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            }else {
                                mBalanceDetailAdapter.addData(data.getData());
                                if(page < data.getPageNum()){
                                    binding.refresh.finishLoadMore();
                                }else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }else {
                            // A non-200 reply on page 1 clears the list, so the empty view shows,
                            // and disables load-more. On later pages the existing rows are kept
                            // and load-more ends.
                            if(page == 1){
                                mBalanceDetailAdapter.setList(null);
                                binding.refresh.finishRefreshWithNoMoreData();
                            }else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<BillingDetailsBean>> response) {
                        super.onError(response);
                        if(page == 1){
                            // A failed first-page request also leaves an empty list with load-more
                            // switched off.
                            mBalanceDetailAdapter.setList(null);
                            binding.refresh.finishRefreshWithNoMoreData();
                        }else {
                            // Undoes the increment from onLoadMore so a retry asks for the same
                            // page. finishLoadMore(false) ends the animation as unsuccessful.
                            mPage = mPage - 1;
                            binding.refresh.finishLoadMore(false);
                        }
                    }
                });
    }
}
