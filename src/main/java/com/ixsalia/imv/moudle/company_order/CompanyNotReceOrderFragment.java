/*
 * Shows the company orders fetched with list status "2" as a paged list under pull-to-refresh.
 * reloadFromFirstPage resets pageIndex to 1, bumps requestGen and clears the adapter before
 * tryLoadData asks for page 1. Each full first page or any later page calls loadNextPage, which
 * raises pageIndex and attaches a LoadMoreHelper whose callback requests the next page. Rows open
 * the order detail screen, and two child buttons dial the number from getReci_mobile or
 * getDispatch_mobile.
 */
package com.ixsalia.imv.moudle.company_order;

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CompanyNotPayAdapter;
import com.ixsalia.imv.moudle.bean.CompanyNotBean;
import com.ixsalia.imv.moudle.myorder.OrderDetailActivity;
import com.ixsalia.imv.ui.BaseFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.lang.reflect.Type;

import unnamed.GsonParser;
import unnamed.TypeReference;
import unnamed.EmptyViewHelper;
import unnamed.LoadMoreHelper;
import unnamed.LoadMoreListener;
import unnamed.RequestFactory;
import unnamed.StringUtils;

public class CompanyNotReceOrderFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private CompanyNotPayAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Row count of the latest successful page, 10 until one arrives. A first page below 10
     * disables paging, and the value is passed to LoadMoreHelper.attach.
     */
    private int lastPageSize = 10;
    /**
     * The 1-based page the next request fetches. It is raised in loadNextPage and kept as it is on
     * a failed later page.
     */
    private int pageIndex = 1;
    /** Bumped on every reload; replies of older requests are ignored. */
    private int requestGen = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe_refresh;
    }

    @Override
    public void loadData() {
        // A pull shows the spinner by itself, so only this programmatic path switches it on.
        refreshLayout.setRefreshing(true);
        reloadFromFirstPage();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = contentView.findViewById(R.id.recycleView);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_color)); //圆圈的颜色
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadFromFirstPage();
            }
        });
    }

    private void tryLoadData() {

        // The "2" argument separates this list from the one that sends "1". gen records the
        // generation at send time, so a reply that arrives after a reload is dropped.
        OkGoUtils.RequestOption option = RequestFactory.buildCompanyOrderList(context, "2", pageIndex + "");
        final int gen = requestGen;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String json) {
                if (gen != requestGen) {
                    return;
                }
                try {
                    Type type = new TypeReference<BaseResponse<CompanyNotBean>>() {
                    }.getType();
                    BaseResponse<CompanyNotBean> listBaseResponse = new GsonParser().fromJson(json, type);
                    // Codes other than "200" and "400" only stop the spinner. A null retCode,
                    // retValue or data list throws into the catch.
                    if (listBaseResponse.getRetCode().equals("200")) {
                        lastPageSize = listBaseResponse.getRetValue().getData().size();
                        if (adapter == null) {
                            EmptyViewHelper.hideEmptyView(contentView, recyclerView);
                            adapter = new CompanyNotPayAdapter(listBaseResponse.getRetValue().getData());
                            recyclerView.setAdapter(adapter);
                            // Example: a first page of 6 rows keeps pageIndex at 1 and asks the
                            // load-more module to check for a short list, while 10 rows move
                            // pageIndex to 2 and arm paging.
                            if (lastPageSize < 10) {
                                recyclerView.setAdapter(adapter);
                                adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                            } else {
                                loadNextPage();
                            }

                        } else {
                            // Later pages append and always arm the next request, whatever their
                            // size, so the end is shown only on a 400 reply.
                            adapter.addData(listBaseResponse.getRetValue().getData());
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.notifyDataSetChanged();
                            loadNextPage();
                        }

                        // Listeners are attached again after each success, because a reload
                        // creates a new adapter.
                        setItemListeners();
                    } else if (listBaseResponse.getRetCode().equals("400")) {

                        // A 400 on page 1 means no orders and shows the no-data image. On a later
                        // page it ends paging, with the adapter already created.
                        if (pageIndex == 1) {
                            EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                            EmptyViewHelper.showEmptyView("", contentView, recyclerView);
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    refreshLayout.setRefreshing(false);

                } catch (Exception e) {
                    // Any parse or list-update exception counts as a failed page, the same way
                    // onError handles it.
                    refreshLayout.setRefreshing(false);
                    if (pageIndex == 1) {
                        EmptyViewHelper.showErrorView(contentView, recyclerView);
                    } else {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (gen != requestGen) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // A failed later page keeps pageIndex so a retry fetches the same page.
                if (pageIndex == 1) {
                    EmptyViewHelper.showErrorView(contentView, recyclerView);
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };

        OkGoUtils.postJsonStringCallback(option);
    }

    private void setItemListeners() {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the getThird_order_id value and a fixed type "2" rather
                // than the row's pay method.
                CompanyNotBean.DataBean item = ((CompanyNotBean.DataBean) adapter.getData().get(position));
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("id", item.getThird_order_id());
                intent.putExtra("type", "2");
                startActivity(intent);

            }

        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each id dials a different number from the row; other child ids do nothing.
                switch (view.getId()) {
                    case R.id.phone: {
                        //拨打电话
                        CompanyNotBean.DataBean item = CompanyNotReceOrderFragment.this.adapter.getData().get(position);

                        StringUtils.callPhone(context, item.getReci_mobile());
                        break;
                    }
                    case R.id.peisong_number: {
                        //拨打电话
                        CompanyNotBean.DataBean item = CompanyNotReceOrderFragment.this.adapter.getData().get(position);

                        StringUtils.callPhone(context, item.getDispatch_mobile());
                        break;
                    }

                }
            }
        });
    }

    /**
     * Raising pageIndex first makes the helper's tryLoadData fetch the following page. A new
     * helper is attached with the current adapter and lastPageSize on each call.
     */
    private void loadNextPage() {
        pageIndex++;
        new LoadMoreHelper(new LoadMoreListener() {

            @Override
            public void onLoadMore() {
                tryLoadData();
            }

        }).attach(adapter, recyclerView, lastPageSize);
    }

    /**
     * The resets must precede tryLoadData, which reads pageIndex and requestGen and uses the null
     * adapter to pick the first-page branch.
     */
    private void reloadFromFirstPage() {
        pageIndex = 1;
        requestGen++;
        adapter = null;
        tryLoadData();
    }


}
