/*
 * Lists company orders page by page, with pull-to-refresh and load-more. loadData and the swipe
 * listener both call resetAndLoad, which returns to page 1, bumps requestGen and drops the adapter
 * before tryLoadData requests pageIndex. Replies that belong to an older generation are discarded,
 * so a refresh made during a pending load cannot mix old pages into the new list. A 200 reply
 * builds or extends the adapter and, through loadNextPage, advances pageIndex and sets up a
 * LoadMoreHelper whose callback calls tryLoadData again. A 400 reply shows the empty view on page
 * 1 or ends load-more on later pages.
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

import unnamed.EmptyViewHelper;
import unnamed.GsonParser;
import unnamed.LoadMoreHelper;
import unnamed.LoadMoreListener;
import unnamed.RequestFactory;
import unnamed.MiscUtils;
import unnamed.TypeHolder;

public class CompanyReceOrderFragment extends BaseFragment {
    private CompanyNotPayAdapter orderAdapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Item count of the latest 200 reply, passed to LoadMoreHelper; 10 is the full-page size
     * compared against below.
     */
    private int lastPageSize = 10;
    /**
     * The 1-based page to request next. loadNextPage advances it only after a successful page, so
     * a failure leaves it on the page that failed.
     */
    private int pageIndex = 1;
    /** Bumped on every restart from page 1; replies of older requests are ignored. */
    private int requestGen = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe_refresh;
    }
    @Override
    public void loadData() {
        // A programmatic load shows the spinner itself; a swipe refresh already shows it.
        refreshLayout.setRefreshing(true);
        resetAndLoad();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView and context come from BaseFragment and must be set before this runs.
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_color));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAndLoad();
            }
        });
    }

    private void tryLoadData() {
        OkGoUtils.RequestOption ro = RequestFactory.createOrderListRequest(context,"6",pageIndex+"");
        // Captures the generation at send time so both callbacks can tell whether a newer reset
        // has happened since.
        final int gen = requestGen;
        ro.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String body) {
                if (gen != requestGen) {
                    return;
                }
                try{
                    GsonParser gp = new GsonParser();
                    Type t = new TypeHolder<BaseResponse<CompanyNotBean>>(){}.getType();
                    BaseResponse<CompanyNotBean> response1 = gp.fromJson(body, t);
                    if (response1.getRetCode().equals("200")) {
                        // For example, a page of 7 items sets 7, which on the first page disables
                        // load-more below.
                        lastPageSize = response1.getRetValue().getData().size();
                        if (orderAdapter == null) {
                            EmptyViewHelper.showContent(contentView,recyclerView);
                            orderAdapter = new CompanyNotPayAdapter(response1.getRetValue().getData());
                            recyclerView.setAdapter(orderAdapter);
                            // With fewer than 10 items on the first page there is nothing more to
                            // fetch; with 10 or more, loadNextPage sets up paging for page 2.
                            if (lastPageSize < 10) {
                                recyclerView.setAdapter(orderAdapter);
                                orderAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                            }else{
                                loadNextPage();
                            }
                        } else {
                            // Later pages are appended, and loadNextPage runs after each one
                            // whatever its size, passing the new lastPageSize to the helper.
                            orderAdapter.addData(response1.getRetValue().getData());
                            orderAdapter.getLoadMoreModule().loadMoreComplete();
                            orderAdapter.notifyDataSetChanged();
                            loadNextPage();
                        }
                        // Listeners are set on the current adapter after every 200 reply, because
                        // a reset creates a new adapter.
                        setItemListeners();
                    } else if (response1.getRetCode().equals("400")) {
                        // A 400 reply on page 1 means no orders at all; on a later page it ends
                        // load-more.
                        if (pageIndex == 1) {
                            EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                            EmptyViewHelper.showEmpty("", contentView, recyclerView);
                        } else {
                            orderAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    refreshLayout.setRefreshing(false);
                }catch (Exception e){
                    refreshLayout.setRefreshing(false);
                    // Parse failures and a null retValue land here; page 1 shows the error view,
                    // while later pages mark load-more as failed when an adapter exists.
                    if (pageIndex == 1) {
                        EmptyViewHelper.showError(contentView,recyclerView);
                    } else if (orderAdapter != null) {
                        orderAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The stale-reply check comes after super.onError, so the base handling still runs
                // for discarded replies.
                if (gen != requestGen) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                if (pageIndex == 1) {
                    EmptyViewHelper.showError(contentView,recyclerView);
                }else{
                    // pageIndex still names the failed page, so a retried load-more requests the
                    // same page again.
                    orderAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        OkGoUtils.postJsonStringCallback(ro);
    }

    private void setItemListeners(){
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the order detail with the third-party order id and a fixed type of "3".
                CompanyNotBean.DataBean dataBean = (CompanyNotBean.DataBean)adapter.getData().get(position);
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("id",dataBean.getThird_order_id());
                intent.putExtra("type","3");
                startActivity(intent);
            }
        });
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.peisong_number:
                        // peisong_number dials the dispatcher's number, and phone dials the
                        // recipient's.
                        CompanyNotBean.DataBean dataBean = orderAdapter.getData().get(position);
                        MiscUtils.callPhone(context,dataBean.getDispatch_mobile());
                        break;
                    case R.id.phone:
                        CompanyNotBean.DataBean dataBean1 = orderAdapter.getData().get(position);
                        MiscUtils.callPhone(context,dataBean1.getReci_mobile());
                        break;
                }
            }
        });
    }
    /**
     * Creates a new helper each time, bound to the current adapter and lastPageSize.
     */
    private void loadNextPage() {
        pageIndex++;
        LoadMoreHelper loadMoreHelper = new LoadMoreHelper(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                tryLoadData();
            }
        });
        loadMoreHelper.setup(orderAdapter,recyclerView,lastPageSize);
    }
    private void resetAndLoad(){
        pageIndex = 1;
        // The generation is bumped before the request is sent, so the new request captures the new
        // value and any earlier one in flight is ignored.
        requestGen++;
        // Dropping the adapter makes the first reply build a fresh list instead of appending to
        // the old one.
        orderAdapter = null;
        tryLoadData();
    }
}
