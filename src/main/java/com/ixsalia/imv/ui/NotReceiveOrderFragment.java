/*
 * Lists not-yet-received orders from HttpConfig.Get_NOT_RECE_Order in a swipe-to-refresh list,
 * paged the same way: tryLoadData resets page, adapter and generation, loadOrders fetches, and
 * loadNextPage advances page and arms load-more. Row taps open OrderMapActivity. The fee and
 * quxiao_order child views set useDialogCancel and then call checkOrderStatus, which asks the
 * server whether the order is still in status "1" before acting. From there, either a confirmation
 * dialog sends one of three cancel requests chosen by the order's pay_method, or
 * CustomDialogsFragment opens. Each cancel response goes to handleRechargeResult, which on "200"
 * posts tag 500, the same tag onHttpEvent reloads on, together with tag 1088.
 */
package com.ixsalia.imv.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.OrderAdapter;
import com.ixsalia.imv.moudle.bean.OrderBean;
import com.ixsalia.imv.moudle.bean.OrderStatusBean;
import com.ixsalia.imv.moudle.myorder.OrderMapActivity;
import com.ixsalia.imv.moudle.myorder.SurePayActivity;
import com.ixsalia.imv.utils.CustomDialogsFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import org.json.JSONObject;

import unnamed.AlertDialogBuilder;
import unnamed.EmptyViewHelper;
import unnamed.EventDispatcher;
import unnamed.GsonParser;
import unnamed.LoadMoreHelper;
import unnamed.LoadMoreListener;
import unnamed.RequestFactory;
import unnamed.ToastUtils;
import unnamed.TypeHolder;

public class NotReceiveOrderFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private OrderAdapter orderAdapter;
    /**
     * Decides what checkOrderStatus does next: true shows the cancel confirmation, false opens
     * CustomDialogsFragment. Each tap sets it before the check, and the check keeps its value for
     * the callback.
     */
    private boolean useDialogCancel = true;
    /**
     * Item count of the last "200" page; fewer than 10 on the first page disables load-more, and
     * the value is passed to LoadMoreHelper.bind.
     */
    private int lastPageSize = 10;
    /**
     * 1-based page sent by the next loadOrders; raised by loadNextPage and reset to 1 by
     * tryLoadData.
     */
    private int page = 1;
    /**
     * Advanced by every reload, so responses to requests sent before it are ignored.
     */
    private int loadGeneration;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = contentView.findViewById(R.id.recycleView);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_color));

        // A swipe reloads from page 1.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Brings the list back in front of any empty or error view left by the previous
                // load before the new request goes out.
                EmptyViewHelper.showContent(contentView, recyclerView);
                tryLoadData();
            }
        });
    }

    /**
     * Same paging flow as the first-page/append logic below: "200" builds or extends the adapter,
     * "400" shows empty or ends load-more, and failures show an error. It differs only in the
     * endpoint it posts to.
     */
    private void loadOrders() {
        final OkGoUtils.RequestOption requestOption = RequestFactory.orderListRequest(context, HttpConfig.Get_NOT_RECE_Order, "" + page);
        // Captured at send time; a tryLoadData call before the reply raises loadGeneration, so
        // that reply is discarded instead of being mixed into the new list.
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
                        if (orderAdapter == null) {
                            orderAdapter = new OrderAdapter(baseResponse.getRetValue().getData());
                            recyclerView.setAdapter(orderAdapter);
                            // A first page of 6 items disables load-more; exactly 10 moves page to
                            // 2 and binds load-more for it.
                            if (lastPageSize < 10) {
                                recyclerView.setAdapter(orderAdapter);
                                orderAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                            } else {
                                loadNextPage();
                            }
                        } else {
                            // Appends the page, ends the load-more spinner and arms the next page.
                            orderAdapter.addData(baseResponse.getRetValue().getData());
                            orderAdapter.getLoadMoreModule().loadMoreComplete();
                            orderAdapter.notifyDataSetChanged();
                            loadNextPage();
                        }
                        bindItemListeners();
                    } else if (baseResponse.getRetCode().equals("400")) {
                        // page stays 1 only for the first request, so "400" there means no orders
                        // at all; later it only ends load-more.
                        if (page == 1) {
                            EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                            EmptyViewHelper.showEmpty("", contentView, recyclerView);
                        } else {
                            orderAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    refreshLayout.setRefreshing(false);
                } catch (Exception e) {
                    refreshLayout.setRefreshing(false);
                    // No adapter yet means nothing is on screen to keep, so the whole view shows
                    // the error.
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
                // page is still 1 only while the first page is outstanding, because loadNextPage
                // runs only after a successful page.
                if (page == 1) {
                    EmptyViewHelper.showError(contentView, recyclerView);
                } else {
                    // Keeps the advance made by loadNextPage, so the retry requests the same
                    // page.
                    orderAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };

        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * fee always leads to the CustomDialogsFragment path. quxiao_order uses its own label: "取消订单"
     * leads to the cancel check, and any other label goes straight to SurePayActivity without a
     * status check.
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
                    // Cleared before the check so that checkOrderStatus captures false.
                    case R.id.fee: {
                        useDialogCancel = false;
                        final OrderBean.DataBean dataBean = (OrderBean.DataBean) adapter.getData().get(position);
                        checkOrderStatus(dataBean);
                        break;
                    }
                    case R.id.quxiao_order: {
                        TextView stateTv = (TextView) view;
                        final OrderBean.DataBean dataBean = (OrderBean.DataBean) adapter.getData().get(position);
                        // The tapped TextView's current label decides between cancelling and
                        // paying.
                        if (stateTv.getText().toString().equals("取消订单")) {
                            useDialogCancel = true;
                            checkOrderStatus(dataBean);
                        } else {
                            Intent intent = new Intent(context, SurePayActivity.class);
                            intent.putExtra("id", dataBean.getOrder_id());
                            intent.putExtra("money", dataBean.getReal_amount());//订单实付款
                            // Remaining pay time comes from the order data's surplus_time value.
                            intent.putExtra("time", dataBean.getSurplus_time());//支付剩余时间，秒
                            intent.putExtra("morder_type", "2");
                            startActivity(intent);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    private void loadNextPage() {
        page++;
        new LoadMoreHelper(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOrders();
            }
        }).bind(orderAdapter, recyclerView, lastPageSize);
    }

    /**
     * Only tag 500 is handled; handleRechargeResult posts it after a cancel succeeds, so a
     * successful cancel reloads this list if this fragment receives its own posts.
     */
    @Override
    public void onHttpEvent(HttpEvent event) {
        switch (event.getTag()) {
            case 500: {
                tryLoadData();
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
        refreshLayout.setRefreshing(true);
        tryLoadData();
    }

    /**
     * The three cancel methods differ only in the mode passed to cancelOrderRequest (0 here, 1 and
     * 2 below). Each sends the raw response text to handleRechargeResult, and an error gets only
     * the base handling.
     */
    private void cancelOrderMethod3(final String orderId) {
        final OkGoUtils.RequestOption requestOption = RequestFactory.cancelOrderRequest(context, orderId, 0);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String json) {
                {
                    handleRechargeResult(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Sends mode 1, used for pay_method "1" or "4".
     */
    private void cancelOrderMethod1(final String orderId) {
        final OkGoUtils.RequestOption requestOption = RequestFactory.cancelOrderRequest(context, orderId, 1);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String json) {
                {
                    handleRechargeResult(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Sends mode 2, used for pay_method "2" or "5".
     */
    private void cancelOrderMethod2(final String orderId) {
        final OkGoUtils.RequestOption requestOption = RequestFactory.cancelOrderRequest(context, orderId, 2);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String json) {
                {
                    handleRechargeResult(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Asks for confirmation before cancelling; the cancel button only closes the dialog.
     */
    private void showCancelDialog(final OrderBean.DataBean order) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
        alertDialogBuilder.setContent("是否取消订单?");
        alertDialogBuilder.setCancelButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setConfirmButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // pay_method picks the request: "1" or "4" goes to mode 1, "2" or "5" to
                        // mode 2, and "3" to mode 3. Any other value sends nothing.
                        if (order.getPay_method().equals("1") || order.getPay_method().equals("4")) {
                            cancelOrderMethod1(order.getOrder_id());
                        } else if (order.getPay_method().equals("2") || order.getPay_method().equals("5")) {
                            cancelOrderMethod2(order.getOrder_id());
                        } else if (order.getPay_method().equals("3")) {
                            cancelOrderMethod3(order.getOrder_id());
                        }
                        // The dialog closes whether or not a cancel request was sent.
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.create();
        alertDialogBuilder.show();
    }

    /**
     * 尝试重新请求数据
     */
    public void tryLoadData() {
        // Resets come before loadOrders, which reads page and loadGeneration. A null adapter makes
        // the next success build a new list, and the raised generation makes pending replies
        // ignore themselves.
        orderAdapter = null;
        page = 1;
        loadGeneration++;
        loadOrders();
    }

    /**
     * Fetches the order's current status so the action matches the server's state rather than the
     * possibly stale list row.
     */
    private void checkOrderStatus(final OrderBean.DataBean order) {
        final boolean dialogCancel = useDialogCancel;
        final OkGoUtils.RequestOption requestOption = RequestFactory.orderStatusRequest(context, order.getOrder_id());
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String json) {
                try {
                    BaseResponse<OrderStatusBean> baseResponse = new GsonParser().fromJson(json, new TypeHolder<BaseResponse<OrderStatusBean>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200")) {
                        OrderStatusBean orderStatusBean = baseResponse.getRetValue();
                        // Only status "1" lets the action go ahead; any other status shows the
                        // server's text and reloads the stale list.
                        if (orderStatusBean.getStatus().equals("1")) {
                            // Captured when the check starts, so it reflects the tap that started it.
                            if (dialogCancel) {
                                showCancelDialog(order);
                            } else {
                                CustomDialogsFragment customDialogsFragment = new CustomDialogsFragment();
                                customDialogsFragment.setOrderId(order.getOrder_id());
                                // Opened with the order id and an empty tag.
                                customDialogsFragment.show(getFragmentManager(), "");
                            }
                        } else {
                            ToastUtils.show(context, orderStatusBean.getText());
                            tryLoadData();
                        }
                    }
                } catch (Exception e) {

                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Parses the raw response text as JSON and always shows its retDesc. If parsing fails or a key
     * is missing, the exception is caught, and neither the toast nor the events happen.
     */
    private void handleRechargeResult(final String requestResult) {
        try {
            JSONObject jsonObject = new JSONObject(requestResult);
            ToastUtils.show(context, jsonObject.getString("retDesc"));
            // Only "200" posts the events, tag 500 first and then 1088.
            if (jsonObject.getString("retCode").equals("200")) {
                EventDispatcher.getInstance().post(new HttpEvent(500, "充值成功"));
                EventDispatcher.getInstance().post(new HttpEvent(1088, "领取成功"));
            }
        } catch (Exception e) {

        }
    }
}
