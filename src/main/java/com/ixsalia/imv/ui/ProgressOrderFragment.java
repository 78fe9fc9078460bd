/*
 * Shows a paged list of in-progress orders inside a pull-to-refresh RecyclerView. loadData and the
 * refresh gesture both go back to page 1 and drop the adapter, then tryLoadData posts a page
 * request. The reply either builds the adapter from the first page or appends later pages to it.
 * enableLoadMore advances pageIndex after a page is shown and binds LoadMoreHelper, so reaching
 * the end of the list calls tryLoadData again. loadGeneration is shared by the refresh listener
 * and the callbacks so that replies to superseded requests are dropped, and tapping a row opens
 * OrderMapActivity with that order's id.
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

public class ProgressOrderFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;

    private OrderAdapter adapter;

    /**
     * Row count of the last successful page. A first page with fewer than 10 rows stops load more,
     * and the value is passed to LoadMoreHelper.bind.
     */
    private int lastPageSize=10;
    /**
     * 1-based page number sent with the next request. It is reset to 1 on reload and raised by
     * enableLoadMore, so it already names the following page when load more fires.
     */
    private int pageIndex=1;
    /**
     * Advanced by every refresh, so responses to requests sent before it are ignored.
     */
    private int loadGeneration;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = contentView.findViewById(R.id.recycleView);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_color));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no adapter, the next successful reply builds a fresh one instead of
                // appending to the old rows.
                adapter = null;
                pageIndex = 1;
                // Example: a page-2 request sent while loadGeneration was 0 carries generation 0.
                // After this step the counter is 1, so that reply no longer matches and is
                // dropped, and stale rows are never appended to the refreshed list.
                loadGeneration++;
                EmptyViewHelper.hideEmptyView(contentView, recyclerView);
                tryLoadData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe_refresh;
    }

    @Override
    public void loadData() {
        // This path is not started by the swipe gesture, so it turns the spinner on itself. Each
        // reply that passes the generation check turns it off again.
        refreshLayout.setRefreshing(true);
        adapter = null;
        pageIndex = 1;
        tryLoadData();
    }

    private void tryLoadData() {
        OkGoUtils.RequestOption option = RequestFactory.createPageRequest(context, HttpConfig.Get_PROGRESS_Order,pageIndex+"");
        final int generation = loadGeneration;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String body) {
                if (generation != loadGeneration) {
                    return;
                }
                try {
                    BaseResponse<OrderBean> baseResponse = new GsonParser().fromJson(body, new TypeReference<BaseResponse<OrderBean>>() {
                    }.getType());
                    // retCode is compared as a string. Codes other than "200" and "400" only stop
                    // the spinner.
                    if (baseResponse.getRetCode().equals("200")) {
                        lastPageSize = baseResponse.getRetValue().getData().size();

                        if(adapter==null){
                            adapter=new OrderAdapter(baseResponse.getRetValue().getData());
                            recyclerView.setAdapter(adapter);
                            // With fewer than 10 rows the first page is treated as the last, so
                            // load more is not enabled and pageIndex stays 1.
                            if(lastPageSize<10){
                                recyclerView.setAdapter(adapter);
                                adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                            }else{
                                enableLoadMore();
                            }
                        }else{
                            // Later pages are appended, and loadMoreComplete ends the footer's
                            // loading state before load more is bound again for the next page.
                            adapter.addData(baseResponse.getRetValue().getData());
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.notifyDataSetChanged();
                            enableLoadMore();
                        }
                        // Runs after every successful page because a first page creates a new
                        // adapter that has no listener yet.
                        setItemClickListener();
                    } else if (baseResponse.getRetCode().equals("400")) {
                        // A "400" on page 1 means there is nothing to show, so the empty image
                        // replaces the list. On a later page it marks the end of the data.
                        if(pageIndex==1){
                            EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                            EmptyViewHelper.showEmptyView("",contentView,recyclerView);
                        }else{
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    refreshLayout.setRefreshing(false);
                } catch (Exception e) {
                    // A parse failure lands here. With no adapter there is no list to keep, so the
                    // error view is shown; otherwise only the footer reports the failure.
                    refreshLayout.setRefreshing(false);
                    if(adapter==null){
                        EmptyViewHelper.showErrorView(contentView,recyclerView);
                    }else{
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (generation != loadGeneration) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                if(pageIndex==1){
                    EmptyViewHelper.showErrorView(contentView,recyclerView);
                }else{
                    // pageIndex still names the page that failed, so the next load-more asks for
                    // the same page again.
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
                // The adapter parameter shadows the field, so getData reads the list that was
                // clicked.
                OrderBean.DataBean dataBean=(OrderBean.DataBean)  adapter.getData().get(position);
                Intent intent=new Intent(context, OrderMapActivity.class);
                intent.putExtra("id",dataBean.getOrder_id());
                startActivity(intent);
            }
        });
    }


    private void enableLoadMore() {
        // Incremented before binding so the next load more asks for the following page. For
        // example, a first page of 10 rows moves pageIndex from 1 to 2.
        pageIndex++;
        new LoadMoreHelper(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                tryLoadData();
            }
        }).bind(adapter,recyclerView,lastPageSize);
    }


}
