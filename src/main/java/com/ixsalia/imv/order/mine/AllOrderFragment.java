/*
 * Shows the user's orders of every kind as a paged, pull-to-refresh list and turns taps on each
 * row into follow-up screens or server calls. Every request posts to one endpoint, picks its
 * operation with a method parameter, and is tagged with the fragment so onDestroy can cancel it.
 * Pay, cancel and add-fee taps first ask the server for the order's current status. That status
 * decides whether a payment screen, the cancel dialog, the add-fee dialog or the chucan
 * confirmation comes next. Paging state lives in mPage, shared by the refresh listener, the list
 * loader and the chucan success path, and every subscribed event restarts loading from page one.
 */
package com.ixsalia.imv.order.mine;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.hl.base.weight.MoneyTextWatcher;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.CreateBusinessOrderNewActivity;
import com.ixsalia.imv.business.CreatePicOrderActivity;
import com.ixsalia.imv.databinding.FragmentMineOrderBinding;
import com.ixsalia.imv.main.HelpBuyNewActivity;
import com.ixsalia.imv.mine.BigImageActivity;
import com.ixsalia.imv.order.CancelOrderActivity;
import com.ixsalia.imv.order.CreateHelpSendOrderActivity;
import com.ixsalia.imv.order.CreateHuoYunOrderActivity;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.bean.CancelOrderEvent;
import com.ixsalia.imv.order.bean.FeeOrderBean;
import com.ixsalia.imv.order.bean.FeeSelectBean;
import com.ixsalia.imv.order.bean.MineOrderBean;
import com.ixsalia.imv.order.bean.OrderDelEvent;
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
 * Must be hosted by MineOrderActivity, because getOrderList casts the host activity to that type
 * to read the date range; in any other activity that cast throws ClassCastException.
 */
public class AllOrderFragment extends BaseFragment {

    /**
     * The single endpoint for list, status, fee and chucan requests; the method parameter, not the
     * path, tells the server which operation to run.
     */
    private static final String URL = "https://api.courier-app.example/v1/entry";
    /**
     * One-based number of the last list page requested. It is reset to 1 on refresh and after
     * chucan succeeds, raised before a load-more request, and lowered again when that request
     * fails so the next load-more asks for the same page.
     */
    private int mPage = 1;
    /**
     * Set in getContentView and read by initData, the event handlers and the network callbacks, so
     * none of them may run before the view has been inflated.
     */
    private FragmentMineOrderBinding binding;
    private OrderAdapter mOrderAdapter;

    /**
     * Public no-argument constructor, which the platform needs to recreate the fragment after
     * process death or a configuration change.
     */
    public AllOrderFragment() {
    }

    /**
     * Creates a new instance. The arguments bundle is empty.
     */
    public static AllOrderFragment newInstance() {
        Bundle args = new Bundle();
        AllOrderFragment fragment = new AllOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the returned root to the caller of
        // getContentView.
        binding = FragmentMineOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Both gestures go through getOrderList: refresh restarts at page 1 and load-more asks for
        // the next page. mPage is updated before the call so the callbacks and later gestures see
        // the new value.
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getOrderList(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getOrderList(mPage);
            }
        });
        mOrderAdapter = new OrderAdapter();
        // The empty view appears whenever the adapter's list is empty, including after
        // getOrderList clears it with setList(null) on a failed first page.
        mOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(getContext(), "暂无订单", R.mipmap.empty_order));
        binding.rvOrder.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps that Utils.isFastClick flags for this view id are dropped before any screen
                // opens.
                if (Utils.isFastClick(view.getId())) return;
                //拼单详情禁用点击
                if (mOrderAdapter.getItemViewType(position) == 2) {
                    return;
                }
                // Only rows whose view type is not 2 get here, and the detail screen receives
                // nothing but the order_id string.
                MineOrderBean.DataBean dataBean = mOrderAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", dataBean.getOrder_id());
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
            }
        });
        // Only these five ids reach the child-click listener; taps elsewhere in a row go to the
        // item-click listener instead.
        mOrderAdapter.addChildClickViewIds(R.id.tv_pay, R.id.tv_cancel_order, R.id.tv_add_fee, R.id.tv_one_more, R.id.iv_pic_order);
        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (Utils.isFastClick(view.getId())) return;
                // This row object is captured by the later network callbacks, so they act on this
                // row's data even if the list is refreshed while a status request is in flight.
                MineOrderBean.DataBean dataBean = mOrderAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_pay:
                        //拼单待支付
                        if (mOrderAdapter.getItemViewType(position) == 2) {
                            // For view type 2 rows the status round-trip is skipped: payment opens
                            // at once with PAY_TYPE_PACKAGE and the pay voucher number instead of
                            // the order id, with surplus_time cast to int.
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_PACKAGE,dataBean.getPay_voucher_no(),dataBean.getReal_amount(), (int) dataBean.getSurplus_time(),OrderPayActivity.FINISH_TYPE_NONE);
                            return;
                        }
                        // Other rows open payment only if the server still reports status 0, so a
                        // row that went stale since the last refresh does not lead to a payment
                        // screen.
                        getOrderStatus(1, dataBean.getOrder_id(), false, dataBean);
                        break;
                    case R.id.iv_pic_order:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", dataBean.getPhoto_order_url());
                        ActivityUtils.startActivity(bundle1, BigImageActivity.class);
                        break;
                    case R.id.tv_cancel_order:  //取消订单
                        // Cancel never opens the cancel screen directly; getOrderStatus shows the
                        // confirmation dialog for statuses 0, 1 and 2, and for status 6 only on
                        // order types 5 and 6.
                        getOrderStatus(0, dataBean.getOrder_id(), true, dataBean);
                        break;
                    case R.id.tv_one_more:  //再来一单
                        // Order types 1 and 3 pick their reorder screen by vehicle: 2 or below
                        // opens CreateHelpSendOrderActivity and 3 or more opens
                        // CreateHuoYunOrderActivity, both seeded with the old order_id. Type 2
                        // opens HelpBuyNewActivity with no arguments, type 4 splits on
                        // is_photo_order, and any other type does nothing.
                        if (dataBean.getOrder_type() == 3 || dataBean.getOrder_type() == 1) {
                            if (dataBean.getVehicle() <= 2) {
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("order_id", dataBean.getOrder_id());
                                ActivityUtils.startActivity(bundle2, CreateHelpSendOrderActivity.class);
                            } else {
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("order_id", dataBean.getOrder_id());
                                ActivityUtils.startActivity(bundle2, CreateHuoYunOrderActivity.class);
                            }
                        } else if (dataBean.getOrder_type() == 2) {  //帮你买单
                            ActivityUtils.startActivity(HelpBuyNewActivity.class);
                        } else if (dataBean.getOrder_type() == 4) {  //商务车订单
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("order_id", dataBean.getOrder_id());
                            if (dataBean.getIs_photo_order() == 1) {  //判断是否为拍照叫车
                                ActivityUtils.startActivity(bundle2, CreatePicOrderActivity.class);
                            } else {
                                ActivityUtils.startActivity(bundle2, CreateBusinessOrderNewActivity.class);
                            }
                        }
                        break;
                    case R.id.tv_add_fee:   //加价
                        // Add-fee passes payType 2: a status of 1 opens the fee dialog, while a
                        // status of 0 opens payment with pay type 2 instead.
                        getOrderStatus(2, dataBean.getOrder_id(), false, dataBean);
                        break;
                }
            }
        });
        // autoRefresh fires onRefresh, so the first page is fetched through the same listener path
        // as a manual pull.
        binding.refresh.autoRefresh();
    }


    /**
     * All four event handlers react the same way, restarting the list at page 1 through
     * autoRefresh; they run on the main thread because they touch the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessRefreshEvent event) {
        binding.refresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancelEvent(CancelOrderEvent event) {
        binding.refresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDispatcherEvent(OrderRefreshEvent event) {
        binding.refresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderDelEvent(OrderDelEvent event) {
        binding.refresh.autoRefresh();
    }

    /**
     * Shows a confirmation dialog whose confirm button works out the order id string and numeric
     * cancel type handed to CancelOrderActivity. It derives them from the row's status, on-the-way
     * orders, freight-collect flag and pay method.
     */
    private void showCancelDialog(MineOrderBean.DataBean dataBean) {
        AnyLayer.dialog(requireContext())
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_cancel_order)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {

                        // These defaults remain when no branch below matches, for example a
                        // pay_method outside 1 to 5; the cancel screen then gets an empty orderId
                        // and type 0.
                        String orderId = "";
                        int cancelType = 0;
                        int eleme = 0;  //饿了吗标识
                        // Status 0 with on-the-way orders cancels them together: order_id 100 with
                        // on-the-way orders 101 and 102 yields "100,101,102" and type 3. Without
                        // them the single id goes with type 1.
                        if (dataBean.getStatus() == 0) {
                            if (dataBean.getOntheway_count() > 0) {
                                List<MineOrderBean.DataBean> ontheway_list = dataBean.getOntheway_list();
                                StringBuilder sb = new StringBuilder();
                                sb.append(dataBean.getOrder_id());
                                if (ontheway_list != null) {
                                    // Inside this loop dataBean names each list element, shadowing
                                    // the row passed to showCancelDialog.
                                    for (MineOrderBean.DataBean dataBean : ontheway_list) {
                                        sb.append(",");
                                        sb.append(dataBean.getOrder_id());
                                    }
                                }
                                orderId = sb.toString();
                                cancelType = 3;
                            } else {
                                orderId = dataBean.getOrder_id();
                                cancelType = 1;
                            }
                        } else if (dataBean.getIs_freight_collect() == 1) {
                            // Freight-collect orders outside status 0 cancel by order_id with type
                            // 2, and their pay method is never consulted.
                            orderId = dataBean.getOrder_id();
                            cancelType = 2;
                        } else {
                            // The checkbox is read only in these pay-method branches and only when
                            // there are no on-the-way orders; bindData hides it for other sources,
                            // but its checked state is still what gets read.
                            CheckBox cb = layer.requireViewById(R.id.cb_eleme);
                            // Pay methods pair up: 1 and 4 give type 4, or 7 with on-the-way
                            // orders; 2 and 5 give 5 or 8; 3 gives 6 or 9. With on-the-way orders
                            // the order_number replaces order_id and eleme stays 0.
                            switch (dataBean.getPay_method()) {
                                case "1":
                                case "4":
                                    if (dataBean.getOntheway_count() > 0) {
                                        orderId = dataBean.getOrder_number();
                                        cancelType = 7;
                                    } else {
                                        orderId = dataBean.getOrder_id();
                                        cancelType = 4;
                                        eleme = cb.isChecked() ? 1 : 0;
                                    }
                                    break;
                                case "2":
                                case "5":
                                    if (dataBean.getOntheway_count() > 0) {
                                        orderId = dataBean.getOrder_number();
                                        cancelType = 8;
                                    } else {
                                        orderId = dataBean.getOrder_id();
                                        cancelType = 5;
                                        eleme = cb.isChecked() ? 1 : 0;
                                    }
                                    break;
                                case "3":
                                    if (dataBean.getOntheway_count() > 0) {
                                        orderId = dataBean.getOrder_number();
                                        cancelType = 9;
                                    } else {
                                        orderId = dataBean.getOrder_id();
                                        cancelType = 6;
                                        eleme = cb.isChecked() ? 1 : 0;
                                    }

                                    break;
                            }
                        }

                        // The keys orderId, type and eleme are everything CancelOrderActivity is
                        // given; the confirm button was registered to dismiss the dialog as well.
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        bundle.putInt("type", cancelType);
                        bundle.putInt("eleme", eleme);
                        ActivityUtils.startActivity(bundle, CancelOrderActivity.class);

                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView tv_title = layer.requireViewById(R.id.tv_title);
                        TextView tv_message = layer.requireViewById(R.id.tv_message);

                        //饿了吗来源的订单展示选框
                        View cb = layer.requireViewById(R.id.cb_eleme);
                        // TextUtils.equals treats a null source as unequal, so orders without a
                        // source keep the checkbox hidden.
                        if (TextUtils.equals(dataBean.getSource(), "eleme")) {
                            cb.setVisibility(View.VISIBLE);
                        } else {
                            cb.setVisibility(View.GONE);
                        }

                        tv_title.setText("温馨提示");
                        // A null or empty cancel_confirm from the server falls back to the
                        // built-in question.
                        if (TextUtils.isEmpty(dataBean.getCancel_confirm())) {
                            tv_message.setText("您确定取消该订单？");
                        } else {
                            tv_message.setText(dataBean.getCancel_confirm());
                        }
                    }
                })
                .show();
    }

    /**
     * Lets the user pick a preset extra fee or type one, then creates a fee order through the
     * photo-order or regular endpoint, chosen by isPhotoOrder. A new FeeSelectBean is made for
     * each dialog and holds the highlighted view, the preset amount and the typed amount cached
     * when the field loses focus.
     */
    private void showFeeDialog(final String orderId, final int isPhotoOrder) {
        AnyLayer.dialog(requireContext())
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_add_fee)
                .setGravity(Gravity.CENTER)
                .addInputMethodCompat(true)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        FeeSelectBean feeSelectBean = new FeeSelectBean();

                        EditText edtFee = layer.requireViewById(R.id.edt_fee);
                        // Typed amounts pass through MoneyTextWatcher before confirm reads them as
                        // the fee.
                        edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));

                        TextView tvFee2 = layer.requireViewById(R.id.tv_fee_2);
                        TextView tvFee5 = layer.requireViewById(R.id.tv_fee_5);
                        TextView tvFee10 = layer.requireViewById(R.id.tv_fee_10);

                        View.OnClickListener onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only one view is highlighted at a time: the previous selection,
                                // preset or input field, is reset before the tapped preset takes
                                // over.
                                if (feeSelectBean.getView() != null) {
                                    feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                    feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                }
                                // Clearing the field matters because confirm prefers any non-empty
                                // field text over the preset amount.
                                edtFee.setText("");
                                v.setBackgroundResource(R.drawable.bg_fee_select);
                                TextView textView = (TextView) v;
                                textView.setTextColor(getResources().getColor(R.color.color_orange));
                                // The amount is the label text with 元 removed, so a label of 5元
                                // stores "5"; it stays a string and is sent unparsed.
                                feeSelectBean.setFee(textView.getText().toString().replace("元", ""));
                                feeSelectBean.setView(textView);
                            }
                        };

                        tvFee2.setOnClickListener(onClickListener);
                        tvFee5.setOnClickListener(onClickListener);
                        tvFee10.setOnClickListener(onClickListener);
                        // Focus decides whether the input field is the selection, and losing focus
                        // is the only point where the typed amount is cached.
                        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {  //获得焦点 输入金额
                                    // The instanceof check skips resetting the field's own style
                                    // when it is already the selection, since it is restyled as
                                    // selected just below.
                                    if (feeSelectBean.getView() != null && !(feeSelectBean.getView() instanceof EditText)) {
                                        feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                        feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                    }
                                    feeSelectBean.setView(edtFee);
                                    edtFee.setBackgroundResource(R.drawable.bg_fee_select);
                                    edtFee.setTextColor(getResources().getColor(R.color.color_orange));
                                    // Restores the amount cached when focus was lost, with the
                                    // cursor after it.
                                    if (!TextUtils.isEmpty(feeSelectBean.getFeeEdt())) {
                                        edtFee.setText(feeSelectBean.getFeeEdt());
                                        edtFee.setSelection(feeSelectBean.getFeeEdt().length());
                                    }
                                } else {  //失去焦点 缓存输入金额
                                    // Confirm reads the input field itself when it is the
                                    // selection; this copy is only restored on refocus.
                                    feeSelectBean.setFeeEdt(edtFee.getText().toString());
                                }
                            }
                        });

                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming with nothing selected does nothing and leaves the
                                // dialog open.
                                if (feeSelectBean.getView() != null) {
                                    String fee;
                                    // Field text wins whenever the field is the selection or still
                                    // holds text, which also covers text typed after a preset was
                                    // picked without a focus change. If the field is the selection
                                    // but empty, the fee sent is an empty string.
                                    if (feeSelectBean.getView() instanceof EditText || !TextUtils.isEmpty(edtFee.getText())) {
                                        fee = edtFee.getText().toString();
                                    } else {
                                        fee = feeSelectBean.getFee();
                                    }
                                    //判断是否是拍照下单
                                    if (isPhotoOrder == 1) {
                                        createFeePicOrder(orderId, fee);
                                    } else {
                                        createFeeOrder(orderId, fee);
                                    }
                                    // The dialog closes as soon as the request is sent, not when
                                    // it succeeds; a non-200 reply shows up only as a toast.
                                    layer.dismiss();
                                }
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Fetches one page of orders for the date range held by the host activity; page 1 replaces the
     * adapter's list and later pages append to it. Every outcome, success, non-200 reply or error,
     * finishes the refresh layout in some state, so its indicator never stays running.
     */
    private void getOrderList(final int page) {

        MineOrderActivity activity = (MineOrderActivity) requireActivity();
        OkGo.<BaseResponse<MineOrderBean>>post(URL)
                .tag(this)
                .params("method", Method.GET_ALL_ORDER)
                .params("page", page)
                .params("start_date", activity.getStartData())
                .params("end_date", activity.getEndData())
                .params("sign", "method,page")
                .execute(new JsonCallback<BaseResponse<MineOrderBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<MineOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            MineOrderBean bean = response.body().getData();
                            if (page == 1) {
                                mOrderAdapter.setList(bean.getData());
                                // No-more-data is decided by comparing the rows now held against
                                // the server's total count. With a count of 25 and pages of 10,
                                // the third page brings the adapter to 25, which is not below 25,
                                // so loading stops.
                                if (mOrderAdapter.getData().size() < bean.getCount()) {
                                    binding.refresh.finishRefresh();
                                } else {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            } else {
                                mOrderAdapter.addData(bean.getData());
                                if (mOrderAdapter.getData().size() < bean.getCount()) {
                                    binding.refresh.finishLoadMore();
                                } else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A non-200 reply empties the list on page 1 and shows the empty view;
                            // on later pages it stops loading without lowering mPage.
                            if (page == 1) {
                                mOrderAdapter.setList(null);
                                binding.refresh.finishRefreshWithNoMoreData();
                            } else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<MineOrderBean>> response) {
                        // The base callback's error handling runs first, then the paging state is
                        // repaired.
                        super.onError(response);
                        if (page == 1) {
                            mOrderAdapter.setList(null);
                            binding.refresh.finishRefreshWithNoMoreData();
                        } else {
                            // Undoing the increment made in onLoadMore and finishing with success
                            // false lets the next load-more retry the same page; on page 1 the
                            // list is cleared instead.
                            mPage--;
                            binding.refresh.finishLoadMore(false);
                        }
                    }
                });
    }


    /**
     * Asks the server for the order's live status and then routes the tap: isCancel leads to the
     * cancel dialog, otherwise payType and status choose payment, chucan or the fee dialog.
     * Statuses other than 0, 1, 2 and 6 do nothing, and status 6 does nothing for non-cancel taps.
     */
    private void getOrderStatus(final int payType, final String orderId, final boolean isCancel, final MineOrderBean.DataBean dataBean) {
        OkGo.<BaseResponse<OrderStatusBean>>post(URL)
                .tag(this)
                .params("method", Method.ORDER_STATUS)
                .params("orderid", orderId)
                .params("sign", "method,orderid")
                .execute(new DialogCallback<BaseResponse<OrderStatusBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderStatusBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {

                            int status = response.body().getData().getStatus();
                            switch (status) {
                                case 0:
                                    if (isCancel) {
                                        showCancelDialog(dataBean);
                                    } else {
                                        // payType is passed through unchanged, so a pay tap opens
                                        // pay type 1 and an add-fee tap opens pay type 2, both
                                        // keyed by orderId rather than a voucher number.
                                        OrderPayActivity.start(payType, orderId, dataBean.getReal_amount(), (int) dataBean.getSurplus_time(),OrderPayActivity.FINISH_TYPE_NONE);
                                    }
                                    break;
                                case 6:
                                    if (isCancel) {
                                        if (dataBean.getOrder_type() == 5 || dataBean.getOrder_type() == 6) {
                                            showCancelDialog(dataBean);
                                        }
                                    }
                                    break;
                                case 2:
                                    if (isCancel) {
                                        showCancelDialog(dataBean);
                                    } else {
                                        // Status 2 with a non-cancel tap opens the chucan
                                        // confirmation for this row.
                                        chucan(dataBean.getOrder_id());
                                    }
                                    break;
                                case 1:
                                    if (isCancel) {
                                        showCancelDialog(dataBean);
                                    } else {
                                        showFeeDialog(orderId, dataBean.getIs_photo_order());
                                    }
                                    break;
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }


    private void createFeeOrder(String orderId, final String fee) {
        OkGo.<BaseResponse<FeeOrderBean>>post(URL)
                .tag(this)
                .params("method", Method.FEE_CREATE_ORDER)
                .params("order_id", orderId)
                .params("fee", fee)
                .params("sign", "method,order_id,fee")
                .execute(new DialogCallback<BaseResponse<FeeOrderBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<FeeOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // The new fee order's id, not the original order id, goes to payment,
                            // along with the fee string as entered. 30 * 60 = 1800 fills the slot
                            // where list rows pass their surplus_time.
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_FEE, response.body().getData().getOrder_fee_id(), fee, 30 * 60, OrderPayActivity.FINISH_TYPE_NONE);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }


    /**
     * Same flow as createFeeOrder but for photo orders: a different method and an extra many_pay
     * of 1, with the same payment hand-off on success.
     */
    private void createFeePicOrder(String orderId, final String fee) {
        OkGo.<BaseResponse<FeeOrderBean>>post(URL)
                .tag(this)
                .params("method", Method.PIC_ORDER_FEE)
                .params("order_id", orderId)
                .params("fee", fee)
                .params("many_pay", 1)
                .params("sign", "method,order_id,fee")
                .execute(new DialogCallback<BaseResponse<FeeOrderBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<FeeOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_FEE, response.body().getData().getOrder_fee_id(), fee, 30 * 60, OrderPayActivity.FINISH_TYPE_NONE);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }


    //  点击出餐 弹框
    private void chucan(String order_id) {
        // Either button closes the dialog; cancel only dismisses it, while confirm dismisses it
        // and sends the request.
        AnyLayer.dialog(requireContext())
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom_new)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        // Sends CHU_CAN for this order_id; on success the list reloads by calling
                        // getOrderList directly, so mPage is reset first to keep later load-more
                        // requests in step.
                        OkGo.<BaseResponse>post(URL)
                                .tag(AllOrderFragment.this)
                                .params("method", Method.CHU_CAN)
                                .params("order_id", order_id)
                                .params("sign", "method")
                                .execute(new DialogCallback<BaseResponse>(AllOrderFragment.this) {
                                    @Override
                                    public void onSuccess(Response<BaseResponse> response) {
                                        if (response.isSuccessful() && response.body().getCode() == 200) {
                                            ToastUtils.showShort("已出餐");
                                            mPage = 1;
                                            getOrderList(mPage);
                                        } else {
                                            ToastUtils.showShort(response.body().getMsg());
                                        }
                                    }
                                });

                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView tv_title = layer.requireViewById(R.id.tv_title);
                        TextView tv_message = layer.requireViewById(R.id.tv_message);
                        tv_title.setText("温馨提示");
                        tv_message.setText("确认已出餐？");
                    }
                })
                .show();
    }


    @Override
    public void onDestroy() {
        // Cancels every pending request tagged with this fragment, which covers each request in
        // this class, chucan's included since it tags AllOrderFragment.this. This happens before
        // super.onDestroy.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
