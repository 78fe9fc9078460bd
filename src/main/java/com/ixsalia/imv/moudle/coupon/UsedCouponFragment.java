/*
 * Shows one coupon tab as a paged RecyclerView list whose rows can open a rules dialog. loadData
 * resets to page 1 with no adapter. Each successful response either creates the adapter or appends
 * to it, and loadMore then advances pageNum and attaches a helper that calls tryLoadData on its
 * next trigger. The adapter, pageNum and lastPageSize fields link those steps. Code "200" supplies
 * a page, "400" means no data, and network failures show an error view or a failed load-more state
 * depending on the page.
 */
package com.ixsalia.imv.moudle.coupon;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CouponUsedAdapter;
import com.ixsalia.imv.moudle.bean.CouponBean;
import com.ixsalia.imv.ui.BaseFragment;
import com.ixsalia.imv.utils.CouponRuleFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.List;

import unnamed.EmptyViewHelper;
import unnamed.GsonParser;
import unnamed.LoadMoreHelper;
import unnamed.LoadMoreListener;
import unnamed.RequestFactory;
import unnamed.TypeReference;

public class UsedCouponFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private CouponUsedAdapter adapter;
    /**
     * Latest page size; the success path treats 10 as a full page, and the value is forwarded to
     * LoadMoreHelper.attach.
     */
    private int lastPageSize = 10;
    /**
     * Next page number; after each successful page, loadMore raises it by one before the following
     * request.
     */
    private int pageNum = 1;

    @Override
    public void loadData() {
        showLoadingDialog();
        // Dropping the adapter makes the next success build a new list rather than add rows to the
        // old one.
        adapter = null;
        pageNum = 1;
        tryLoadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_not_use_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must be set before the first response arrives, because both callbacks use
        // recyclerView.
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void tryLoadData() {
        // Asks for page pageNum with the fixed first argument "2"; the sibling tabs use "1" and
        // "3".
        OkGoUtils.RequestOption requestOption = RequestFactory.couponList(context, "2", "" + pageNum);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String data) {
                GsonParser gsonParser = new GsonParser();
                BaseResponse<List<CouponBean>> response = gsonParser.fromJson(data, new TypeReference<BaseResponse<List<CouponBean>>>() { }.getType());
                if (response.getRetCode().equals("200")) {
                    // Example: a first page of 10 items sends control to loadMore, so page 2 is
                    // requested next; a first page of 3 items disables load-more.
                    lastPageSize = response.getRetValue().size();
                    if (adapter == null) {
                        // This tab passes 1 and setUsed(true), where the expired tab passes 2 and
                        // setUsed(false) to the same adapter type.
                        adapter = new CouponUsedAdapter(response.getRetValue(), 1);
                        adapter.setUsed(true);
                        recyclerView.setAdapter(adapter);
                        if (lastPageSize < 10) {
                            // fewer than a full page: no more pages to load
                            recyclerView.setAdapter(adapter);
                            adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        } else {
                            loadMore();
                        }
                    } else {
                        adapter.addData(response.getRetValue());
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.notifyDataSetChanged();
                        // Each appended page advances pageNum again, so the next trigger asks for
                        // the following page.
                        loadMore();
                    }
                    // Runs after every successful page, replacing the listener on the current
                    // adapter.
                    bindItemClick();
                } else if (response.getRetCode().equals("400")) {
                    // pageNum is 1 only for a cycle's first request, since each success advances
                    // it; a later "400" ends load-more on the existing adapter.
                    if (pageNum == 1) {
                        EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                        EmptyViewHelper.setEmptyView("", contentView, recyclerView);
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd(); // loading over
                    }
                }
                // Runs for every code, so codes other than "200" and "400" only close the dialog.
                hideLoadingDialog();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
                // The first page swaps the list for an error view, while later pages only report
                // the load-more failure.
                if (pageNum == 1) {
                    EmptyViewHelper.setErrorView(contentView, recyclerView);
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    private void bindItemClick() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rule_ll: {
                        CouponRuleFragment couponRuleFragment = new CouponRuleFragment();
                        // Reads the outer adapter field because the callback parameter of the same
                        // name shadows it.
                        couponRuleFragment.setCoupon(UsedCouponFragment.this.adapter.getData().get(position));
                        couponRuleFragment.show(getActivity().getSupportFragmentManager(), "0");
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    private void loadMore() {
        // Advanced before attaching, so the next trigger requests the page after the current one.
        ++pageNum;
        // Each call creates a new helper whose listener only calls tryLoadData with the already
        // updated pageNum.
        LoadMoreHelper loadMoreHelper = new LoadMoreHelper(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                tryLoadData();
            }
        });
        loadMoreHelper.attach(adapter, recyclerView, lastPageSize);
    }
}
