/*
 * Lists unpaid orders in a pull-to-refresh list hosted by MineOrderActivity. Each refresh posts a
 * request with that activity's start and end dates, fills the adapter, and reports the row count
 * back to the activity. Tapping a row opens order details. The pay and cancel buttons first ask
 * the server for the order's status, and only a status of 0 leads on to the payment screen or the
 * cancel confirmation dialog. EventBus subscriber methods for payment, cancellation and refresh
 * events all restart the refresh, and every request is tagged with the fragment so it can be
 * cancelled in onDestroy.
 */
package com.ixsalia.imv.order.mine;

import android.animation.Animator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.fragment.BaseFragment;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.FragmentMineOrderBinding;
import com.ixsalia.imv.mine.BigImageActivity;
import com.ixsalia.imv.order.CancelOrderActivity;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.bean.CancelOrderEvent;
import com.ixsalia.imv.order.bean.MineOrderBean;
import com.ixsalia.imv.order.bean.OrderRefreshEvent;
import com.ixsalia.imv.order.bean.OrderStatusBean;
import com.ixsalia.imv.order.bean.PaySuccessRefreshEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * A tab fragment whose list always reloads through the refresh layout, so a manual pull, the first
 * load and incoming events all share one code path.
 */
public class NoPayOrderFragment extends BaseFragment {
    /**
     * Set in getContentView and used by every later method, so nothing here may run before the
     * view is created.
     */
    private FragmentMineOrderBinding binding;
    /**
     * Created in initData. Its data list also supplies the count sent back to the activity.
     */
    private OrderAdapter mOrderAdapter;

    public NoPayOrderFragment() {
    }

    /**
     * Attaches an empty argument Bundle, so the fragment reads no arguments.
     */
    public static NoPayOrderFragment newInstance() {
        Bundle args = new Bundle();
        NoPayOrderFragment fragment = new NoPayOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the base fragment adds the returned root view itself.
        binding = FragmentMineOrderBinding.inflate(inflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Load-more is off because one request returns every unpaid order in the date range.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderList();
            }
        });
        mOrderAdapter = new OrderAdapter();
        // Shown whenever setList(null) runs after a failed or non-200 response.
        mOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(getContext(), "暂无订单", R.mipmap.empty_order));
        binding.rvOrder.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Fast-click check keyed by the view id, so a quick double tap cannot open two
                // detail screens.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }

                // The adapter decides the view type. Rows of type 2 open no detail page here, and
                // the pay button treats them as waiting to be accepted.
                int itemViewType = mOrderAdapter.getItemViewType(position);
                if (itemViewType == 2) {
                    return;
                }

                MineOrderBean.DataBean item = mOrderAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", item.getOrder_id());
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
            }
        });

        // Only these three ids report child clicks, so the final else branch below handles only
        // the order picture.
        mOrderAdapter.addChildClickViewIds(R.id.tv_pay, R.id.iv_pic_order, R.id.tv_cancel_order);
        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                MineOrderBean.DataBean item = mOrderAdapter.getData().get(position);
                if (view.getId() == R.id.tv_pay) {
                    int itemViewType = mOrderAdapter.getItemViewType(position);
                    // Type-2 rows skip the status check and pay straight away, using the pay
                    // voucher number instead of the order id.
                    if (itemViewType == 2) {
                        //等待接单状态
                        OrderPayActivity.start(OrderPayActivity.PAY_TYPE_PACKAGE, item.getPay_voucher_no(), item.getReal_amount(), (int) item.getSurplus_time(), OrderPayActivity.FINISH_TYPE_NONE);
                    } else {
                        // Pay type 1 is passed through to OrderPayActivity, but only after the
                        // status check allows it.
                        getOrderStatus(1, item.getOrder_id(), item, false);
                    }
                } else if (view.getId() == R.id.tv_cancel_order) {
                    // The pay type is 0 here because it goes unused. isCancel set to true sends a
                    // passing status check to the dialog rather than to payment.
                    getOrderStatus(0, item.getOrder_id(), item, true);
                } else {
                    // The picture tap opens the order's photo URL in the full-size image screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", item.getPhoto_order_url());
                    ActivityUtils.startActivity(bundle, BigImageActivity.class);
                }
            }
        });
        // Starts the first load. autoRefresh fires onRefresh, and onRefresh calls getOrderList.
        binding.refresh.autoRefresh();
    }


    /**
     * A finished payment changes the unpaid list, so the list reloads through the same refresh
     * path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessRefreshEvent event) {
        binding.refresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancelEvent(CancelOrderEvent event) {
        //刷新列表
        binding.refresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDispatcherEvent(OrderRefreshEvent event) {
        //刷新列表
        binding.refresh.autoRefresh();
    }

    /**
     * Fetches the whole unpaid list and replaces the adapter contents. On failure the list is
     * cleared instead, so stale rows never stay on screen.
     */
    private void getOrderList() {
        // The host must be MineOrderActivity, since the cast would fail otherwise. It supplies the
        // date filter and receives the count.
        MineOrderActivity orderActivity = (MineOrderActivity) requireActivity();
        // The sign parameter names the fields included in the request signature, here just method.
        OkGo.<BaseResponse<MineOrderBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_NOT_PAY_ORDER)
                .params("start_date", orderActivity.getStartData())
                .params("end_date", orderActivity.getEndData())
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<MineOrderBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<MineOrderBean>> response) {
                        // Both a successful HTTP response and a body code of 200 are needed.
                        // Anything else clears the list and shows the empty view.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            MineOrderBean orderBeanBaseResponse = response.body().getData();
                            mOrderAdapter.setList(orderBeanBaseResponse.getData());
                        } else {
                            mOrderAdapter.setList(null);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<MineOrderBean>> response) {
                        super.onError(response);
                        // Network or parse errors also clear the list, which keeps the count
                        // reported in onFinish at 0.
                        mOrderAdapter.setList(null);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after either success or error, so the spinner always stops
                        // and the activity's unpaid count matches the rows now shown.
                        binding.refresh.finishRefreshWithNoMoreData();
                        //设置订单数量
                        ((MineOrderActivity) requireActivity()).setWaitePayCount(mOrderAdapter.getData().size());
                    }
                });
    }

    /**
     * 获取订单状态，判断是否可以支付或取消
     */
    private void getOrderStatus(int payType, String orderId, MineOrderBean.DataBean dataBean, boolean isCancel) {
        // Re-checks one order on the server before acting, so an order whose status has changed
        // since the list loaded is neither paid nor cancelled.
        OkGo.<BaseResponse<OrderStatusBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.ORDER_STATUS)
                .params("orderid", orderId)
                .params("sign", "method,orderid")
                .execute(new DialogCallback<BaseResponse<OrderStatusBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderStatusBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            OrderStatusBean orderStatusBean = response.body().getData();
                            // Only status 0 continues. Any other status returns without a message
                            // or any action.
                            if (orderStatusBean.getStatus() == 0) {
                                if (!isCancel) {
                                    //可以支付
                                    OrderPayActivity.start(payType, orderId, dataBean.getReal_amount(), (int) dataBean.getSurplus_time(), OrderPayActivity.FINISH_TYPE_NONE);
                                } else {
                                    showCancelDialog(dataBean);
                                }
                            }
                        } else {
                            // A failed check shows the server's message as a toast.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Asks for confirmation. Confirming opens the cancel-reason screen, and any resulting
     * CancelOrderEvent reloads this list.
     */
    private void showCancelDialog(MineOrderBean.DataBean dataBean) {
        AnyLayer.dialog(requireContext())
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_cancel_order)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    // Confirming dismisses the dialog and builds the order id argument for
                    // CancelOrderActivity.
                    @Override
                    public void onClick(Layer layer, View v) {
                        //跳转到取消原因
                        if (dataBean.getOntheway_count() > 0) {
                            // With orders on the way, all of them are cancelled together. For
                            // example, order A with on-the-way orders B and C sends "A,B,C" with
                            // type 3. Otherwise only A is sent, with type 1.
                            List<MineOrderBean.DataBean> onthewayList = dataBean.getOntheway_list();
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(dataBean.getOrder_id());
                            // The list is null-checked even when the count is positive. In that
                            // case only the main order id is sent.
                            if (onthewayList != null) {
                                for (MineOrderBean.DataBean onthewayOrder : onthewayList) {
                                    stringBuilder.append(",").append(onthewayOrder.getOrder_id());
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", stringBuilder.toString());
                            bundle.putInt("type", 3);
                            ActivityUtils.startActivity(bundle, CancelOrderActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", dataBean.getOrder_id());
                            bundle.putInt("type", 1);
                            ActivityUtils.startActivity(bundle, CancelOrderActivity.class);
                        }
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMsg = layer.requireViewById(R.id.tv_message);
                        // The layout is shared with other cancel dialogs, and its checkbox does
                        // not apply here, so it is hidden.
                        View mCheckBox = layer.requireViewById(R.id.cb_eleme);
                        mCheckBox.setVisibility(View.GONE);
                        tvTitle.setText("温馨提示");
                        tvMsg.setText("您确定取消该订单？");
                    }
                })
                .show();
    }

    @Override
    public void onDestroy() {
        // Cancels every request tagged with this fragment before teardown, so no callback touches
        // the binding or requireActivity after destruction.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
