/*
 * Lets the user look up orders by phone number. Typing in the search box, or picking a past number
 * from the history list, drives the pull-to-refresh layout, and its refresh and load-more
 * callbacks call search with the shared page counter mPage. The history list is loaded at start,
 * and after each delete, whether of one number or of all of them, it is reloaded. Buttons on an
 * order row first fetch the order's current status through getOrderStatus, which then opens
 * payment, the cancel dialog or the extra-fee dialog; the fee dialog in turn creates a fee order
 * and opens payment. Every request is tagged with this activity and cancelled together in
 * onDestroy.
 */
package com.ixsalia.imv.order;

import android.animation.Animator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.MoneyTextWatcher;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.CreateBusinessOrderNewActivity;
import com.ixsalia.imv.business.CreatePicOrderActivity;
import com.ixsalia.imv.databinding.ActivityOrderSearchBinding;
import com.ixsalia.imv.main.HelpBuyNewActivity;
import com.ixsalia.imv.mine.BigImageActivity;
import com.ixsalia.imv.order.adapter.HistoryPhoneAdapter;
import com.ixsalia.imv.order.bean.CancelOrderEvent;
import com.ixsalia.imv.order.bean.FeeOrderBean;
import com.ixsalia.imv.order.bean.FeeSelectBean;
import com.ixsalia.imv.order.bean.HistoryPhoneBean;
import com.ixsalia.imv.order.bean.MineOrderBean;
import com.ixsalia.imv.order.bean.OrderStatusBean;
import com.ixsalia.imv.order.mine.OrderAdapter;
import com.ixsalia.imv.order.mine.OrderDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * binding is assigned in getContentLayout and read by every listener and network callback below;
 * the two adapters are created once in initData and kept for the life of the screen.
 */
public class OrderSearchActivity extends BaseActivity {

    private ActivityOrderSearchBinding binding;

    private HistoryPhoneAdapter mHistoryPhoneAdapter;
    private OrderAdapter mOrderAdapter;

    /**
     * Page of search results last requested: reset to 1 on refresh, raised before each load-more,
     * and lowered again when a load-more request fails, so the next attempt asks for the same
     * page.
     */
    private int mPage = 1;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_search);
        // Hands this activity to the layout's data binding, so binding expressions in the layout
        // can reach its public methods.
        binding.setView(this);
    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        // The toolbar grows by the status bar height so its 45dp of content sits below the status
        // bar; at density 3 with a 72px status bar, for example, the height becomes 135 + 72 =
        // 207px.
        layoutParams.height = ConvertUtils.dp2px(45) + Utils.getStatusBarHeight();
        binding.toolbar.setLayoutParams(layoutParams);

        binding.edtSearch.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Setting the text from code, as the history click and
                // clearHint do, passes through here too.
                if (s.length() > 0) {
                    // Each edit that leaves text starts a refresh, so each keystroke leads through
                    // onRefresh to a page-1 search for the current text.
                    binding.refresh.autoRefresh();
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                    // With the box empty the result area is hidden; onRefresh makes it visible
                    // again.
                    binding.refresh.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软件盘
                    KeyboardUtils.hideSoftInput(OrderSearchActivity.this);
                    // The search starts here and the method still returns false, leaving the key
                    // event to the default handling.
                    binding.refresh.autoRefresh();
                }
                return false;
            }
        });

        mHistoryPhoneAdapter = new HistoryPhoneAdapter();
        mHistoryPhoneAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无搜索历史", R.mipmap.empty_search));
        binding.rvHistory.setAdapter(mHistoryPhoneAdapter);
        mHistoryPhoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A repeated tap is dropped by Utils.isFastClick, keyed on the view id; every row
                // handler in this class opens with the same guard.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // Setting the text fires the watcher, which shows the clear icon and searches for
                // the chosen number.
                binding.edtSearch.setText(mHistoryPhoneAdapter.getItem(position).getMobile());
            }
        });
        mHistoryPhoneAdapter.addChildClickViewIds(R.id.iv_close);
        mHistoryPhoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // Deletes just this number; delPhone takes a comma-separated list, here with a
                // single entry, and reloads the history on a 200 reply.
                delPhone(mHistoryPhoneAdapter.getItem(position).getMobile());
            }
        });

        mOrderAdapter = new OrderAdapter();
        mOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无搜索结果", R.mipmap.empty_search));
        binding.rvOrder.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // Rows of view type 2 open no detail screen; their only action is the pay button
                // handled below.
                if (mOrderAdapter.getItemViewType(position) == 2) {
                    return;
                }
                MineOrderBean.DataBean dataBean = mOrderAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", dataBean.getOrder_id());
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
            }
        });
        mOrderAdapter.addChildClickViewIds(R.id.tv_pay, R.id.tv_cancel_order, R.id.tv_add_fee, R.id.tv_one_more, R.id.iv_pic_order);
        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // position indexes the adapter data directly, and the tapped child's id chooses
                // the action.
                MineOrderBean.DataBean dataBean = mOrderAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic_order:
                        Bundle bundleImage = new Bundle();
                        bundleImage.putString("url", dataBean.getPhoto_order_url());
                        ActivityUtils.startActivity(bundleImage, BigImageActivity.class);
                        break;
                    case R.id.tv_pay:
                        // Type-2 rows skip the status check and go straight to payment under
                        // PAY_TYPE_PACKAGE, identified by the pay voucher number instead of the
                        // order id.
                        if (mOrderAdapter.getItemViewType(position) == 2) {
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_PACKAGE, dataBean.getPay_voucher_no(), dataBean.getReal_amount(), (int) dataBean.getSurplus_time(), OrderPayActivity.FINISH_TYPE_NONE);
                        } else {
                            // The first argument is the pay type later handed to OrderPayActivity:
                            // 1 for pay, 2 for adding a fee; cancel passes 0, which is never used
                            // because isCancel is true.
                            getOrderStatus(1, dataBean.getOrder_id(), false, dataBean);
                        }
                        break;
                    case R.id.tv_cancel_order:
                        getOrderStatus(0, dataBean.getOrder_id(), true, dataBean);
                        break;
                    case R.id.tv_add_fee:
                        getOrderStatus(2, dataBean.getOrder_id(), false, dataBean);
                        break;
                    case R.id.tv_one_more:
                        // Order types 1 and 3 reopen creation with the old order id, type 2 opens
                        // HelpBuyNewActivity with no bundle, type 4 picks the photo or business
                        // creator by is_photo_order, and every other type goes to
                        // CreateHuoYunOrderActivity.
                        if (dataBean.getOrder_type() == 3 || dataBean.getOrder_type() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", dataBean.getOrder_id());
                            ActivityUtils.startActivity(bundle, CreateHelpSendOrderActivity.class);
                        } else if (dataBean.getOrder_type() == 2) {
                            ActivityUtils.startActivity(HelpBuyNewActivity.class);
                        } else if (dataBean.getOrder_type() == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", dataBean.getOrder_id());
                            if (dataBean.getIs_photo_order() == 1) {
                                ActivityUtils.startActivity(bundle, CreatePicOrderActivity.class);
                            } else {
                                ActivityUtils.startActivity(bundle, CreateBusinessOrderNewActivity.class);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", dataBean.getOrder_id());
                            ActivityUtils.startActivity(bundle, CreateHuoYunOrderActivity.class);
                        }
                        break;
                }
            }
        });

        // History is fetched once at start; after that it is reloaded only when a delete succeeds.
        getHistory();

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; search's onError lowers it again if the
                // request fails.
                mPage++;
                search(binding.edtSearch.getText().toString(), mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Makes the list visible again after an empty box hid it, and restarts paging at 1
                // with the current box text.
                binding.refresh.setVisibility(View.VISIBLE);
                mPage = 1;
                search(binding.edtSearch.getText().toString(), mPage);
            }
        });
    }

    public void back() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancelEvent(@NonNull CancelOrderEvent event) {
        // Subscribes on the main thread; autoRefresh runs onRefresh, so a cancellation reloads the
        // results from page 1 with the current box text.
        binding.refresh.autoRefresh();
    }

    public void clearHint() {
        // Empty text makes the watcher hide the clear icon and the result list; no request is
        // sent.
        binding.edtSearch.setText("");
    }

    @NonNull
    private View getFooter() {
        // A new footer is inflated on each history load with data, since getHistory first removes
        // all footers; its clear control opens the confirmation dialog.
        View inflate = getLayoutInflater().inflate(R.layout.item_history_footer, null);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(40));
        inflate.setLayoutParams(layoutParams);
        inflate.findViewById(R.id.ll_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearHistory();
            }
        });
        return inflate;
    }

    public void clearHistory() {
        AnyLayer.dialog(this)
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
                        // Joins every listed number with commas, so entries A, B and C become
                        // "A,B,C"; an empty list yields an empty string.
                        List<HistoryPhoneBean> data = mHistoryPhoneAdapter.getData();
                        StringBuilder builder = new StringBuilder();
                        for (HistoryPhoneBean bean : data) {
                            if (builder.length() == 0) {
                                builder.append(bean.getMobile());
                            } else {
                                builder.append(",").append(bean.getMobile());
                            }
                        }
                        // All numbers go out in one delete request, the same request used for a
                        // single entry.
                        delPhone(builder.toString());
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);

                        tvTitle.setText("温馨提示");
                        tvMessage.setText("您确定清空搜索历史吗？");
                    }
                })
                .show();
    }

    private void delPhone(String phone) {
        // The mobile_data parameter carries one number or a comma-separated list. A 200 reply
        // reloads the history, and any other reply or an error hides the progress shown in
        // onStart.
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.DELETE_SEARCH_HISTORY_BY_MOBILE)
                .params("mobile_data", phone)
                .params("sign", "method,mobile_data")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onStart(Request<BaseResponse, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // isSuccessful together with a body code of 200 is the success test used
                        // by every request in this class.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            getHistory();
                        } else {
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    private void getHistory() {
        // Footers are removed before the request so that repeated loads don't stack a second clear
        // footer under the list.
        mHistoryPhoneAdapter.removeAllFooterView();
        OkGo.<BaseResponse<List<HistoryPhoneBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.SEARCH_HISTORY_BY_MOBILE)
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<List<HistoryPhoneBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HistoryPhoneBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            mHistoryPhoneAdapter.setList(response.body().getData());
                            // The footer and the history title appear only for a non-null,
                            // non-empty list; otherwise the title is hidden and the adapter shows
                            // its empty view.
                            if (response.body().getData() != null && response.body().getData().size() > 0) {
                                mHistoryPhoneAdapter.addFooterView(getFooter());
                                binding.tvHistory.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvHistory.setVisibility(View.GONE);
                            }
                        } else {
                            mHistoryPhoneAdapter.setList(null);
                            binding.tvHistory.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Page 1 replaces the list and later pages append to it. Paging stops when the number of rows
     * held reaches the server's count.
     */
    private void search(String mobile, int page) {
        OkGo.<BaseResponse<MineOrderBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.SEARCH_ORDER_BY_MOBILE)
                .params("mobile", mobile)
                .params("page", page)
                .params("sign", "method,mobile,page")
                .execute(new JsonCallback<BaseResponse<MineOrderBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<MineOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            MineOrderBean data = response.body().getData();
                            if (page == 1) {
                                mOrderAdapter.setList(data.getData());
                                // With a count of 25 and 10 rows on page 1, 10 < 25 keeps
                                // load-more on; once page 3 adds the last 5 rows, 25 is not below
                                // 25 and the layout reports no more data.
                                if (mOrderAdapter.getData().size() < data.getCount()) {
                                    binding.refresh.finishRefresh();
                                } else {
                                    binding.refresh.finishRefreshWithNoMoreData();
                                }
                            } else {
                                mOrderAdapter.addData(data.getData());
                                if (mOrderAdapter.getData().size() < data.getCount()) {
                                    binding.refresh.finishLoadMore();
                                } else {
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A non-200 reply on page 1 empties the list; on a later page it keeps
                            // the rows already shown. Either way, paging ends.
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
                        super.onError(response);
                        if (page == 1) {
                            mOrderAdapter.setList(null);
                            binding.refresh.finishRefreshWithNoMoreData();
                        } else {
                            // A failed later page steps mPage back, so the next load-more
                            // re-requests that page, and finishLoadMore(false) marks the attempt
                            // as failed.
                            mPage--;
                            binding.refresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * 查询订单状态后去支付、取消或追加运费
     */
    private void getOrderStatus(int payType, String orderId, boolean isCancel, @NonNull MineOrderBean.DataBean dataBean) {
        // Fetches the server's current status for the order and only then acts, using the status
        // and the isCancel flag together. With status 0 it pays with payType or cancels. With
        // status 1 it cancels or opens the fee dialog, so pay and add-fee both lead to the fee
        // dialog. With status 2 only cancel acts.
        OkGo.<BaseResponse<OrderStatusBean>>post("https://api.delivery.example/v1/entry")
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
                                    if (!isCancel) {
                                        OrderPayActivity.start(payType, orderId, dataBean.getReal_amount(), (int) dataBean.getSurplus_time(), OrderPayActivity.FINISH_TYPE_NONE);
                                    } else {
                                        showCancelDialog(dataBean);
                                    }
                                    break;
                                case 1:
                                    if (isCancel) {
                                        showCancelDialog(dataBean);
                                    } else {
                                        showFeeDialog(orderId, dataBean.getIs_photo_order());
                                    }
                                    break;
                                case 2:
                                    if (isCancel) {
                                        showCancelDialog(dataBean);
                                    }
                                    break;
                                // Status 6 allows only cancelling, and only for order types 5 and
                                // 6. Statuses with no case, and the combinations left out above,
                                // do nothing.
                                case 6:
                                    if (isCancel) {
                                        if (dataBean.getOrder_type() == 5 || dataBean.getOrder_type() == 6) {
                                            showCancelDialog(dataBean);
                                        }
                                    }
                                    break;
                            }
                        } else {
                            // Any non-200 reply shows the server's msg as a short toast.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Reads only the row's own fields; the status fetched in getOrderStatus is not passed in. On
     * confirm it opens CancelOrderActivity with orderId, type and eleme.
     */
    private void showCancelDialog(MineOrderBean.DataBean dataBean) {
        AnyLayer.dialog(this)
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
                        int type;
                        String orderId;
                        int eleme = 0;
                        // The type code comes from the row. Status 0 gives 1 and freight collect
                        // gives 2. Otherwise pay_method "1" or "4" gives 4, "2" or "5" gives 5,
                        // and "3" gives 6, or 7, 8 and 9 when ontheway_count is above 0, which
                        // also sends order_number instead of order_id. For example, pay_method "2"
                        // with no on-the-way count and the box checked gives type 5, order_id and
                        // eleme 1.
                        if (dataBean.getStatus() == 0) {
                            orderId = dataBean.getOrder_id();
                            type = 1;
                        } else if (dataBean.getIs_freight_collect() == 1) {
                            orderId = dataBean.getOrder_id();
                            type = 2;
                        } else {
                            CheckBox cbEle = layer.requireViewById(R.id.cb_eleme);
                            switch (dataBean.getPay_method()) {
                                case "1":
                                case "4":
                                    if (dataBean.getOntheway_count() > 0) {
                                        type = 7;
                                        orderId = dataBean.getOrder_number();
                                    } else {
                                        orderId = dataBean.getOrder_id();
                                        eleme = cbEle.isChecked() ? 1 : 0;
                                        type = 4;
                                    }
                                    break;
                                case "2":
                                case "5":
                                    if (dataBean.getOntheway_count() > 0) {
                                        type = 8;
                                        orderId = dataBean.getOrder_number();
                                    } else {
                                        type = 5;
                                        orderId = dataBean.getOrder_id();
                                        eleme = cbEle.isChecked() ? 1 : 0;
                                    }
                                    break;
                                case "3":
                                    if (dataBean.getOntheway_count() > 0) {
                                        type = 9;
                                        orderId = dataBean.getOrder_number();
                                    } else {
                                        type = 6;
                                        orderId = dataBean.getOrder_id();
                                        eleme = cbEle.isChecked() ? 1 : 0;
                                    }
                                    break;
                                // An unlisted pay_method sends type 0 and an empty orderId.
                                default:
                                    type = 0;
                                    orderId = "";
                                    break;
                            }
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        bundle.putInt("type", type);
                        bundle.putInt("eleme", eleme);
                        ActivityUtils.startActivity(bundle, CancelOrderActivity.class);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                        CheckBox cbEle = layer.requireViewById(R.id.cb_eleme);
                        // The cb_eleme box is shown only when the row's source equals "eleme"; its
                        // state is read only in the pay-method branches without an on-the-way
                        // count.
                        cbEle.setVisibility(TextUtils.equals(dataBean.getSource(), "eleme") ? View.VISIBLE : View.GONE);

                        tvTitle.setText("温馨提示");
                        // A server-supplied cancel_confirm text replaces the default message when
                        // it is non-empty.
                        if (TextUtils.isEmpty(dataBean.getCancel_confirm())) {
                            tvMessage.setText("您确定取消该订单？");
                        } else {
                            tvMessage.setText(dataBean.getCancel_confirm());
                        }
                    }
                })
                .show();
    }

    /**
     * Lets the user choose a preset amount tile or type an amount. On confirm it creates a fee
     * order, through the photo-order request when isPhotoOrder is 1, and closes the dialog.
     */
    private void showFeeDialog(String orderId, int isPhotoOrder) {
        AnyLayer.dialog(this)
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
                        // Selection state for this dialog: the selected view (a tile or the edit
                        // box), the preset amount and the last typed amount.
                        FeeSelectBean feeSelectBean = new FeeSelectBean();
                        EditText edtFee = layer.requireViewById(R.id.edt_fee);
                        edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));
                        TextView tv2 = layer.requireViewById(R.id.tv_fee_2);
                        TextView tv5 = layer.requireViewById(R.id.tv_fee_5);
                        TextView tv10 = layer.requireViewById(R.id.tv_fee_10);
                        View.OnClickListener tvClick = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The previous selection is restyled as normal before the tapped
                                // tile is highlighted, so only one item looks selected.
                                if (feeSelectBean.getView() != null) {
                                    feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                    feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                }
                                // Clearing the box makes confirm fall back to the tile amount,
                                // since confirm reads the box only when the box is selected or
                                // holds text.
                                edtFee.setText("");
                                v.setBackgroundResource(R.drawable.bg_fee_select);
                                TextView tvNow = (TextView) v;
                                tvNow.setTextColor(getResources().getColor(R.color.color_orange));
                                // The currency suffix is stripped, so a tile reading "5元" stores
                                // "5".
                                feeSelectBean.setFee(tvNow.getText().toString().replace("元", ""));
                                feeSelectBean.setView(tvNow);
                            }
                        };
                        tv2.setOnClickListener(tvClick);
                        tv5.setOnClickListener(tvClick);
                        tv10.setOnClickListener(tvClick);
                        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    // A previously selected tile is restyled as normal; the box
                                    // itself is skipped because it is about to be styled as
                                    // selected.
                                    if (feeSelectBean.getView() != null && !(feeSelectBean.getView() instanceof EditText)) {
                                        feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                        feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                    }

                                    feeSelectBean.setView(edtFee);
                                    edtFee.setBackgroundResource(R.drawable.bg_fee_select);
                                    edtFee.setTextColor(getResources().getColor(R.color.color_orange));
                                    // Puts back the amount saved when the box last lost focus,
                                    // with the cursor at its end.
                                    if (!TextUtils.isEmpty(feeSelectBean.getFeeEdt())) {
                                        edtFee.setText(feeSelectBean.getFeeEdt());
                                        edtFee.setSelection(feeSelectBean.getFeeEdt().length());
                                    }
                                } else {
                                    // The typed amount is saved here, when the field loses focus,
                                    // to be restored on refocus. Confirm reads the field itself.
                                    feeSelectBean.setFeeEdt(edtFee.getText().toString());
                                }
                            }
                        });
                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Until a tile or the box has been selected, confirm does nothing
                                // and the dialog stays open.
                                if (feeSelectBean.getView() != null) {
                                    String fee;
                                    // If "8" was typed and then the 5 tile was tapped, the tile
                                    // cleared the box, so the fee sent is "5"; with the box
                                    // selected, its text is sent even if empty.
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

                                    // The dialog closes as soon as the request is sent, before any
                                    // reply arrives.
                                    layer.dismiss();
                                }
                            }
                        });
                    }
                })
                .show();
    }

    private void createFeeOrder(String orderId, String fee) {
        // Creates a fee order for the chosen amount. On success it opens payment with the returned
        // order_fee_id, the same fee string, and the literal 1800 where the status path passes the
        // row's surplus_time.
        OkGo.<BaseResponse<FeeOrderBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.FEE_CREATE_ORDER)
                .params("order_id", orderId)
                .params("fee", fee)
                .params("sign", "method,order_id,fee")
                .execute(new DialogCallback<BaseResponse<FeeOrderBean>>(this) {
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

    private void createFeePicOrder(String orderId, String fee) {
        // Same flow as createFeeOrder for photo orders, through PIC_ORDER_FEE and with an extra
        // many_pay parameter of 1.
        OkGo.<BaseResponse<FeeOrderBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_ORDER_FEE)
                .params("order_id", orderId)
                .params("fee", fee)
                .params("many_pay", 1)
                .params("sign", "method,order_id,fee")
                .execute(new DialogCallback<BaseResponse<FeeOrderBean>>(this) {
                    @Override
                    public void onSuccess(@NonNull Response<BaseResponse<FeeOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_FEE, response.body().getData().getOrder_fee_id(), fee, 1800, OrderPayActivity.FINISH_TYPE_NONE);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity, which is all six kinds sent here,
        // before the base teardown.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
