/*
 * Shows a paged list of company orders, fetched with list status "1", in a RecyclerView under
 * pull-to-refresh. loadData, a pull, a status-check mismatch and the delayed tag-500 event all go
 * through reloadFromFirstPage, which resets pageIndex, bumps requestGen and drops the adapter
 * before tryLoadData asks for page 1. A successful reply either creates the adapter for the first
 * page or appends to it. loadNextPage then raises pageIndex and attaches a LoadMoreHelper whose
 * callback calls tryLoadData again. Tapping a row opens order details. The cancel button first
 * asks the server for the order's status, then shows a confirm dialog and sends a cancel request
 * whose kind follows the pay method.
 */
package com.ixsalia.imv.moudle.company_order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.ixsalia.imv.moudle.bean.OrderStatusBean;
import com.ixsalia.imv.moudle.myorder.OrderDetailActivity;
import com.ixsalia.imv.ui.BaseFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import org.json.JSONObject;

import java.lang.reflect.Type;

import unnamed.GsonParser;
import unnamed.TypeReference;
import unnamed.EmptyViewHelper;
import unnamed.EventBus;
import unnamed.AlertDialogBuilder;
import unnamed.LoadMoreHelper;
import unnamed.LoadMoreListener;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class CompanyNotPickOrderFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private CompanyNotPayAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Size of the data list in the latest successful reply, 10 until one arrives. A first page
     * below 10 means no paging, and the value is handed to LoadMoreHelper.attach.
     */
    private int lastPageSize = 10;
    /**
     * The 1-based page the next tryLoadData requests. loadNextPage raises it before the request,
     * and a failed request leaves it.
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
        // The spinner is switched on here because this path is not a pull gesture; a pull already
        // shows it, so onRefresh only reloads.
        refreshLayout.setRefreshing(true);
        reloadFromFirstPage();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up in contentView, which must already hold the inflated layout with
        // both ids.
        recyclerView = contentView.findViewById(R.id.recycleView);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_color)); //圆圈的颜色
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadFromFirstPage();
            }
        });
    }

    private void tryLoadData() {

        // The "1" argument is what separates this list from the fragment that sends "2". gen
        // captures the generation current when the request is sent.
        OkGoUtils.RequestOption option = RequestFactory.buildCompanyOrderList(context, "1", pageIndex + "");
        // Example: page 3 is in flight with gen 4 when the user pulls to refresh. requestGen
        // becomes 5 and adapter becomes null, so the late page-3 reply is dropped instead of
        // becoming the first rows of the new list.
        final int gen = requestGen;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String json) {
                if (gen != requestGen) {
                    return;
                }
                try {
                    // The anonymous TypeReference subclass carries the full generic type to the
                    // parser.
                    Type type = new TypeReference<BaseResponse<CompanyNotBean>>() {
                    }.getType();
                    BaseResponse<CompanyNotBean> listBaseResponse = new GsonParser().fromJson(json, type);
                    // Codes other than "200" and "400" only stop the spinner below. A null
                    // retCode, retValue or data list throws and lands in the catch.
                    if (listBaseResponse.getRetCode().equals("200")) {
                        lastPageSize = listBaseResponse.getRetValue().getData().size();
                        // A null adapter means this is the first page after a reload.
                        if (adapter == null) {
                            EmptyViewHelper.hideEmptyView(contentView, recyclerView);
                            adapter = new CompanyNotPayAdapter(listBaseResponse.getRetValue().getData());
                            recyclerView.setAdapter(adapter);
                            // Fewer than 10 rows means the first page is also the last, so paging
                            // is not armed and the load-more module checks whether to disable
                            // itself. Example: 7 rows leave pageIndex at 1, while 10 rows call
                            // loadNextPage and pageIndex becomes 2.
                            if (lastPageSize < 10) {
                                recyclerView.setAdapter(adapter);
                                adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                            } else {
                                loadNextPage();
                            }

                        } else {
                            // Later pages append. loadNextPage runs whatever this page's size is,
                            // so the end of the list is marked only by a 400 reply.
                            adapter.addData(listBaseResponse.getRetValue().getData());
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.notifyDataSetChanged();
                            loadNextPage();
                        }

                        // Listeners are set again after each success on the adapter current at
                        // that moment, since a reload replaces it.
                        setItemListeners();
                    } else if (listBaseResponse.getRetCode().equals("400")) {

                        // A 400 on page 1 shows the no-data image. On a later page it ends paging;
                        // the adapter exists then because pageIndex passes 1 only in loadNextPage,
                        // which runs after the adapter is created.
                        if (pageIndex == 1) {
                            EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                            EmptyViewHelper.showEmptyView("", contentView, recyclerView);
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    refreshLayout.setRefreshing(false);

                } catch (Exception e) {
                    // Any parse or list-update exception is shown as a failed page.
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
                // The generation check runs after super.onError, so the base handling happens even
                // for a stale reply.
                if (gen != requestGen) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // A failed first page shows the error view. A failed later page keeps pageIndex,
                // so a retry asks for the same page.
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
                // The detail screen gets the getThird_order_id value as "id", the order id, and
                // the pay method as "type".
                CompanyNotBean.DataBean item = ((CompanyNotBean.DataBean) adapter.getData().get(position));
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("id", item.getThird_order_id());
                intent.putExtra("order_id", item.getOrder_id());
                intent.putExtra("type", item.getPay_method());
                startActivity(intent);
            }

        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views are told apart by id, and any other id does nothing. Both cases read
                // the row from this fragment's adapter field.
                switch (view.getId()) {
                    case R.id.phone: {
                        //拨打电话
                        CompanyNotBean.DataBean item = CompanyNotPickOrderFragment.this.adapter.getData().get(position);

                        StringUtils.callPhone(getActivity(), item.getReci_mobile());
                        break;
                    }
                    case R.id.cancle: {
                        //订单取消
                        CompanyNotBean.DataBean item = CompanyNotPickOrderFragment.this.adapter.getData().get(position);
                        // Cancel goes through a status check first, so the dialog appears only
                        // when the server reports status "1".
                        checkOrderStatus(item);

                        break;
                    }
                }
            }
        });
    }

    /**
     * pageIndex rises before the helper is attached, so the callback's tryLoadData asks for the
     * next page; a failed request leaves it there for a retry. Each call attaches a new helper
     * with the current adapter and lastPageSize.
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

    @Override
    public void onHttpEvent(HttpEvent event) {
        switch (event.getTag()) {
            case 500: {
                if (event.getResponse().equals("充值成功")) {
                    // The no-argument Handler posts to the looper of the thread running this
                    // method. The list reloads 1000 ms after the matching event; other tags and
                    // texts are ignored.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloadFromFirstPage();
                        }
                    }, 1000);

                }

                break;
            }

        }
    }

    /**
     * The three resets must come before tryLoadData. It reads pageIndex and requestGen when
     * building the request, and the null adapter sends the reply down the first-page branch.
     */
    private void reloadFromFirstPage() {
        pageIndex = 1;
        requestGen++;
        adapter = null;
        tryLoadData();
    }

    //取消订单
    private void submitOrderAction0(String orderId) {
        // The three submitOrderAction methods differ only in the last argument to
        // buildCancelOrder, which showCancelConfirm chooses from the pay method. Request errors
        // get only the base callback's handling.
        OkGoUtils.RequestOption option = RequestFactory.buildCancelOrder(getActivity(), orderId, 0);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String json) {
                showResultAndNotify(url);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    private void submitOrderAction1(String orderId) {
        OkGoUtils.RequestOption option = RequestFactory.buildCancelOrder(getActivity(), orderId, 1);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String json) {
                showResultAndNotify(url);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    private void submitOrderAction2(String orderId) {
        OkGoUtils.RequestOption option = RequestFactory.buildCancelOrder(getActivity(), orderId, 2);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String json) {
                showResultAndNotify(url);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    private void showCancelConfirm(final CompanyNotBean.DataBean order) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
        builder.setMessageText("是否取消订单?");
        builder.setCancelButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setConfirmButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pay method "1" or "4" sends kind 1, "2" or "5" sends kind 2, and "3" sends kind
                // 0. Example: "5" fails the first test and matches the second, so
                // submitOrderAction2 runs. Any other value sends nothing and only closes the
                // dialog; a null pay method throws in the first equals.
                if (order.getPay_method().equals("1") || order.getPay_method().equals("4")) {
                    submitOrderAction1(order.getOrder_id());
                } else if (order.getPay_method().equals("2") || order.getPay_method().equals("5")) {
                    submitOrderAction2(order.getOrder_id());
                } else if (order.getPay_method().equals("3")) {
                    submitOrderAction0(order.getOrder_id());
                }

                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();

    }


    /**
     * Parses the argument as JSON, shows its retDesc in a toast and posts the tag-500 event that
     * onHttpEvent matches. A parse error or a missing retDesc skips both, so no reload follows.
     */
    private void showResultAndNotify(String json) {
        try {
            JSONObject object = new JSONObject(json);
            ToastUtils.show(getActivity(), object.getString("retDesc"));
            EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
        } catch (Exception e) {
        }
    }


    //取消判断
    private void checkOrderStatus(final CompanyNotBean.DataBean order) {
        // Only a 200 reply acts: status "1" opens the confirm dialog, and any other status shows
        // the server text and reloads the list. Other codes and parse exceptions leave the screen
        // unchanged. No generation check applies here.
        OkGoUtils.RequestOption option = RequestFactory.buildOrderStatus(context, order.getOrder_id());

        option.iPostJsonStringCb = new AbsPostJsonStringCb() {

            @Override
            public void onSuccess(String url, String json) {

                try {
                    Type type = new TypeReference<BaseResponse<OrderStatusBean>>() {
                    }.getType();

                    BaseResponse<OrderStatusBean> baseResponse = new GsonParser().fromJson(json, type);
                    if (baseResponse.getRetCode().equals("200")) {

                        OrderStatusBean bean = baseResponse.getRetValue();
                        if (bean.getStatus().equals("1")) {

                            showCancelConfirm(order);

                        } else {
                            ToastUtils.show(getActivity(), bean.getText());
                            reloadFromFirstPage();

                        }
                    }
                } catch (Exception e) {

                }
            }
        };

        OkGoUtils.postJsonStringCallback(option);

    }


}
