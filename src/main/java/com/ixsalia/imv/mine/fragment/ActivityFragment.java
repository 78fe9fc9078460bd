/*
 * Shows a paged list of notices of one kind (type 2 in the request) in a pull-to-refresh list, and
 * opens a detail screen when a row is tapped. initData builds the adapter, wires the refresh and
 * load-more listener and starts an automatic refresh. Both listener callbacks adjust the shared
 * mPage field and call getNotice. getNotice's response handlers read mPage again to decide whether
 * to replace or append rows and how to close the refresh or load-more animation. The admin id is
 * read once from shared preferences and reused for every request.
 */
package com.ixsalia.imv.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.fragment.BaseFragment;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.FragmentActivityBinding;
import com.ixsalia.imv.mine.NoticeDetailActivity;
import com.ixsalia.imv.mine.adapter.ActivityAdapter;
import com.ixsalia.imv.mine.bean.NoticeBean;

public class ActivityFragment extends BaseFragment {

    private FragmentActivityBinding binding;

    private ActivityAdapter mActivityAdapter;
    /**
     * Current page number. It starts at 0, but onRefresh sets it to 1 and onLoadMore raises it by
     * one before any request, so no request is sent with page 0.
     */
    private int mPage;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActivityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        mActivityAdapter = new ActivityAdapter();
        mActivityAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(getContext(), "暂无活动", R.mipmap.empty_msg));
        binding.rvActivity.setAdapter(mActivityAdapter);
        mActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores taps that Utils.isFastClick flags for this view id, so rapid taps do not
                // open the detail screen several times.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The tapped row's notice id goes into the extras bundle under the key notice_id.
                bundle.putInt("notice_id",mActivityAdapter.getData().get(position).getNotice_id());
                ActivityUtils.startActivity(bundle,NoticeDetailActivity.class);
            }
        });
        // Read once here and captured by both listener callbacks, so a later change to the stored
        // admin id is only picked up when initData runs again.
        String adminId = SPUtils.getInstance().getString("admin_id");
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; if the request fails, onError
                // steps it back.
                mPage = mPage + 1;
                getNotice(adminId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getNotice(adminId);
            }
        });
        // Triggers onRefresh, which sets mPage to 1 and loads the first page.
        binding.refresh.autoRefresh();
    }

    /**
     * Posts the list request for the page held in mPage. The reply decides whether the list is
     * replaced (page 1) or extended, and whether load-more stays available.
     */
    private void getNotice(String adminId) {
        OkGo.<BaseResponse<NoticeBean>>post("https://api.example/v1/entry")
                .tag(this)
                .params("method", Method.NOTICE_LIST)
                .params("admin_id", adminId)
                .params("page", mPage)
                .params("type", 2)
                .params("sign", "method,admin_id,page")
                .execute(new JsonCallback<BaseResponse<NoticeBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<NoticeBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            NoticeBean data = response.body().getData();
                            if(mPage == 1){
                                mActivityAdapter.setList(data.getData());
                                // More pages remain only while mPage is below last_page. With
                                // last_page 3, pages 1 and 2 keep load-more on and page 3 ends it.
                                if(mPage < data.getLast_page()){
                                    binding.refresh.finishRefresh();
                                }else {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            }else {
                                mActivityAdapter.addData(data.getData());
                                if(mPage < data.getLast_page()){
                                    binding.refresh.finishLoadMore();
                                }else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A non-200 reply on page 1 empties the list, so the empty view shows,
                            // and stops further loading. On later pages the rows already loaded
                            // stay.
                            if(mPage == 1){
                                binding.refresh.finishRefreshWithNoMoreData();
                                mActivityAdapter.setList(null);
                            }else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<NoticeBean>> response) {
                        super.onError(response);
                        if(mPage == 1){
                            binding.refresh.finishRefresh();
                            mActivityAdapter.setList(null);
                        }else {
                            binding.refresh.finishLoadMore();
                            // Rolls the page back so the next load-more asks for the same page
                            // again. For example, a failed page 3 leaves mPage at 2, and the retry
                            // raises it to 3.
                            mPage = mPage - 1;
                        }
                    }
                });
    }
}
