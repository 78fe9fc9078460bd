/*
 * Shows a paged list of notices (type 1 in the request) together with a clear-unread button.
 * initData wires the adapter, the refresh/load-more listener and the button, then autoRefresh
 * loads page 1 through getNotice. getNotice reads the shared mPage field both to build the request
 * and, in its callbacks, to decide whether to replace or append rows. Tapping a row opens the
 * detail screen and marks that row read locally. The clear button posts a clear-unread request
 * and, on success, reloads the list. After every list request the button is shown only when rows
 * exist.
 */
package com.ixsalia.imv.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.fragment.BaseFragment;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.FragmentNoticeBinding;
import com.ixsalia.imv.mine.NoticeDetailActivity;
import com.ixsalia.imv.mine.adapter.NoticeAdapter;
import com.ixsalia.imv.mine.bean.NoticeBean;

public class NoticeFragment extends BaseFragment {

    private FragmentNoticeBinding binding;
    private NoticeAdapter mNoticeAdapter;
    /**
     * Starts at 0. onRefresh sets it to 1 and onLoadMore increments it, so no request is sent with
     * page 0.
     */
    private int mPage;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNoticeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), OrientationHelper.VERTICAL, R.drawable.shape_divider, 20, 20);
        dividerItemDecoration.setLastLine(true);
        binding.rvNotice.addItemDecoration(dividerItemDecoration);
        mNoticeAdapter = new NoticeAdapter();
        mNoticeAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(getContext(), "暂无公告", R.mipmap.empty_msg));
        binding.rvNotice.setAdapter(mNoticeAdapter);
        mNoticeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Drops taps that Utils.isFastClick flags for this view id, so a quick double tap
                // does not open two detail screens or mark the row twice.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                NoticeBean.DataBean dataBean = mNoticeAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("notice_id",dataBean.getNotice_id());
                ActivityUtils.startActivity(bundle, NoticeDetailActivity.class);
                // The row is marked read only in memory and redrawn with notifyItemChanged, so the
                // list reflects the visit without a reload. The next refresh replaces it with
                // whatever the server returns.
                dataBean.setRead(1);
                mNoticeAdapter.notifyItemChanged(position);
            }
        });

        // Captured by the list listener and the clear button, so every request sends the admin id
        // read here.
        String adminId = SPUtils.getInstance().getString("admin_id");
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage = mPage + 1;
                getNotice(adminId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getNotice(adminId);
            }
        });
        // Fires onRefresh, which sets mPage to 1 and requests the first page.
        binding.refresh.autoRefresh();

        binding.llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                clearUnread(adminId);
            }
        });
    }

    /**
     * Requests the page held in mPage. The reply replaces the list on page 1 and appends to it on
     * later pages.
     */
    private void getNotice(String adminId) {
        OkGo.<BaseResponse<NoticeBean>>post("https://api.example/v1/entry")
                .tag(this)
                .params("method", Method.NOTICE_LIST)
                .params("admin_id", adminId)
                .params("page", mPage)
                .params("type", 1)
                .params("sign", "method,admin_id,page")
                .execute(new JsonCallback<BaseResponse<NoticeBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<NoticeBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            NoticeBean data = response.body().getData();
                            if(mPage == 1){
                                mNoticeAdapter.setList(data.getData());
                                // Load-more stays on while mPage is below last_page. With
                                // last_page 1, the first page already switches it off.
                                if(mPage < data.getLast_page()){
                                    binding.refresh.finishRefresh();
                                }else {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            }else {
                                mNoticeAdapter.addData(data.getData());
                                if(mPage < data.getLast_page()){
                                    binding.refresh.finishLoadMore();
                                }else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A non-200 reply on page 1 ends the refresh with no more data and
                            // clears the rows, so the empty view appears.
                            if(mPage == 1){
                                binding.refresh.finishRefreshWithNoMoreData();
                                mNoticeAdapter.setList(null);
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
                            mNoticeAdapter.setList(null);
                        }else {
                            binding.refresh.finishLoadMore();
                            // Steps back so the next load-more retries this page. For example, a
                            // failed page 2 leaves mPage at 1.
                            mPage = mPage - 1;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the clear button follows the rows
                        // actually in the adapter. It is hidden whenever the list is empty, for
                        // example after a failed first page has cleared it.
                        binding.llClear.setVisibility(mNoticeAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * Posts the clear-unread request for this admin id. The reply is handled by a DialogCallback
     * bound to this fragment.
     */
    private void clearUnread(String adminId){
        OkGo.<BaseResponse>post("https://api.example/v1/entry")
                .tag(this)
                .params("method", Method.NOTICE_CLEAR_UNREAD)
                .params("admin_id", adminId)
                .params("sign", "method,admin_id")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        if(response.isSuccessful() && response.body().getCode() == 200){
                            // Hides the button at once, then reloads from page 1. That reload's
                            // onFinish shows the button again if rows remain.
                            binding.llClear.setVisibility(View.GONE);
                            binding.refresh.autoRefresh();
                        }
                    }
                });
    }

}
