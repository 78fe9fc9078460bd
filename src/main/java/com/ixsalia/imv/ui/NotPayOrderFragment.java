/*
 * Shows the not-yet-paid orders from HttpConfig.Get_NOT_PAY_Order in a swipe-to-refresh list, one
 * page per request. Every reload (loadData, a swipe, or event tags 500 and 900) goes through
 * tryLoadData, which resets the shared page, adapter and generation state before loadOrders posts
 * the request. A successful page either builds a new OrderAdapter or is appended to the current
 * one. After a full page, loadNextPage advances page and binds a LoadMoreHelper whose listener
 * calls loadOrders again. Tapping a row opens OrderMapActivity, and the quxiao_order child button
 * first checks the order status through payOrder before opening SurePayActivity. Event tag 5000
 * posts a claim through claimReward and reloads the list one second later.
 */
package com.ixsalia.imv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.OrderAdapter;
import com.ixsalia.imv.moudle.bean.OrderBean;
import com.ixsalia.imv.moudle.bean.OrderStatusBean;
import com.ixsalia.imv.moudle.bean.ReturnNull;
import com.ixsalia.imv.moudle.myorder.OrderMapActivity;
import com.ixsalia.imv.moudle.myorder.SurePayActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import unnamed.EmptyViewHelper;
import unnamed.EventDispatcher;
import unnamed.GsonParser;
import unnamed.LoadMoreHelper;
import unnamed.LoadMoreListener;
import unnamed.RequestFactory;
import unnamed.ToastUtils;
import unnamed.TypeHolder;

public class NotPayOrderFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private OrderAdapter orderAdapter;
    /**
     * Size of the data list in the most recent "200" response. Ten counts as a full page; anything
     * smaller on the first page turns load-more off, and the value is also passed to
     * LoadMoreHelper.bind.
     */
    private int lastPageSize = 10;
    /**
     * 1-based page number sent by the next loadOrders; loadNextPage raises it before that request
     * goes out, and tryLoadData sets it back to 1.
     */
    private int page = 1;
    /**
     * Advanced by every reload, so responses to requests sent before it are ignored.
     */
    private int loadGeneration;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //获取view
        recyclerView = contentView.findViewById(R.id.recycleView);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        //设置颜色变化范围
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_color));
        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe throws away the current list and starts again from page 1.
                tryLoadData();
            }
        });
    }

    /**
     * Posts the request for the current page. The response is dropped if a reload happened while
     * it was in flight. A "200" sets lastPageSize and then builds or extends the adapter, while a
     * "400" means there is nothing more to show.
     */
    private void loadOrders() {
        final OkGoUtils.RequestOption requestOption = RequestFactory.orderListRequest(context, HttpConfig.Get_NOT_PAY_Order, "" + page);
        // Example: a page 2 request goes out at generation 3, and the user swipes, which makes it
        // 4; when page 2 returns, 3 != 4, so it is not appended to the fresh list.
        final int generation = loadGeneration;

        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String json) {
                if (generation != loadGeneration) {
                    return;
                }
                try {
                    BaseResponse<OrderBean> baseResponse = new GsonParser().fromJson(json, new TypeHolder<BaseResponse<OrderBean>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200")) {
                        lastPageSize = baseResponse.getRetValue().getData().size();
                        // A null adapter means this is the first response since tryLoadData, so it
                        // becomes a new list rather than being appended.
                        if (orderAdapter == null) {
                            EmptyViewHelper.showContent(contentView, recyclerView);
                            orderAdapter = new OrderAdapter(baseResponse.getRetValue().getData());
                            recyclerView.setAdapter(orderAdapter);
                            // With 7 items the page is short, so load-more is turned off. With 10
                            // items, loadNextPage sets page to 2 and arms load-more for it.
                            if (lastPageSize < 10) {
                                recyclerView.setAdapter(orderAdapter);
                                orderAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                            } else {
                                loadNextPage();
                            }
                        } else {
                            // Later pages are appended and the load-more spinner is finished;
                            // loadNextPage then advances page again for the next scroll.
                            orderAdapter.addData(baseResponse.getRetValue().getData());
                            orderAdapter.getLoadMoreModule().loadMoreComplete();
                            orderAdapter.notifyDataSetChanged();
                            loadNextPage();
                        }
                        // Listeners are set again after every success, because the adapter may
                        // have just been replaced.
                        bindItemListeners();
                    } else if (baseResponse.getRetCode().equals("400")) {
                        // page is still 1 only when the first request gets "400", which shows the
                        // empty image. Once loadNextPage has run, page is 2 or more, so a "400"
                        // just marks the end of load-more.
                        if (page == 1) {
                            EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                            EmptyViewHelper.showEmpty("", contentView, recyclerView);
                        } else {
                            orderAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    // Ends the spinner for both the "200" and "400" paths, and for any other
                    // retCode.
                    if (refreshLayout != null)
                        refreshLayout.setRefreshing(false);
                } catch (Exception e) {
                    // Any failure while parsing or updating ends this load and shows the error state.
                    if (refreshLayout != null)
                        refreshLayout.setRefreshing(false);
                    // Without an adapter there is no list to keep, so the full-screen error
                    // replaces it; otherwise only the load-more row shows the failure.
                    if (orderAdapter == null) {
                        EmptyViewHelper.showError(contentView, recyclerView);
                    } else {
                        orderAdapter.getLoadMoreModule().loadMoreFail();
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
                // page equals 1 only while the first request is outstanding, because loadNextPage
                // runs only after a page has loaded.
                if (page == 1) {
                    EmptyViewHelper.showError(contentView, recyclerView);
                } else {
                    // loadNextPage already advanced page to the one that failed, so the load-more
                    // retry asks for the same page again.
                    orderAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };

        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * A row tap opens OrderMapActivity with the row's order id. Among child views, only
     * quxiao_order is handled: it reads the row's CountdownView from pay_tv and hands it to
     * payOrder together with the order.
     */
    private void bindItemListeners() {
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean.DataBean dataBean = (OrderBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(context, OrderMapActivity.class);
                intent.putExtra("id", dataBean.getOrder_id());
                startActivity(intent);
            }
        });

        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.quxiao_order: {
                        final CountdownView countdownView = (CountdownView) adapter.getViewByPosition(position, R.id.pay_tv);
                        OrderBean.DataBean dataBean = (OrderBean.DataBean) adapter.getData().get(position);
                        payOrder(dataBean, countdownView);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * page is raised at once, so the loadOrders started by the helper requests the next page. A
     * new LoadMoreHelper is created and bound on each call.
     */
    private void loadNextPage() {
        page++;
        new LoadMoreHelper(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOrders();
            }
        }).bind(orderAdapter, recyclerView, lastPageSize);
    }

    @Override
    public void onHttpEvent(HttpEvent event) {
        // Tag 500 always reloads. Tag 900 reloads only when its payload is "操作订单". Tag 5000
        // carries the order id passed to claimReward.
        switch (event.getTag()) {
            case 500: {
                tryLoadData();
                break;
            }
            case 900: {
                if (event.getResponse().equals("操作订单")) {
                    tryLoadData();
                }
                break;
            }
            case 5000: {
                claimReward(event.getResponse());
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe_refresh;
    }

    @Override
    public void loadData() {
        // Shows the spinner before the request; each loadOrders outcome turns it off again.
        refreshLayout.setRefreshing(true);
        tryLoadData();
    }

    private void claimReward(String orderId) {
        // Posts a claim for the order id carried by a tag 5000 event.
        final OkGoUtils.RequestOption requestOption = RequestFactory.claimRequest(context, orderId);

        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String json) {
                BaseResponse<ReturnNull> baseResponse = new GsonParser().fromJson(json, new TypeHolder<BaseResponse<ReturnNull>>() {
                }.getType());
                // Both "200" and "0" count as success; only then is tag 1088 posted.
                if (baseResponse.getRetCode().equals("200") || baseResponse.getRetCode().equals("0")) {
                    EventDispatcher.getInstance().post(new HttpEvent(1088, "领取成功"));
                }
                // Whatever retCode came back, the list is reloaded 1000 ms after the claim
                // response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tryLoadData();
                    }
                }, 1000);
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Asks the server for the order's current status before paying, so an order that changed since
     * the list loaded is not sent to payment.
     */
    private void payOrder(final OrderBean.DataBean order, final CountdownView countdownView) {
        final OkGoUtils.RequestOption requestOption = RequestFactory.orderStatusRequest(context, order.getOrder_id());
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String json) {
                BaseResponse<OrderStatusBean> baseResponse = new GsonParser().fromJson(json, new TypeHolder<BaseResponse<OrderStatusBean>>() {
                }.getType());
                if (baseResponse.getRetCode().equals("200")) {
                    OrderStatusBean orderStatusBean = baseResponse.getRetValue();
                    // Status "0" opens SurePayActivity. Any other status shows the server's text
                    // and reloads, because the row is out of date.
                    if (orderStatusBean.getStatus().equals("0")) {
                        Intent intent = new Intent(context, SurePayActivity.class);
                        intent.putExtra("id", order.getOrder_id());
                        intent.putExtra("money", order.getReal_amount());//订单实付款
                        // Remaining seconds are taken from the row's countdown, for example 4
                        // minutes 30 seconds gives 4 * 60 + 30 = 270.
                        intent.putExtra("time", countdownView.getMinute() * 60 + countdownView.getSecond());//支付剩余时间，秒
                        intent.putExtra("a_id", order.getAdmin_id());
                        intent.putExtra("b_id", order.getBusiness_id());
                        // Only orders whose type is "2" carry the is_show_buy extra.
                        if (order.getOrder_type().equals("2")) {
                            intent.putExtra("is_show_buy", "帮买");
                        }
                        intent.putExtra("morder_type", "待支付");
                        startActivity(intent);
                    } else {
                        ToastUtils.show(context, orderStatusBean.getText());
                        tryLoadData();
                    }
                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * 尝试重新请求数据
     */
    public void tryLoadData() {
        // The resets must come before loadOrders, which reads page and generation when it builds
        // its request. Clearing the adapter makes the next success build a new list, and raising
        // loadGeneration makes every pending callback ignore its response.
        orderAdapter = null;
        page = 1;
        loadGeneration++;
        loadOrders();
    }
}
