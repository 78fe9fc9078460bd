/*
 * Shows a paged list of finished orders, with pull-to-refresh and load-more. A first visible load
 * or a refresh resets to page 1 and calls requestOrders. On success, that call either builds the
 * adapter for the first page or appends to it. loadMore then advances pageIndex and attaches a
 * LoadMoreHelper, whose callback calls requestOrders for the next page. A generation counter drops
 * responses that arrive after a refresh, and tapping an order opens the map screen with its id.
 */
package com.ixsalia.imv.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.OrderAdapter;
import com.ixsalia.imv.moudle.bean.OrderBean;
import com.ixsalia.imv.moudle.myorder.OrderMapActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import unnamed.EmptyViewHelper;
import unnamed.GsonParser;
import unnamed.LoadMoreHelper;
import unnamed.LoadMoreListener;
import unnamed.RequestFactory;
import unnamed.TypeReference;

public class FinishOrderFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private OrderAdapter adapter;
    /**
     * The item count of the latest page. Below 10 means the first page holds everything.
     */
    private int lastPageSize = 10;
    /**
     * One-based page number, sent to the server as a string.
     */
    private int pageIndex = 1;
    /**
     * Advanced by every refresh, so responses to requests sent before it are ignored.
     */
    private int loadGeneration;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycleView);
        refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_color));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the adapter makes the next successful response rebuild the list instead
                // of appending to it.
                adapter = null;
                pageIndex = 1;
                loadGeneration++;
                EmptyViewHelper.hideEmptyView(contentView, recyclerView);
                requestOrders();
            }
        });
    }

    @Override
    public void loadData() {
        // A programmatic load does not show the refresh spinner by itself, so it is turned on
        // here.
        refreshLayout.setRefreshing(true);
        adapter = null;
        pageIndex = 1;
        requestOrders();
    }

    private void requestOrders() {
        OkGoUtils.RequestOption option = RequestFactory.createPageRequest(context, HttpConfig.Get_FINISH_Order, pageIndex + "");
        // Captured when the request is sent, so the response can tell whether a refresh happened
        // in between.
        final int generation = loadGeneration;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String responseData) {
                // For example, if a refresh runs while page 3 is pending, generation is 0 and
                // loadGeneration is 1, so the page 3 response is dropped.
                if (generation != loadGeneration) {
                    return;
                }
                try {
                    BaseResponse baseResponses = new GsonParser().fromJson(responseData, new TypeReference<BaseResponse<OrderBean>>() {
                    }.getType());
                    // The return code is compared as a string. Any code other than "200" or "400"
                    // only turns off the spinner.
                    if (baseResponses.getRetCode().equals("200")) {
                        lastPageSize = ((OrderBean) baseResponses.getRetValue()).getData().size();
                        // A null adapter means this is page 1, either from loadData or from a
                        // refresh.
                        if (adapter == null) {
                            adapter = new OrderAdapter(((OrderBean) baseResponses.getRetValue()).getData());
                            recyclerView.setAdapter(adapter);
                            // With fewer than 10 items, loadMore is not called and pageIndex stays
                            // 1. A full page calls loadMore, which moves pageIndex to 2.
                            if (lastPageSize < 10) {
                                recyclerView.setAdapter(adapter);
                                adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                            } else loadMore();
                        } else {
                            // The page is appended, and then loadMore advances the page again. For
                            // example, after page 2 arrives, pageIndex becomes 3.
                            adapter.addData(((OrderBean) baseResponses.getRetValue()).getData());
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.notifyDataSetChanged();
                            loadMore();
                        }
                        // Set again after every success so that the current adapter always has the
                        // click handler.
                        setItemClickListener();
                    } else if (baseResponses.getRetCode().equals("400")) {
                        if (pageIndex == 1) {
                            EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                            EmptyViewHelper.showEmptyView("", contentView, recyclerView);
                        } else adapter.getLoadMoreModule().loadMoreEnd();
                    }
                    refreshLayout.setRefreshing(false);
                } catch (Exception e) {
                    // A parse failure is handled like a network error: an error view on page 1, or
                    // a failed load-more later.
                    refreshLayout.setRefreshing(false);
                    if (pageIndex == 1) EmptyViewHelper.showErrorView(contentView, recyclerView);
                    else if (adapter != null) adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (generation != loadGeneration) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // Only page 1 shows the full error view. Later pages report the failure through
                // the load-more footer.
                if (pageIndex == 1) EmptyViewHelper.showErrorView(contentView, recyclerView);
                else {
                    // Keeps the increment made in loadMore, so the retry asks for the page that
                    // failed.
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    private void setItemClickListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's data list at the tapped position.
                OrderBean.DataBean dataBean = (OrderBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(context, OrderMapActivity.class);
                // The order id reaches OrderMapActivity as the "id" extra.
                intent.putExtra("id", dataBean.getOrder_id());
                startActivity(intent);
            }
        });
    }

    private void loadMore() {
        // Advanced before the helper is attached, so its callback requests the following page. For
        // example, after page 1 the next request asks for page 2.
        pageIndex++;
        new LoadMoreHelper(new LoadMoreListener() {

            @Override
            public void onLoadMore() {
                requestOrders();
            }
        }).attach(adapter, recyclerView, lastPageSize);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the recycleView and refresh_layout ids that onViewCreated looks
        // up.
        return R.layout.fragment_swipe_refresh;
    }
}
