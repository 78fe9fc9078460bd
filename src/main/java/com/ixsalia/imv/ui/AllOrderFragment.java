/*
 * Shows the user's orders as a paged, swipe-to-refresh list and lets them open, pay or cancel an
 * order. tryLoadData drops the adapter, resets pageIndex to 1 and advances loadGeneration before
 * requestOrderList; each request's callbacks compare the generation captured when it was sent, so
 * replies to older requests are ignored. The first page's reply creates the adapter, and later
 * pages arrive through load-more, which increments pageIndex before each request and rolls it back
 * when that request fails. Row button clicks set cancelMode, then checkOrderStatus asks the server
 * about the order and opens a cancel dialog, CustomDialogsFragment or SurePayActivity. HttpEvents
 * with tags 900, 500 and 5000 trigger reloads or a reward claim.
 */
package com.ixsalia.imv.ui;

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
import android.widget.TextView;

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
import unnamed.TypeReference;

public class AllOrderFragment extends BaseFragment {

  private SwipeRefreshLayout refreshLayout;
  private RecyclerView recyclerView;
  private OrderAdapter orderAdapter;
  /**
   * Set by the row button handlers and read later inside checkOrderStatus's reply: true shows the
   * cancel dialog, false opens CustomDialogsFragment. Only one value is shared by all rows.
   */
  private boolean cancelMode = true;
  /**
   * Item count of the latest successful page, starting at 10. A first page below 10 disables
   * load-more, and the value is handed to LoadMoreHelper when it is attached.
   */
  private int lastPageSize = 10;
  /**
   * 1-based page sent with the latest request. tryLoadData resets it, and a failed later page rolls
   * it back.
   */
  private int pageIndex = 1;
  /**
   * Advanced by every reload, so responses to requests sent before it are ignored.
   */
  private int loadGeneration;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_swipe_refresh;
  }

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
        tryLoadData();
      }
    });
  }

  private void requestOrderList() {
    OkGoUtils.RequestOption option = RequestFactory.pageOption(context, HttpConfig.Get_Order, "" + pageIndex);
    // Captured now, so the callbacks can tell if tryLoadData has started a newer load since this
    // request went out.
    final int generation = loadGeneration;
    option.iPostJsonStringCb = new AbsPostJsonStringCb() {
      @Override
      public void onSuccess(String url, String s) {
        if (generation != loadGeneration) {
          return;
        }
        try {
          BaseResponse<OrderBean> orderBaseResponse = new GsonParser().fromJson(s,
                  new TypeReference<BaseResponse<OrderBean>>(){}.getType()
          );
          if (orderBaseResponse.getRetCode().equals("200")) {
            lastPageSize = orderBaseResponse.getRetValue().getData().size();

            // A null adapter means this is page 1 of the current generation, because tryLoadData
            // clears the adapter.
            if (orderAdapter == null) {
              EmptyViewHelper.showContent(contentView, recyclerView);
              orderAdapter = new OrderAdapter(orderBaseResponse.getRetValue().getData());
              recyclerView.setAdapter(orderAdapter);

              // Example: a first page of 7 items gives 7 < 10, so load-more is disabled when the
              // list does not fill the screen; a page of 10 attaches load-more.
              if (lastPageSize < 10) {
                recyclerView.setAdapter(orderAdapter);
                orderAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
              } else {
                loadNextPage();
              }
            } else {
              // Later pages are appended to the existing rows instead of replacing them.
              orderAdapter.addData(orderBaseResponse.getRetValue().getData());
              orderAdapter.getLoadMoreModule().loadMoreComplete();
              orderAdapter.notifyDataSetChanged();

              loadNextPage();
            }

            setItemListeners();
          } else if (orderBaseResponse.getRetCode().equals("400")) {
            if (pageIndex == 1) {
              EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
              EmptyViewHelper.showEmpty("", contentView, recyclerView);
            } else {
              orderAdapter.getLoadMoreModule().loadMoreEnd();
            }
          }

          // Any other retCode falls through to here and only stops the spinner and loading dialog.
          refreshLayout.setRefreshing(false);
          hideLoadingDialog();
        } catch (Exception e) {
          // A parse or handling failure ends this request without retrying.
          refreshLayout.setRefreshing(false);
          hideLoadingDialog();
          if (pageIndex == 1) {
            EmptyViewHelper.showError(contentView, recyclerView);
          } else {
            pageIndex --;
            orderAdapter.getLoadMoreModule().loadMoreFail();
          }
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        // Checked after super.onError so a stale failure neither hides the current loading state
        // nor rolls back the current pageIndex.
        if (generation != loadGeneration) {
          return;
        }

        hideLoadingDialog();
        refreshLayout.setRefreshing(false);
        if (pageIndex == 1) {
          EmptyViewHelper.showError(contentView, recyclerView);
        } else {
          // Undoes the increment from onLoadMore so a retry asks for the same page again.
          pageIndex --;
          orderAdapter.getLoadMoreModule().loadMoreFail();
        }
      }
    };
    OkGoUtils.postJsonStringCallback(option);
  }

  /**
   * Called after every successful page, setting the same listeners again on the current adapter.
   * Each click reads its order from the adapter's data at the clicked position.
   */
  private void setItemListeners() {
    /**
     * 添加item点击事件
     */
    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean.DataBean dataBeans = (OrderBean.DataBean) adapter.getData().get(position);
        Intent mapIntent = new Intent(context, OrderMapActivity.class);
        mapIntent.putExtra("id", dataBeans.getOrder_id());
        startActivity(mapIntent);
      }
    });

    orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          // The fee button always goes down the non-cancel path, so a status of "1" opens
          // CustomDialogsFragment.
          case R.id.fee:
            cancelMode = false;
            OrderBean.DataBean dataBeans1 = (OrderBean.DataBean) adapter.getData().get(position);
            checkOrderStatus(dataBeans1, position);
            break;
          case R.id.quxiao_order:
            TextView textView = (TextView) view;
            OrderBean.DataBean dataBeans2 = (OrderBean.DataBean) adapter.getData().get(position);
            // cancelMode is set true only when the button reads "取消订单"; otherwise it keeps
            // whatever value the last click left.
            if (textView.getText().toString().equals("取消订单")) {
              cancelMode = true;
            }
            checkOrderStatus(dataBeans2, position);
            break;
        }
      }
    });
  }

  /**
   * 加载下一页
   */
  private void loadNextPage() {
    // Incremented each time the listener fires, so the next requestOrderList asks for the
    // following page.
    new LoadMoreHelper(new LoadMoreListener() {
      @Override
      public void onLoadMore() {
        pageIndex++;
        requestOrderList();
      }
    }).attach(orderAdapter, recyclerView, lastPageSize);
  }

  /**
   * EventBus消息处理
   */
  @Override
  public void onHttpEvent(HttpEvent event) {
    // Tag 900 reloads only when the text is "操作订单"; tag 500, posted after a recharge or payment
    // succeeds, always reloads; tag 5000 passes the event text to claimReward as an order id.
    switch (event.getTag()) {
      case 900:
        if (event.getResponse().equals("操作订单")) {
          tryLoadData();
        }
        break;
      case 500:
        tryLoadData();
        break;
      case 5000:
        claimReward(event.getResponse());
        break;
    }
  }

  @Override
  public void loadData() {
    // The dialog shown here is hidden by requestOrderList's callbacks once the first page replies.
    showLoadingDialog();
    tryLoadData();
  }

  /**
   * 在线支付
   */
  private void payByThirdParty(String orederId) {
    // The three payment helpers differ only in the last argument given to cancelOrderOption (0, 1
    // or 2), and all route the reply to handlePayResult.
    OkGoUtils.RequestOption option = RequestFactory.cancelOrderOption(context, orederId, 0);
    option.iPostJsonStringCb = new AbsPostJsonStringCb() {
      @Override
      public void onSuccess(String s, String log) {
        handlePayResult(s);
      }
      @Override
      public void onError(Response<String> response) {
        super.onError(response);
      }
    };
    OkGoUtils.postJsonStringCallback(option);
  }

  /**
   * 钱包支付
   */
  private void payByWallet(String orederId) {
    OkGoUtils.RequestOption option = RequestFactory.cancelOrderOption(context, orederId, 1);
    option.iPostJsonStringCb = new AbsPostJsonStringCb() {
      @Override
      public void onSuccess(String s, String log) {
        handlePayResult(s);
      }
      @Override
      public void onError(Response<String> response) {
        super.onError(response);
      }
    };
    OkGoUtils.postJsonStringCallback(option);
  }

  /**
   * 卡卷支付
   */
  private void payByCoupon(String orederId) {
    OkGoUtils.RequestOption option = RequestFactory.cancelOrderOption(context, orederId, 2);
    option.iPostJsonStringCb = new AbsPostJsonStringCb() {
      @Override
      public void onSuccess(String s, String log) {
        handlePayResult(s);
      }
      @Override
      public void onError(Response<String> response) {
        super.onError(response);
      }
    };
    OkGoUtils.postJsonStringCallback(option);
  }


  /**
   * 取消订单确认
   */
  private void showCancelDialog(final OrderBean.DataBean dataBeans) {
    AlertDialogBuilder builderOrder = new AlertDialogBuilder(getActivity());
    builderOrder.setMessageText("是否取消订单?");//提示信息
    builderOrder.setNegative("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builderOrder.setPositive("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // pay_method "1" or "4" goes to payByWallet, "2" or "5" to payByCoupon, and "3" to
        // payByThirdParty; any other value only dismisses the dialog.
        if (dataBeans.getPay_method().equals("1") || dataBeans.getPay_method().equals("4")) {
          payByWallet(dataBeans.getOrder_id());
        } else if (dataBeans.getPay_method().equals("2") || dataBeans.getPay_method().equals("5")) {
          payByCoupon(dataBeans.getOrder_id());
        } else if (dataBeans.getPay_method().equals("3")) {
          payByThirdParty(dataBeans.getOrder_id());
        }

        dialog.dismiss();
      }
    });
    builderOrder.create();
    builderOrder.show();
  }

  /**
   * 免费领取悬赏奖励
   */
  private void claimReward(final String order_id) {
    OkGoUtils.RequestOption option = RequestFactory.claimRewardOption(context, order_id);
    option.iPostJsonStringCb = new AbsPostJsonStringCb() {
      @Override
      public void onSuccess(String url, String s) {
        BaseResponse<ReturnNull> orderJson = new GsonParser().fromJson(s,
                new TypeReference<BaseResponse<ReturnNull>>(){}.getType()
        );

        // "200" and "0" both count as success; other codes do nothing visible.
        if (orderJson.getRetCode().equals("200") || orderJson.getRetCode().equals("0")) {
          //领取成功通知
          EventDispatcher.getDefault().post(new HttpEvent(1088, "领取成功"));

          // The reload runs one second after the tag 1088 event is posted.
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              tryLoadData();
            }
          }, 1000);
        }
      }
    };
    OkGoUtils.postJsonStringCallback(option);
  }

  /**
   * 检查订单是否可以支付
   */
  private void checkOrderStatus(final OrderBean.DataBean model, final int position) {
    OkGoUtils.RequestOption option = RequestFactory.orderStatusOption(context, model.getOrder_id());
    option.iPostJsonStringCb = new AbsPostJsonStringCb() {
      @Override
      public void onSuccess(String url, String s) {
        BaseResponse<OrderStatusBean> orderJson = new GsonParser().fromJson(s,
                new TypeReference<BaseResponse<OrderStatusBean>>(){}.getType());
        // A retCode other than "200" does nothing, so the click has no visible effect.
        if (orderJson.getRetCode().equals("200")) {

          // Status "1" shows the cancel dialog or CustomDialogsFragment depending on cancelMode;
          // "0" opens the payment screen; any other status shows the server text and reloads the
          // list.
          if (orderJson.getRetValue().getStatus().equals("1")) {
            if (cancelMode) {
              showCancelDialog(model);
            } else {
              CustomDialogsFragment dialogsFragment = new CustomDialogsFragment();
              dialogsFragment.setOrderId(model.getOrder_id());
              dialogsFragment.show(getFragmentManager(), "");
            }
          } else if (orderJson.getRetValue().getStatus().equals("0")) {
            CountdownView countdownView = orderAdapter == null ? null
                    : (CountdownView) orderAdapter.getViewByPosition(position, R.id.pay_tv);

            Intent intent = new Intent(context, SurePayActivity.class);
            intent.putExtra("id", model.getOrder_id());
            intent.putExtra("money", model.getReal_amount());
            // Remaining countdown in seconds, e.g. 2 min 30 s gives 150. A row no longer shown
            // falls back to the order's own remaining seconds.
            intent.putExtra("time", countdownView == null ? model.getSurplus_time() : (countdownView.getMinute()*60+countdownView.getSecond() ));
            intent.putExtra("a_id", model.getAdmin_id());
            intent.putExtra("b_id", model.getBusiness_id());
            // Only order_type "2" adds the is_show_buy extra; other orders open the payment screen
            // without it.
            if (model.getOrder_type().equals("2")) {
              intent.putExtra("is_show_buy", "帮买");
            }
            intent.putExtra("morder_type", "待支付");
            startActivity(intent);
          } else {

            ToastUtils.show(context, orderJson.getRetValue().getText());
            tryLoadData();
          }
        }
      }
    };
    OkGoUtils.postJsonStringCallback(option);
  }

  /**
   * Drops the adapter and goes back to page 1. Used by refresh, events and status changes.
   */
  public void tryLoadData() {
    orderAdapter = null;
    pageIndex = 1;
    // Example: a page request sent at generation 3 is still in flight when a refresh raises this
    // to 4, so its reply fails the generation check and is dropped.
    loadGeneration++;
    requestOrderList();
  }

  /**
   * 处理支付结果
   */
  private void handlePayResult(String result) {
    try {
      JSONObject jsonObject = new JSONObject(result);
      ToastUtils.show(context, jsonObject.getString("retDesc"));

      // retDesc is shown whatever the code; only "200" posts tag 500, which also makes this
      // fragment reload through onHttpEvent, and tag 1088.
      if (jsonObject.getString("retCode").equals("200")) {
        //充值成功通知跟新余额
        EventDispatcher.getDefault().post(new HttpEvent(500, "充值成功"));
        EventDispatcher.getDefault().post(new HttpEvent(1088, "领取成功"));
      }

    } catch (Exception e) {
    }
  }
}
