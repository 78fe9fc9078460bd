/*
 * Shows the user's not-yet-received orders in a pull-to-refresh list. Pages come from one POST
 * endpoint, and the "third_order" argument picks which of two adapters holds them. initData wires
 * the refresh layout and the row listeners, then starts the first load. getOrderList fills the
 * chosen adapter page by page and reports the row count to a parent BusinessFragment or a host
 * MineOrderActivity. The cancel and add-fee buttons first ask the server for the order status
 * through getOrderStatus, and only then open the matching dialog, which leads to
 * CancelOrderActivity or to a fee order and OrderPayActivity. All requests are tagged with this
 * fragment, so onDestroy can cancel them together.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import com.ixsalia.imv.business.BusinessFragment;
import com.ixsalia.imv.business.adapter.BusinessOrderAdapter;
import com.ixsalia.imv.databinding.FragmentMineOrderBinding;
import com.ixsalia.imv.mine.BigImageActivity;
import com.ixsalia.imv.order.CancelOrderActivity;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.bean.CancelOrderEvent;
import com.ixsalia.imv.order.bean.FeeOrderBean;
import com.ixsalia.imv.order.bean.FeeSelectBean;
import com.ixsalia.imv.order.bean.MineOrderBean;
import com.ixsalia.imv.order.bean.OrderRefreshEvent;
import com.ixsalia.imv.order.bean.OrderStatusBean;
import com.ixsalia.imv.order.bean.PaySuccessRefreshEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Only one of mBusinessAdapter and mOrderAdapter is created, in initData. Every later read picks
 * the adapter by the same thirdOrder value, so the other one, which stays null, is never touched.
 */
public class NoReceiveOrderFragment extends BaseFragment {

    /**
     * Set in getContentView. The request callbacks, the event handlers and initData all use its
     * refresh layout and list, so it must exist before any of them run.
     */
    private FragmentMineOrderBinding binding;
    private BusinessOrderAdapter mBusinessAdapter;
    private OrderAdapter mOrderAdapter;
    /**
     * Number of the last requested page, starting at 1. A refresh resets it to 1, a load-more
     * raises it before sending, and a failed load-more lowers it again. Example: after pages 1 and
     * 2 have loaded, mPage is 2; load-more makes it 3, and if that request errors it goes back to
     * 2, so the next load-more asks for page 3 again.
     */
    private int mPage = 1;

    public NoReceiveOrderFragment() {
    }

    /**
     * The value is stored under "third_order" and read back with requireArguments in initData. A
     * fragment made with the empty constructor has no arguments, so requireArguments would throw
     * there.
     */
    public static NoReceiveOrderFragment newInstance(int thirdOrder) {
        Bundle args = new Bundle();
        args.putInt("third_order", thirdOrder);
        NoReceiveOrderFragment fragment = new NoReceiveOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached to the container here; it is returned so the caller can place
        // it.
        binding = FragmentMineOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // A value of 1 selects BusinessOrderAdapter and any other value selects OrderAdapter. The
        // listeners below capture this value, and every list request sends it.
        int thirdOrder = requireArguments().getInt("third_order");
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request, so the page sent and the rollback in
                // onError refer to the same number.
                mPage++;
                getOrderList(mPage, thirdOrder);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts over from page 1, and getOrderList then replaces the
                // rows instead of appending them.
                mPage = 1;
                getOrderList(mPage, thirdOrder);
            }
        });

        if (thirdOrder == 1) {
            mBusinessAdapter = new BusinessOrderAdapter();
            mBusinessAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(getContext(), "暂无订单", R.mipmap.empty_order));
            binding.rvOrder.setAdapter(mBusinessAdapter);
            mBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The tap is dropped when Utils.isFastClick returns true for this view id.
                    if (Utils.isFastClick(view.getId())) {
                        return;
                    }
                    // The row is looked up by position in the adapter's current data. The detail
                    // screen receives only the order id, under "order_id".
                    MineOrderBean.DataBean bean = mBusinessAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", bean.getOrder_id());
                    ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                }
            });

            // Only these three child ids are routed to the child-click listener below.
            mBusinessAdapter.addChildClickViewIds(R.id.tv_cancel_order, R.id.tv_add_fee, R.id.iv_pic_order);
            mBusinessAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (Utils.isFastClick(view.getId())) {
                        return;
                    }
                    MineOrderBean.DataBean bean = mBusinessAdapter.getData().get(position);
                    int id = view.getId();
                    // Neither cancel nor add-fee opens a dialog directly. getOrderStatus checks
                    // the order on the server first, and the boolean chooses which dialog follows.
                    if (id == R.id.tv_cancel_order) {
                        getOrderStatus(bean.getOrder_id(), true, bean);
                    } else if (id == R.id.tv_add_fee) {
                        getOrderStatus(bean.getOrder_id(), false, bean);
                    } else if (id == R.id.iv_pic_order) {
                        Bundle bundle = new Bundle();
                        // BigImageActivity gets the order photo's URL under "url".
                        bundle.putString("url", bean.getPhoto_order_url());
                        ActivityUtils.startActivity(bundle, BigImageActivity.class);
                    }
                }
            });
        } else {
            // This branch wires the same actions as the business branch, but reads its rows from
            // mOrderAdapter.
            mOrderAdapter = new OrderAdapter();
            mOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(getContext(), "暂无订单", R.mipmap.empty_order));
            binding.rvOrder.setAdapter(mOrderAdapter);

            mOrderAdapter.addChildClickViewIds(R.id.tv_cancel_order, R.id.tv_add_fee, R.id.iv_pic_order);
            mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (Utils.isFastClick(view.getId())) {
                        return;
                    }
                    MineOrderBean.DataBean bean = mOrderAdapter.getData().get(position);
                    int id = view.getId();
                    if (id == R.id.tv_cancel_order) {
                        getOrderStatus(bean.getOrder_id(), true, bean);
                    } else if (id == R.id.tv_add_fee) {
                        getOrderStatus(bean.getOrder_id(), false, bean);
                    } else if (id == R.id.iv_pic_order) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bean.getPhoto_order_url());
                        ActivityUtils.startActivity(bundle, BigImageActivity.class);
                    }
                }
            });

            mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (Utils.isFastClick(view.getId())) {
                        return;
                    }
                    MineOrderBean.DataBean bean = mOrderAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", bean.getOrder_id());
                    ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                }
            });
        }


        // The first load goes through the refresh listener, so mPage is reset to 1 before page 1
        // is requested.
        binding.refresh.autoRefresh();
    }

    /**
     * This handler and the two below it each reload the list from page 1 via autoRefresh.
     * ThreadMode.MAIN delivers them on the main thread, where the binding's views may be touched.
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

    /**
     * Shows a centered, dimmed confirmation dialog. tv_cancel only closes it. tv_confirm closes it
     * and opens CancelOrderActivity with an order reference, a numeric type and an eleme flag, all
     * worked out from the row.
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
                    @Override
                    public void onClick(Layer layer, View v) {
                        // If pay_method matches none of the cases below, the values stay at type
                        // 0, an empty orderId and eleme 0, and are sent that way.
                        Bundle bundle = new Bundle();
                        int type = 0;
                        String orderId = "";
                        int eleme = 0;
                        // Freight-collect orders skip the pay-method switch and the checkbox
                        // entirely: they always use type 2 with the order id.
                        if (dataBean.getIs_freight_collect() == 1) {
                            type = 2;
                            orderId = dataBean.getOrder_id();
                        } else {
                            // The checkbox state is read at confirm time. bindData shows the box
                            // only for orders whose source is "eleme", but it is read here in
                            // every branch with no deliveries on the way.
                            CheckBox cbEleme = layer.requireViewById(R.id.cb_eleme);
                            // Orders with ongoing deliveries are cancelled by order number
                            switch (dataBean.getPay_method()) {
                                // Pay methods "1" and "4" share one branch. It uses type 7 with
                                // the order number when ontheway_count is above 0, and otherwise
                                // type 4 with the order id and the checkbox flag. Example:
                                // pay_method "4", ontheway_count 0 and the box ticked give type 4,
                                // the order id and eleme 1.
                                case "1":
                                case "4":
                                    if (dataBean.getOntheway_count() > 0) {
                                        type = 7;
                                        orderId = dataBean.getOrder_number();
                                    } else {
                                        type = 4;
                                        orderId = dataBean.getOrder_id();
                                        eleme = cbEleme.isChecked() ? 1 : 0;
                                    }
                                    break;
                                // Pay methods "2" and "5" follow the same pattern, with type 8 for
                                // orders with deliveries on the way and type 5 otherwise.
                                case "2":
                                case "5":
                                    if (dataBean.getOntheway_count() > 0) {
                                        type = 8;
                                        orderId = dataBean.getOrder_number();
                                    } else {
                                        type = 5;
                                        orderId = dataBean.getOrder_id();
                                        eleme = cbEleme.isChecked() ? 1 : 0;
                                    }
                                    break;
                                // Pay method "3" uses type 9 when deliveries are on the way and
                                // type 6 otherwise.
                                case "3":
                                    if (dataBean.getOntheway_count() > 0) {
                                        type = 9;
                                        orderId = dataBean.getOrder_number();
                                    } else {
                                        type = 6;
                                        orderId = dataBean.getOrder_id();
                                        eleme = cbEleme.isChecked() ? 1 : 0;
                                    }
                                    break;
                            }
                        }
                        // CancelOrderActivity receives the three values under the keys "orderId",
                        // "type" and "eleme".
                        bundle.putString("orderId", orderId);
                        bundle.putInt("type", type);
                        bundle.putInt("eleme", eleme);
                        ActivityUtils.startActivity(bundle, CancelOrderActivity.class);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        // Binds the dialog's views before the user can press confirm. It sets the
                        // checkbox visibility and the title and message text.
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvContent = layer.requireViewById(R.id.tv_message);
                        View cbEleme = layer.requireViewById(R.id.cb_eleme);
                        cbEleme.setVisibility(TextUtils.equals(dataBean.getSource(), "eleme") ? View.VISIBLE : View.GONE);
                        tvTitle.setText("温馨提示");
                        // Text sent by the server in cancel_confirm replaces the default question.
                        // A null or empty value falls back to the default.
                        if (TextUtils.isEmpty(dataBean.getCancel_confirm())) {
                            tvContent.setText("您确定取消该订单？");
                        } else {
                            tvContent.setText(dataBean.getCancel_confirm());
                        }
                    }
                })
                .show();
    }

    /**
     * Lets the user pick a preset fee (tv_fee_2, tv_fee_5, tv_fee_10) or type an amount, then
     * creates a fee order for this orderId. An isPhotoOrder of 1 sends the order through
     * createFeePicOrder, and any other value through createFeeOrder.
     */
    private void showFeeDialog(String orderId, int isPhotoOrder) {
        AnyLayer.dialog(requireContext())
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_add_fee)
                .setGravity(Gravity.CENTER)
                .addInputMethodCompat(true)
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
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        // Selection state for this one dialog, shared by the preset buttons, the
                        // input box and confirm. getView is the highlighted view (a preset
                        // TextView or the EditText), getFee is the last preset amount, and
                        // getFeeEdt is the typed text saved when the box last lost focus.
                        FeeSelectBean feeSelectBean = new FeeSelectBean();

                        EditText edtFee = layer.requireViewById(R.id.edt_fee);
                        // Whatever input MoneyTextWatcher allows or rewrites is decided inside
                        // that class.
                        edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));
                        TextView tvFee2 = layer.requireViewById(R.id.tv_fee_2);
                        TextView tvFee5 = layer.requireViewById(R.id.tv_fee_5);
                        TextView tvFee10 = layer.requireViewById(R.id.tv_fee_10);

                        View.OnClickListener onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The previous choice is un-highlighted first; it may be a preset
                                // or the EditText itself.
                                if (feeSelectBean.getView() != null) {
                                    feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                    feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                }
                                // The box is cleared so that confirm falls back to the preset,
                                // because confirm prefers any non-empty typed text.
                                edtFee.setText("");
                                v.setBackgroundResource(R.drawable.bg_fee_select);
                                TextView tvFee = (TextView) v;
                                tvFee.setTextColor(getResources().getColor(R.color.color_orange));
                                // The fee is the button's label with the 元 character removed. For
                                // a label "5元" the stored fee would be "5".
                                feeSelectBean.setFee(tvFee.getText().toString().replace("元", ""));
                                feeSelectBean.setView(tvFee);
                            }
                        };

                        tvFee2.setOnClickListener(onClickListener);
                        tvFee5.setOnClickListener(onClickListener);
                        tvFee10.setOnClickListener(onClickListener);

                        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    // The instanceof check skips the reset when the input was
                                    // already the selection, because it is styled as selected just
                                    // below anyway.
                                    if (feeSelectBean.getView() != null && !(feeSelectBean.getView() instanceof EditText)) {
                                        feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                        feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                    }
                                    feeSelectBean.setView(edtFee);
                                    edtFee.setBackgroundResource(R.drawable.bg_fee_select);
                                    edtFee.setTextColor(getResources().getColor(R.color.color_orange));

                                    // Puts back the text saved when focus last left the box, if
                                    // any, and moves the cursor to its end.
                                    if (!TextUtils.isEmpty(feeSelectBean.getFeeEdt())) {
                                        edtFee.setText(feeSelectBean.getFeeEdt());
                                        edtFee.setSelection(feeSelectBean.getFeeEdt().length());
                                    }
                                } else {
                                    // The typed amount is saved when focus leaves the box, to be
                                    // put back on refocus. The confirm button reads the live text.
                                    feeSelectBean.setFeeEdt(edtFee.getText().toString());
                                }
                            }
                        });

                        // Does nothing until some choice has been made, because getView is still
                        // null. The typed text is used when the input is the selection or is not
                        // empty; otherwise the stored preset amount is used. Example: with preset
                        // "10" highlighted and an empty box, the fee is "10".
                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (feeSelectBean.getView() != null) {
                                    String fee;
                                    if (feeSelectBean.getView() instanceof EditText || !TextUtils.isEmpty(edtFee.getText())) {
                                        fee = edtFee.getText().toString();
                                    } else {
                                        fee = feeSelectBean.getFee();
                                    }
                                    if (isPhotoOrder == 1) {
                                        createFeePicOrder(orderId, fee);
                                    } else {
                                        createFeeOrder(orderId, fee);
                                    }
                                    // The dialog closes as soon as the request is sent. The
                                    // fee-order callback then handles the result or shows the
                                    // error toast.
                                    layer.dismiss();
                                }
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Posts one page request for the chosen order kind and applies the result to the matching
     * adapter. Page 1 replaces the rows and closes the refresh state; later pages append rows and
     * close the load-more state.
     */
    private void getOrderList(int page, int thirdOrder) {
        PostRequest request = OkGo.<BaseResponse<MineOrderBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_NOT_RECE_ORDER)
                .params("page", page)
                .params("third_order", thirdOrder);
        // Date range parameters are added only when the host is MineOrderActivity; any other host
        // sends none. getActivity is checked first so that requireActivity cannot throw while the
        // fragment is detached.
        if (getActivity() != null && requireActivity() instanceof MineOrderActivity) {
            MineOrderActivity activity = (MineOrderActivity) requireActivity();
            request.params("start_date", activity.getStartData())
                    .params("end_date", activity.getEndData());
        }
        // The "sign" value names only method and page, not third_order or the dates.
        request.params("sign", "method,page")
                .execute(new JsonCallback<BaseResponse<MineOrderBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<MineOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            MineOrderBean result = response.body().getData();
                            if (page == 1) {
                                int currentCount;
                                if (thirdOrder == 1) {
                                    mBusinessAdapter.setList(result.getData());
                                    currentCount = mBusinessAdapter.getData().size();
                                } else {
                                    mOrderAdapter.setList(result.getData());
                                    currentCount = mOrderAdapter.getData().size();
                                }
                                // More data is assumed to exist while the adapter holds fewer rows
                                // than the server's count. Example: with a count of 25, 20 rows
                                // keep load-more on, while 25 rows switch it off with the
                                // no-more-data state.
                                if (currentCount < result.getCount()) {
                                    binding.refresh.finishRefresh();
                                } else {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            } else {
                                int currentCount;
                                if (thirdOrder == 1) {
                                    mBusinessAdapter.addData(result.getData());
                                    currentCount = mBusinessAdapter.getData().size();
                                } else {
                                    mOrderAdapter.addData(result.getData());
                                    currentCount = mOrderAdapter.getData().size();
                                }
                                // The same comparison as for page 1 is used, but against the total
                                // after appending. Example: 20 rows plus 5 more against a count of
                                // 25 ends loading.
                                if (currentCount < result.getCount()) {
                                    binding.refresh.finishLoadMore();
                                } else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A response that is not successful or lacks code 200 is treated as an
                            // empty result. On page 1 the list is cleared and no-more-data is set;
                            // on a later page only no-more-data is set, and mPage keeps its raised
                            // value.
                            if (page == 1) {
                                if (thirdOrder == 1) {
                                    mBusinessAdapter.setList(null);
                                } else {
                                    mOrderAdapter.setList(null);
                                }
                                binding.refresh.finishRefreshWithNoMoreData();
                            } else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<MineOrderBean>> response) {
                        super.onError(response);
                        if (page == 1) {
                            if (thirdOrder == 1) {
                                mBusinessAdapter.setList(null);
                            } else {
                                mOrderAdapter.setList(null);
                            }
                            binding.refresh.finishRefreshWithNoMoreData();
                        } else {
                            // A failed later page rolls mPage back and marks the load-more as
                            // failed, without the no-more-data state, so the user can pull again
                            // for the same page. A failed page 1 instead empties the list.
                            mPage--;
                            binding.refresh.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after the success or error handler, so the sizes below already
                        // include this page. The number reported is the count of rows loaded so
                        // far, not the server's total count.
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment != null && parentFragment instanceof BusinessFragment) {
                            if (thirdOrder == 1) {
                                ((BusinessFragment) parentFragment).setWaiteReceiveCount(mBusinessAdapter.getData().size());
                            } else {
                                ((BusinessFragment) parentFragment).setWaiteReceiveCount(mOrderAdapter.getData().size());
                            }
                        }
                        // A host MineOrderActivity gets the same loaded-row count that a parent
                        // BusinessFragment would get.
                        if (getActivity() != null && requireActivity() instanceof MineOrderActivity) {
                            ((MineOrderActivity) requireActivity()).setWaiteReceiveCount(thirdOrder == 1 ? mBusinessAdapter.getData().size() : mOrderAdapter.getData().size());
                        }
                    }
                });

    }

    /**
     * Asks the server for one order's current status before any cancel or fee action. Only status
     * 1 moves on: isCancel true opens the cancel dialog, and false opens the fee dialog with the
     * row's is_photo_order flag. Any other status does nothing, and a non-200 code shows the
     * server's message as a toast.
     */
    private void getOrderStatus(String orderId, boolean isCancel, MineOrderBean.DataBean dataBean) {
        OkGo.<BaseResponse<OrderStatusBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.ORDER_STATUS)
                .params("orderid", orderId)
                .params("sign", "method,orderid")
                .execute(new DialogCallback<BaseResponse<OrderStatusBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderStatusBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            if (response.body().getData().getStatus() == 1) {
                                if (isCancel) {
                                    showCancelDialog(dataBean);
                                } else {
                                    showFeeDialog(orderId, dataBean.getIs_photo_order());
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Creates a fee order for the fee string exactly as the dialog produced it. On code 200 it
     * opens OrderPayActivity with PAY_TYPE_FEE, the returned order_fee_id, that same fee string,
     * 1800 and FINISH_TYPE_NONE; otherwise it shows the server's message.
     */
    private void createFeeOrder(String orderId, String fee) {
        OkGo.<BaseResponse<FeeOrderBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.FEE_CREATE_ORDER)
                .params("order_id", orderId)
                .params("fee", fee)
                .params("sign", "method,order_id,fee")
                .execute(new DialogCallback<BaseResponse<FeeOrderBean>>(NoReceiveOrderFragment.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<FeeOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_FEE, response.body().getData().getOrder_fee_id(), fee, 1800, OrderPayActivity.FINISH_TYPE_NONE);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Variant for photo orders. It follows createFeeOrder's flow but uses the PIC_ORDER_FEE method
     * and sends many_pay as 1, a parameter the sign list does not name.
     */
    private void createFeePicOrder(String orderId, String fee) {
        OkGo.<BaseResponse<FeeOrderBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_ORDER_FEE)
                .params("order_id", orderId)
                .params("fee", fee)
                .params("many_pay", 1)
                .params("sign", "method,order_id,fee")
                .execute(new DialogCallback<BaseResponse<FeeOrderBean>>(NoReceiveOrderFragment.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<FeeOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_FEE, response.body().getData().getOrder_fee_id(), fee, 1800, OrderPayActivity.FINISH_TYPE_NONE);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels every request tagged with this fragment, so that no callback reaches the binding
        // or the adapters after the fragment is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
