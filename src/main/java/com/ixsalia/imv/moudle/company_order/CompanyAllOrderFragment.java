/*
 * Shows the company's orders for the admin id stored in the "userInfo" preferences, fetched page
 * by page with a signed POST. Each row can open the order detail, place a call, or send the order
 * and go on to payment. reload() resets page to 1, drops the adapter and bumps requestGen before
 * calling tryLoadData. The reply either builds a new CompanyAdapter or appends to the current one,
 * then loadMore() advances page and hands tryLoadData to a LoadMoreHelper for the next page. The
 * first loadData(), pull-to-refresh and some HttpEvents all go through reload(), and
 * bindItemClicks() rewires the row listeners after each successful page.
 */
package com.ixsalia.imv.moudle.company_order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CompanyAdapter;
import com.ixsalia.imv.moudle.bean.ELeMeBean;
import com.ixsalia.imv.moudle.myorder.OrderDetailActivity;
import com.ixsalia.imv.moudle.myorder.SurePayActivity;
import com.ixsalia.imv.ui.BaseFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.Map;

import org.json.JSONObject;

import unnamed.EmptyViewHelper;
import unnamed.EventDispatcher;
import unnamed.GsonParser;
import unnamed.LoadMoreHelper;
import unnamed.LoadMoreListener;
import unnamed.PrefsHelper;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TypeReference;

public class CompanyAllOrderFragment extends BaseFragment {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CompanyAdapter adapter;
    private FloatingActionButton createOrderFab;
    /**
     * Row count of the last successful page, passed to LoadMoreHelper; 10 is also the threshold
     * below which the first page is taken as the whole list.
     */
    private int lastPageSize = 10;
    /**
     * Next page to request: reload() sets it to 1 and loadMore() increments it before the request
     * is sent, e.g. once page 1 has arrived it becomes 2.
     */
    private int page = 1;
    /** Bumped on every reload; replies of older requests are ignored. */
    private int requestGen = 0;

    /**
     * Order id from the latest sendOrder reply, read by startSurePay.
     */
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe_refresh_button;
    }

    @Override
    public void loadData() {
        // The request callbacks hide this dialog; swipe refreshes call reload() without it and
        // rely on the refresh spinner instead.
        showLoadingDialog();
        reload();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView comes from BaseFragment, so the layout from getLayoutId() must contain all
        // three ids.
        this.recyclerView = (RecyclerView) contentView.findViewById(R.id.recycleView);
        this.refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.refresh_layout);
        this.createOrderFab = (FloatingActionButton) contentView.findViewById(R.id.create_order_fab);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_color));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        createOrderFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmptyViewHelper.openActivity(getActivity(), CompanyCreatOrderActivity.class);
            }
        });
    }

    private void tryLoadData() {
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        // The sign covers the common parameters plus admin_id; page is put into httpParams
        // afterwards and is not part of the signed map.
        HttpParams httpParams = RequestFactory.buildHttpParams(HttpConfig.COMPANY_ORDER_LIST, RequestFactory.commonParams());
        Map<String, String> map = RequestFactory.buildSignMap(HttpConfig.COMPANY_ORDER_LIST, RequestFactory.commonParams());
        // Falls back to an empty admin id when the preference is missing.
        final String admin_id = new PrefsHelper(context, "userInfo").get("admin_id", "").toString();
        map.put("admin_id", admin_id);
        String sig = RequestFactory.sign(RequestFactory.signKeys("admin_id"), map);
        httpParams.put("sign", sig);
        httpParams.put("page", "" + page);
        httpParams.put("admin_id", admin_id);

        requestOption.context = getActivity();
        requestOption.httpParams = httpParams;
        // Captured so both callbacks can tell whether reload() ran after this request left; if it
        // did, the reply is dropped and an old page cannot mix into a new list.
        final int gen = requestGen;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {

            @Override
            public void onSuccess(String s, String response) {
                if (gen != requestGen) {
                    return;
                }
                try {
                    BaseResponse t = new GsonParser().fromJson(response, new TypeReference<BaseResponse<ELeMeBean>>() {
                    }.getType());
                    // Only retCode 200, 400 and 402 change the list; any other code still reaches
                    // the event post and the UI reset below.
                    if (t.getRetCode().equals("200")) {
                        lastPageSize = ((ELeMeBean) t.getRetValue()).getData().size();
                        refreshLayout.setVisibility(View.VISIBLE);
                        // A null adapter means this is the first page after reload(), so the list
                        // is replaced; otherwise the page is appended.
                        if (null == adapter) {
                            EmptyViewHelper.showContent(contentView, recyclerView);
                            adapter = new CompanyAdapter(((ELeMeBean) t.getRetValue()).getData());
                            recyclerView.setAdapter(adapter);
                            // A first page with fewer than 10 rows, e.g. 7, requests no second
                            // page; with 10 or more, loadMore() sets page to 2 and attaches the
                            // helper.
                            if (lastPageSize < 10) {
                                recyclerView.setAdapter(adapter);
                                adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                            } else {
                                loadMore();
                            }
                        } else {
                            // A later page is appended, ends the current load-more round, and
                            // calls loadMore() again so the next scroll asks for the following
                            // page.
                            adapter.addData(((ELeMeBean) t.getRetValue()).getData());
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.notifyDataSetChanged();
                            loadMore();
                        }
                        // The listeners are rebound with this page's bean, so the business_id used
                        // in clicks comes from the most recent page.
                        bindItemClicks((ELeMeBean) t.getRetValue());
                    } else if (t.getRetCode().equals("400")) {
                        // A 400 on page 1 shows the empty view; on a later page it ends load-more,
                        // so no further page is requested.
                        if (page == 1) {
                            EmptyViewHelper.showEmpty("", contentView, recyclerView);
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                        // One specific description is not toasted; every other 400 description is
                        // shown.
                        if (!t.getRetDesc().equals("暂无订单")) {
                            ToastUtils.show(getActivity(), t.getRetDesc());
                        }
                    } else if (t.getRetCode().equals("402")) {
                        EmptyViewHelper.showLoadFailed(contentView, recyclerView);
                        ToastUtils.show(getActivity(), t.getRetDesc());
                    }
                    // Every parsed reply posts one of two events, chosen only by whether retDesc
                    // equals one specific text.
                    if (t.getRetDesc().equals("该账户未绑定店铺")) {
                        EventDispatcher.getInstance().post(new HttpEvent(6002, "绑定商铺"));
                    } else {
                        EventDispatcher.getInstance().post(new HttpEvent(6100, "绑定商铺失败"));
                    }

                } catch (Exception e) {
                    // A parse failure or a null field skips the rest of the handling but still
                    // falls through to the UI reset below.
                    hideLoadingDialog();
                }
                // Runs for every reply of the current generation, stopping the spinner and showing
                // the create button.
                refreshLayout.setRefreshing(false);
                createOrderFab.show();
                hideLoadingDialog();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (gen != requestGen) {
                    return;
                }
                hideLoadingDialog();
                // On failure the create button is hidden, the counterpart of the show() in
                // onSuccess.
                createOrderFab.hide();
                refreshLayout.setRefreshing(false);
                if (page == 1) {
                    EmptyViewHelper.showNetworkError(contentView, recyclerView);
                } else {
                    // page still names the page that failed, so a retry asks for the same page
                    // again.
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Captures bean t of the page that triggered the call; both listeners read rows from the
     * adapter's full list by position, so rows from earlier pages still resolve.
     */
    private void bindItemClicks(final ELeMeBean t) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ELeMeBean.DataBean dataBean = (ELeMeBean.DataBean) adapter.getData().get(position);
                final Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("id", dataBean.getOrder_id());
                intent.putExtra("type", "0");
                intent.putExtra("business_id", t.getBusiness_id());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.fan_dan:
                        // sendOrder's callbacks hide this dialog; the row's total money is passed
                        // on as a string and later becomes the payment amount.
                        showLoadingDialog();
                        ELeMeBean.DataBean dataBean = (ELeMeBean.DataBean) adapter.getData().get(position);
                        sendOrder(dataBean.getOrder_id(), t.getBusiness_id(), dataBean.getTotal_money() + "");
                        break;
                    case R.id.phone:
                        dataBean = (ELeMeBean.DataBean) adapter.getData().get(position);
                        StringUtils.callPhone(getActivity(), dataBean.getPhone());
                        break;
                }
            }
        });
    }

    /**
     * Increments page before the request is made. A failed request leaves it, so a retry asks for
     * the same page.
     */
    private void loadMore() {
        page++;
        // A new helper is attached after each successful page, carrying the latest lastPageSize.
        new LoadMoreHelper(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                tryLoadData();
            }
        }).attach(adapter, recyclerView, lastPageSize);
    }

    @Override
    public void onHttpEvent(HttpEvent event) {
        // Created on the calling thread's Looper, so events must arrive on a thread that has one,
        // normally the main thread.
        final Handler handler = new Handler();
        switch (event.getTag()) {
            // Tag 500 with one specific response text reloads after 1000 ms, tag 6001 with another
            // text reloads at once, and tag 6101 reloads after 2000 ms whatever its text; other
            // tags are ignored.
            case 500:
                if (event.getResponse().equals("充值成功")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reload();
                        }
                    }, 1000);
                }
                break;
            case 6001:
                if (event.getResponse().equals("平台开关")) {
                    reload();
                }
                break;
            case 6101:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reload();
                    }
                }, 2000);
                break;
        }
    }

    private void reload() {
        page = 1;
        // Callbacks of requests still in flight compare against this counter and return early.
        requestGen++;
        // Dropping the adapter makes the next successful reply build a fresh list instead of
        // appending.
        adapter = null;
        tryLoadData();
    }

    /**
     * 一键发单
     *
     * @param order_id 订单 id
     */
    private void sendOrder(String order_id, String business_id, final String totalMoney) {
        // Unlike tryLoadData, admin_id here comes from CCSApplication.currentLocation, and the
        // sign covers order_id, business_id and admin_id.
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        final HttpParams httpParams = RequestFactory.buildHttpParams(HttpConfig.COMPANY_SEND_ORDER, RequestFactory.commonParams());
        Map<String, String> map = RequestFactory.buildSignMap(HttpConfig.COMPANY_SEND_ORDER, RequestFactory.commonParams());
        map.put("order_id", order_id);
        map.put("business_id", business_id);
        map.put("admin_id", CCSApplication.currentLocation.getAdmin_id());
        final String sign = RequestFactory.sign(RequestFactory.signKeys("order_id,business_id,admin_id"), map);
        httpParams.put("sign", sign);
        httpParams.put("order_id", order_id);
        httpParams.put("business_id", business_id);
        httpParams.put("admin_id", CCSApplication.currentLocation.getAdmin_id());

        option.context = getActivity();
        option.httpParams = httpParams;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String response) {
                try {
                    hideLoadingDialog();
                    // Parses the first callback argument s, while tryLoadData parses the second;
                    // retDesc is toasted before the code is checked.
                    JSONObject jsonObject = new JSONObject(s);
                    ToastUtils.show(getActivity(), jsonObject.getString("retDesc"));
                    // If retValue or its order_id is missing, the call throws, the exception is
                    // swallowed, and no payment screen opens.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("retValue");
                    orderId = jsonObject1.getString("order_id");
                    // 200 goes to payment; 400 goes to payment only when an order id came back,
                    // otherwise the list is reloaded; other codes do nothing further.
                    if (jsonObject.getString("retCode").equals("200")) {
                        startSurePay(totalMoney);
                    } else if (jsonObject.getString("retCode").equals("400")) {
                        if (!StringUtils.isNotEmpty(orderId)) {
                            reload();
                        } else {
                            startSurePay(totalMoney);
                        }

                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoadingDialog();
            }
        };


        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Reads the orderId field rather than a parameter, so it must follow a sendOrder reply that
     * set it; money is forwarded unchanged as an extra.
     */
    private void startSurePay(String money) {
        final Intent intent1 = new Intent(getActivity(), SurePayActivity.class);
        intent1.putExtra("id", orderId);
        intent1.putExtra("money", money);
        intent1.putExtra("fuck", "一键发单");
        startActivity(intent1);
    }
}
