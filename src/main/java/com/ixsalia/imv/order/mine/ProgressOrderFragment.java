/*
 * Shows a paged, pull-to-refresh list of in-progress orders, filling one of two adapters picked by
 * the third_order argument. initData wires refresh and load-more to getOrderList. getOrderList
 * posts the page, status and third_order, plus a date range when the host is MineOrderActivity. It
 * then replaces or appends adapter data and ends the refresh state by comparing the loaded size
 * with the server count. Cancel and add-fee taps first query the order's status through
 * getOrderStatus, which decides whether to open the cancel dialog or the chucan confirmation.
 * mPage is shared by refresh, load-more, error rollback and the chucan reload, and onDestroy
 * cancels every request tagged with this fragment.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ixsalia.imv.order.bean.CancelOrderEvent;
import com.ixsalia.imv.order.bean.MineOrderBean;
import com.ixsalia.imv.order.bean.OrderRefreshEvent;
import com.ixsalia.imv.order.bean.OrderStatusBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class ProgressOrderFragment extends BaseFragment {

    public ProgressOrderFragment() {}

    /**
     * Stores status and third_order in the arguments bundle so they survive fragment recreation.
     * initData and chucan read them back with requireArguments, which throws if a fragment built
     * with the bare constructor never had arguments set.
     */
    public static ProgressOrderFragment newInstance(int status, int thirdOrder) {
        final Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("third_order", thirdOrder);
        final ProgressOrderFragment fragment = new ProgressOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Assigned in getContentView, which runs before initData, so initData can wire the refresh
     * layout and list through it.
     */
    private FragmentMineOrderBinding binding;
    /**
     * Only one of the two adapters is created, depending on third_order, and the other stays null.
     * Every later use is therefore guarded by the same thirdOrder == 1 test that chose it.
     */
    private OrderAdapter mOrderAdapter;
    private BusinessOrderAdapter mBusinessAdapter;
    /**
     * Holds the 1-based page of the last request. Refresh and chucan success reset it to 1,
     * load-more increments it before requesting, and a failed load-more decrements it again.
     */
    private int mPage = 1;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        final int status = requireArguments().getInt("status");
        final int thirdOrder = requireArguments().getInt("third_order");

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getOrderList replace the list instead of appending to it.
                mPage = 1;
                getOrderList(status, thirdOrder, mPage);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. If the request errors, onError rolls it back so
                // the next load-more asks for the same page again.
                mPage++;
                getOrderList(status, thirdOrder, mPage);
            }
        });

        // A value of 1 selects BusinessOrderAdapter and any other value selects OrderAdapter. Both
        // branches attach identical click handling to their own adapter.
        if (thirdOrder == 1) {
            mBusinessAdapter = new BusinessOrderAdapter();
            mBusinessAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(getContext(), "暂无订单", R.mipmap.empty_order));
            binding.rvOrder.setAdapter(mBusinessAdapter);

            mBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Utils.isFastClick keyed by the view id drops rapid repeat taps, so one tap
                    // opens only one detail screen.
                    if (Utils.isFastClick(view.getId())) return;

                    final MineOrderBean.DataBean dataBean = mBusinessAdapter.getData().get(position);

                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", dataBean.getOrder_id());
                    ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                }
            });

            // Child views only report clicks for ids registered here, so a new clickable view in
            // the item layout must be added to this list.
            mBusinessAdapter.addChildClickViewIds(R.id.tv_cancel_order, R.id.iv_pic_order, R.id.tv_add_fee);
            mBusinessAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (Utils.isFastClick(view.getId())) return;

                    final MineOrderBean.DataBean dataBean = mBusinessAdapter.getData().get(position);

                    // Cancel and add-fee both check the live order status first. The boolean tells
                    // getOrderStatus which dialog to open when the status allows it.
                    if (view.getId() == R.id.tv_cancel_order) {
                        getOrderStatus(dataBean.getOrder_id(), dataBean, true);
                    } else if (view.getId() == R.id.tv_add_fee) {
                        getOrderStatus(dataBean.getOrder_id(), dataBean, false);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", dataBean.getPhoto_order_url());
                        ActivityUtils.startActivity(bundle, BigImageActivity.class);
                    }

                }
            });
        } else {
            mOrderAdapter = new OrderAdapter();
            mOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(getContext(), "暂无订单", R.mipmap.empty_order));
            binding.rvOrder.setAdapter(mOrderAdapter);

            mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (Utils.isFastClick(view.getId())) return;

                    final MineOrderBean.DataBean dataBean = mOrderAdapter.getData().get(position);

                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", dataBean.getOrder_id());
                    ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                }
            });

            // Same registration as the business branch, so both adapters react to the same three
            // child views.
            mOrderAdapter.addChildClickViewIds(R.id.tv_cancel_order, R.id.iv_pic_order, R.id.tv_add_fee);
            mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (Utils.isFastClick(view.getId())) return;

                    final MineOrderBean.DataBean dataBean = mOrderAdapter.getData().get(position);

                    if (view.getId() == R.id.tv_cancel_order) {
                        getOrderStatus(dataBean.getOrder_id(), dataBean, true);
                    } else if (view.getId() == R.id.tv_add_fee) {
                        getOrderStatus(dataBean.getOrder_id(), dataBean, false);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", dataBean.getPhoto_order_url());
                        ActivityUtils.startActivity(bundle, BigImageActivity.class);
                    }

                }
            });
        }

        // Triggers onRefresh and therefore the first page load. It must run after the adapter is
        // set, because the response handlers dereference it.
        binding.refresh.autoRefresh();
    }


    /**
     * Delivered on the main thread, so it can drive the refresh layout directly. It reloads page 1
     * through the same onRefresh path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDispatcherEvent(OrderRefreshEvent event) {
        binding.refresh.autoRefresh();
    }


    /**
     * A cancel event reloads from page 1 the same way, so a cancelled order drops out of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancelEvent(CancelOrderEvent event) {
        binding.refresh.autoRefresh();
    }


    /**
     * Builds a centered confirm dialog. On confirm it works out a type code, an order identifier
     * and a checkbox flag from the order, then starts CancelOrderActivity with them.
     */
    private void showCancelDialog(final MineOrderBean.DataBean dataBean) {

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
                        // Defaults used when no branch below matches, for example a pay_method
                        // string outside "1" to "5". CancelOrderActivity then receives type 0, an
                        // empty orderId and eleme 0.
                        int jump = 0;
                        int elemeCancel = 0;
                        String order_id = "";

                        // Freight-collect orders skip the pay-method mapping entirely and always
                        // send type 2 with order_id. The cb_eleme checkbox is not read for them.
                        if (dataBean.getIs_freight_collect() == 1) {
                            order_id = dataBean.getOrder_id();
                            jump = 2;
                        } else {

                            final CheckBox checkBox = layer.requireViewById(R.id.cb_eleme);

                            final int pay_method;
                            // Maps the pay_method string to an internal code: "1"→0, "4"→1, "2"→2,
                            // "5"→3, "3"→4, and anything else →-1.
                            switch (dataBean.getPay_method()) {
                                case "1":
                                    pay_method = 0;
                                    break;
                                case "2":
                                    pay_method = 2;
                                    break;
                                case "3":
                                    pay_method = 4;
                                    break;
                                case "4":
                                    pay_method = 1;
                                    break;
                                case "5":
                                    pay_method = 3;
                                    break;
                                default:
                                    pay_method = -1;
                                    break;
                            }

                            // Codes pair up into three groups: 0 and 1 give jump 7 or 4, 2 and 3
                            // give 8 or 5, and 4 gives 9 or 6. A positive ontheway_count picks the
                            // first value, sends order_number instead of order_id and leaves
                            // elemeCancel at 0. Example: pay_method "5" maps to 3, and with
                            // ontheway_count 0 the result is jump 5, order_id, and elemeCancel
                            // taken from the checkbox.
                            switch (pay_method) {
                                case 0:
                                case 1: {
                                    if (dataBean.getOntheway_count() > 0) {
                                        jump = 7;
                                        order_id = dataBean.getOrder_number();
                                    } else {
                                        jump = 4;
                                        order_id = dataBean.getOrder_id();
                                        elemeCancel = checkBox.isChecked() ? 1 : 0;
                                    }
                                }
                                break;
                                case 2:
                                case 3: {
                                    if (dataBean.getOntheway_count() > 0) {
                                        jump = 8;
                                        order_id = dataBean.getOrder_number();
                                    } else {
                                        jump = 5;
                                        order_id = dataBean.getOrder_id();
                                        elemeCancel = checkBox.isChecked() ? 1 : 0;
                                    }
                                }
                                break;
                                case 4: {
                                    if (dataBean.getOntheway_count() > 0) {
                                        jump = 9;
                                        order_id = dataBean.getOrder_number();

                                    } else {
                                        jump = 6;
                                        order_id = dataBean.getOrder_id();
                                        elemeCancel = checkBox.isChecked() ? 1 : 0;
                                    }
                                }
                                break;
                            }
                        }

                        // CancelOrderActivity receives the keys orderId, type and eleme. The same
                        // bundle layout is used for every branch above.
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", order_id);
                        bundle.putInt("type", jump);
                        bundle.putInt("eleme", elemeCancel);
                        ActivityUtils.startActivity(bundle, CancelOrderActivity.class);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        // 绑定数据
                        final TextView titleView = layer.requireViewById(R.id.tv_title);
                        final TextView messageView = layer.requireViewById(R.id.tv_message);
                        final CheckBox checkBox = layer.requireViewById(R.id.cb_eleme);
                        // The checkbox is shown only when the order source equals "eleme". The
                        // confirm handler reads its checked state whether or not it is visible.
                        checkBox.setVisibility(TextUtils.equals(dataBean.getSource(), "eleme") ? View.VISIBLE : View.GONE);

                        titleView.setText("温馨提示");
                        // TextUtils.isEmpty treats null and "" alike, so either one shows the
                        // built-in prompt instead of the server's cancel_confirm text.
                        if (TextUtils.isEmpty(dataBean.getCancel_confirm())) {
                            messageView.setText("您确定取消该订单？");
                        } else {
                            messageView.setText(dataBean.getCancel_confirm());
                        }
                    }
                })
                .show();
    }


    /**
     * Requests one page of orders and loads it into whichever adapter third_order selects. It also
     * ends the refresh or load-more state and, in onFinish, reports the loaded count to the parent
     * fragment or the host activity.
     */
    private void getOrderList(final int status, final int thirdOrder, final int page) {
        PostRequest request = OkGo.<BaseResponse<MineOrderBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_PROGRESS_ORDER)
                .params("page", page)
                .params("third_order", thirdOrder)
                .params("status", status);

        // The getActivity null check comes first because requireActivity throws when the fragment
        // is detached. The date range is sent only when the host is MineOrderActivity.
        if (getActivity() != null && requireActivity() instanceof MineOrderActivity) {
            final MineOrderActivity activity = ((MineOrderActivity) requireActivity());
            request
                    .params("start_date", activity.getStartData())
                    .params("end_date", activity.getEndData());
        }

        request
                .params("sign", "method,page")
                .execute(new JsonCallback<BaseResponse<MineOrderBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<MineOrderBean>> response) {
                        // A response counts as success only when HTTP succeeded and the body code
                        // is 200. Anything else takes the failure branch below.
                        if (response.isSuccessful() && response.body().getCode() == 200) {

                            //装载数据
                            MineOrderBean mineOrderBean = response.body().getData();
                            // Page 1 replaces the list through setList, while later pages append
                            // through addData, so the list order follows request order.
                            if (page == 1) {
                                int size = 0;

                                if (thirdOrder == 1) {
                                    mBusinessAdapter.setList(mineOrderBean.getData());
                                    size = mBusinessAdapter.getData().size();
                                } else {
                                    mOrderAdapter.setList(mineOrderBean.getData());
                                    size = mOrderAdapter.getData().size();
                                }

                                // Compares the items held locally with the server's total count.
                                // Example: with a count of 25, page 1 with 10 items gives 10 < 25,
                                // so load-more stays enabled. Once three pages hold all 25, the
                                // layout is marked as having no more data.
                                if (size < mineOrderBean.getCount()) {
                                    //还有数据
                                    binding.refresh.finishRefresh();
                                } else {
                                    //没有更多数据
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            } else {
                                int size = 0;
                                if (thirdOrder == 1) {
                                    mBusinessAdapter.addData(mineOrderBean.getData());
                                    size = mBusinessAdapter.getData().size();
                                } else {
                                    mOrderAdapter.addData(mineOrderBean.getData());
                                    size = mOrderAdapter.getData().size();
                                }

                                // Same size-versus-count test for appended pages, ending the
                                // load-more state instead of the refresh state.
                                if (size < mineOrderBean.getCount()) {
                                    binding.refresh.finishLoadMore();
                                } else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            //请求失败，或者code不是200
                            if (page == 1) {
                                // On a body-level failure, page 1 clears the list so the empty
                                // view shows, and further loading is disabled.
                                if (thirdOrder == 1) {
                                    mBusinessAdapter.setList(null);
                                } else {
                                    mOrderAdapter.setList(null);
                                }

                                binding.refresh.finishRefreshWithNoMoreData();
                            } else {
                                // A failed later page disables load-more but, unlike onError,
                                // leaves mPage advanced.
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<MineOrderBean>> response) {
                        super.onError(response);
                        // A transport error on page 1 clears the list just as a code failure does.
                        if (page == 1) {
                            if (thirdOrder == 1) {
                                mBusinessAdapter.setList(null);
                            } else {
                                mOrderAdapter.setList(null);
                            }
                            binding.refresh.finishRefreshWithNoMoreData();
                        } else {
                            // Rolls back the increment from onLoadMore. finishLoadMore(false)
                            // reports failure without disabling load-more, so the user can pull up
                            // to retry the same page.
                            mPage--;
                            binding.refresh.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after both success and error, so the counts below reflect
                        // whatever the adapter holds at that point.
                        super.onFinish();

                        // Reports the number of loaded items, not the server's total, to a parent
                        // BusinessFragment. Status 2 goes to setWaiteTakeCount, and every other
                        // status goes to setWaiteDeliveryCount.
                        final Fragment fragment = getParentFragment();
                        if (fragment != null && fragment instanceof BusinessFragment) {
                            if (thirdOrder == 1) {
                                if (status == 2) {
                                    ((BusinessFragment) fragment).setWaiteTakeCount(mBusinessAdapter.getData().size());
                                } else {
                                    ((BusinessFragment) fragment).setWaiteDeliveryCount(mBusinessAdapter.getData().size());
                                }

                            } else {
                                if (status == 2) {
                                    ((BusinessFragment) fragment).setWaiteTakeCount(mOrderAdapter.getData().size());
                                } else {
                                    ((BusinessFragment) fragment).setWaiteDeliveryCount(mOrderAdapter.getData().size());
                                }
                            }
                        }

                        // Also passes the loaded count to a MineOrderActivity host. The null check
                        // again avoids requireActivity throwing after detach.
                        if (getActivity() != null && requireActivity() instanceof MineOrderActivity) {
                            ((MineOrderActivity) requireActivity()).setProgressCount(thirdOrder == 1 ? mBusinessAdapter.getData().size() : mOrderAdapter.getData().size());
                        }
                    }
                });
    }


    /**
     * Asks the server for the order's current status, showing a progress dialog through
     * DialogCallback. Status 2 opens the cancel dialog or the chucan dialog depending on isCancel.
     * Status 6 with no delivered_time and order_type 5 or 6 opens the cancel dialog even for an
     * add-fee tap. Any other status does nothing.
     */
    private void getOrderStatus(final String orderId, final MineOrderBean.DataBean dataBean, final boolean isCancel) {
        OkGo.<BaseResponse<OrderStatusBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.ORDER_STATUS)
                .params("orderid", orderId)
                .params("sign", "method,orderid")
                .execute(new DialogCallback<BaseResponse<OrderStatusBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderStatusBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            final OrderStatusBean orderStatusBean = response.body().getData();
                            if (orderStatusBean.getStatus() == 2) {
                                if (isCancel) {
                                    showCancelDialog(dataBean);
                                } else {
                                    chucan(dataBean.getOrder_id());
                                }
                            } else if (orderStatusBean.getStatus() == 6 && TextUtils.isEmpty(dataBean.getDelivered_time()) && (dataBean.getOrder_type() == 5 || dataBean.getOrder_type() == 6)) {
                                showCancelDialog(dataBean);
                            }
                        } else {
                            // A non-200 response shows the server's message as a toast.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });

    }


    /**
     * Shows a confirm dialog for the order. On confirm it posts Method.CHU_CAN, and on success it
     * reloads page 1 by calling getOrderList directly, without autoRefresh's pull animation.
     */
    private void chucan(final String orderId) {

        AnyLayer.dialog(requireContext())
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom_new)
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
                        // Tagged with the fragment, not the dialog listener, so the cancelTag call
                        // in onDestroy also covers this request.
                        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                                .tag(ProgressOrderFragment.this)
                                .params("method", Method.CHU_CAN)
                                .params("order_id", orderId)
                                .params("sign", "method")
                                .execute(new DialogCallback<BaseResponse>(ProgressOrderFragment.this) {
                                    @Override
                                    public void onSuccess(Response<BaseResponse> response) {
                                        if (response.isSuccessful() && response.body().getCode() == 200) {
                                            ToastUtils.showShort("已出餐");

                                            // Resetting mPage keeps a following load-more in step
                                            // with the reloaded first page. status and third_order
                                            // are read from the arguments again because this
                                            // callback has no other copy of them.
                                            mPage = 1;
                                            final int status = requireArguments().getInt("status");
                                            final int thirdOrder = requireArguments().getInt("third_order");

                                            getOrderList(status, thirdOrder, mPage);
                                        } else {
                                            ToastUtils.showShort(response.body().getMsg());
                                        }
                                    }
                                });
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        // 绑定数据
                        final TextView titleView = layer.requireViewById(R.id.tv_title);
                        final TextView messageView = layer.requireViewById(R.id.tv_message);

                        titleView.setText("温馨提示");
                        messageView.setText("确认已出餐？");
                    }
                })
                .show();
    }


    @Override
    public void onDestroy() {
        // Cancels every request tagged with this fragment, covering the list, status and chucan
        // calls, before the view and adapters are torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
