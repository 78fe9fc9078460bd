/*
 * Shows a list of cancellation reasons fetched from the server and sends a cancel or refund
 * request for one order with the chosen reason. initData wires the buttons and calls getItemData,
 * which appends one row per reason to llReason and keeps the selection in currentSelect as a child
 * index. Confirm reads the intent extras "type", "eleme" and "orderId", takes the text of the
 * selected row and dispatches by type to one of six request methods. Each request, on code 200,
 * shows a success toast, posts CancelOrderEvent on the default EventBus and finishes the screen.
 * All requests are tagged with the activity so onDestroy can cancel them.
 */
package com.ixsalia.imv.order;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityCancelOrderBinding;
import com.ixsalia.imv.order.bean.CancelOrderEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CancelOrderActivity extends BaseActivity {

    private ActivityCancelOrderBinding binding;
    // Child index in llReason of the selected reason; reason rows are added after the first 3 children
    private int currentSelect = 3;

    @Override
    public void getContentLayout() {
        // The binding is assigned here and every other method reads it, so it must be set before
        // initData runs.
        binding = ActivityCancelOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {

        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are read at tap time. A missing "type" gives 0, which matches no
                // case, so confirm then sends nothing; "eleme" is only passed on for types 4 to 6.
                int type = getIntent().getIntExtra("type", 0);
                int eleme = getIntent().getIntExtra("eleme", 0);
                String order_id = getIntent().getStringExtra("orderId");
                // getChildAt returns null for an index past the last child, for example when no
                // reasons were loaded, and reason then stays an empty string.
                TextView tv = (TextView) binding.llReason.getChildAt(currentSelect);
                String reason = "";
                if (tv != null) {
                    reason = tv.getText().toString();
                }
                // Types 1 to 3 call dedicated cancel methods, 4 to 6 call refund with a
                // payment-specific method constant, and 7 to 9 call refundPackage. There is no
                // default branch.
                switch (type) {
                    case 1:
                        cancelOrder(order_id, reason);
                        break;

                    case 2:
                        cancelOrderPayFace(order_id, reason);
                        break;
                    case 3:
                        cancelOrderPackage(order_id, reason);
                        break;
                    case 4:
                        refund(Method.REFUND_ALI, order_id, eleme, reason);
                        break;
                    case 5:
                        refund(Method.REFUND_WX, order_id, eleme, reason);
                        break;
                    case 6:
                        refund(Method.REFUND_WALLET, order_id, eleme, reason);
                        break;
                    case 7:
                        refundPackage(Method.PACKAGE_ORDER_ALI_REFUND, order_id, reason);
                        break;
                    case 8:
                        refundPackage(Method.PACKAGE_ORDER_WX_REFUND, order_id, reason);
                        break;
                    case 9:
                        refundPackage(Method.PACKAGE_ORDER_BALANCE_REFUND, order_id, reason);
                        break;
                }
            }
        });
        // Called after the listeners are set. Until the reasons arrive, confirm sends an empty
        // reason.
        getItemData();
    }

    /**
     * Posts GET_CANCEL_ORDER_INFO and turns the returned string list into tappable rows in
     * llReason. Nothing is added when the code is not 200 or the data is null.
     */
    private void getItemData() {
        OkGo.<BaseResponse<List<String>>>post("https://api.shop-delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_CANCEL_ORDER_INFO, new boolean[0])
                .params("sign", "method", new boolean[0])
                .execute(new DialogCallback<BaseResponse<List<String>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<String>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<String> data = response.body().getData();
                            if (data != null) {
                                LayoutInflater inflater = LayoutInflater.from(CancelOrderActivity.this);
                                // Each row is appended to the end of llReason, so reason i becomes
                                // child i + 3, which is the offset used for currentSelect.
                                for (int i = 0; i < data.size(); i++) {
                                    View view = inflater.inflate(R.layout.item_reason, null);
                                    TextView tvReason = view.findViewById(R.id.tv_reason);
                                    // Each row is 43dp high with 15dp side margins. Only the first
                                    // row gets an extra 23dp top margin.
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(43));
                                    lp.leftMargin = ConvertUtils.dp2px(15);
                                    lp.rightMargin = ConvertUtils.dp2px(15);
                                    // Row 0 starts checked so that the display matches the initial
                                    // currentSelect of 3.
                                    if (i == 0) {
                                        lp.topMargin = ConvertUtils.dp2px(23);
                                        tvReason.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.cb_checked, 0);
                                    } else {
                                        tvReason.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.cb_uncheck, 0);
                                    }
                                    view.setLayoutParams(lp);
                                    tvReason.setText(data.get(i));
                                    final int pos = i;
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Tapping the row already selected does nothing.
                                            // Tapping reason 2 while reason 0 is selected clears
                                            // the icon on child 3, sets currentSelect to 5 and
                                            // checks child 5.
                                            if (currentSelect != pos + 3) {
                                                TextView tv = (TextView) binding.llReason.getChildAt(currentSelect);
                                                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.cb_uncheck, 0);
                                                currentSelect = pos + 3;
                                                tv = (TextView) binding.llReason.getChildAt(currentSelect);
                                                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.cb_checked, 0);
                                            }
                                        }
                                    });
                                    binding.llReason.addView(view);
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Sends a refund using the given method constant, the order id, the reason and the "eleme"
     * extra as is_cancel_eleme_order. The sign value names only the method and order_id
     * parameters.
     */
    private void refund(String method, String orderId, int isCancelEleme, String cancelReason) {
        OkGo.<BaseResponse>post("https://api.shop-delivery.example/v1/entry")
                .tag(this)
                .params("method", method, new boolean[0])
                .params("order_id", orderId, new boolean[0])
                .params("cancel_reason", cancelReason, new boolean[0])
                .params("is_cancel_eleme_order", isCancelEleme, new boolean[0])
                .params("sign", "method,order_id", new boolean[0])
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // Success is both an HTTP success and a body code of 200. Only then is the
                        // event posted and the screen closed.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            ToastUtils.showShort("订单取消成功");
                            EventBus.getDefault().post(new CancelOrderEvent());
                            finish();
                        } else {
                            // Any other result keeps the screen open and shows the server's
                            // message.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as refund, but the order id is sent as order_number, no eleme flag is sent, and
     * the sign names method and order_number.
     */
    private void refundPackage(String method, String orderId, String cancelReason) {
        OkGo.<BaseResponse>post("https://api.shop-delivery.example/v1/entry")
                .tag(this)
                .params("method", method, new boolean[0])
                .params("order_number", orderId, new boolean[0])
                .params("cancel_reason", cancelReason, new boolean[0])
                .params("sign", "method,order_number", new boolean[0])
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            ToastUtils.showShort("订单取消成功");
                            EventBus.getDefault().post(new CancelOrderEvent());
                            finish();
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }


    /**
     * Cancels a pay-on-delivery order with CANCEL_ORDER_FACE. It sends the same parameters and
     * handles the response the same way as refund, without the eleme flag.
     */
    private void cancelOrderPayFace(String orderId, String cancelReason) {
        OkGo.<BaseResponse>post("https://api.shop-delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.CANCEL_ORDER_FACE, new boolean[0])
                .params("order_id", orderId, new boolean[0])
                .params("cancel_reason", cancelReason, new boolean[0])
                .params("sign", "method,order_id", new boolean[0])
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            ToastUtils.showShort("订单取消成功");
                            EventBus.getDefault().post(new CancelOrderEvent());
                            finish();
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }


    /**
     * Cancels an order with CANCEL_ORDER. Unlike refund, there is no else branch, because the
     * server message is shown first in every case.
     */
    private void cancelOrder(String orderId, String cancelReason) {
        OkGo.<BaseResponse>post("https://api.shop-delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.CANCEL_ORDER, new boolean[0])
                .params("order_id", orderId, new boolean[0])
                .params("cancel_reason", cancelReason, new boolean[0])
                .params("sign", "method,order_id", new boolean[0])
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // The server message is shown before the code check, so on success it is
                        // followed by the fixed success toast.
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            ToastUtils.showShort("订单取消成功");
                            EventBus.getDefault().post(new CancelOrderEvent());
                            finish();
                        }
                    }
                });
    }

    /**
     * The "orderId" extra is sent unchanged as order_id_list, and the sign names only method.
     * Responses are handled as in cancelOrder.
     */
    private void cancelOrderPackage(String orderIdList, String cancelReason) {
        OkGo.<BaseResponse>post("https://api.shop-delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.ORDER_CANCEL_PACKAGE_WAITE_PAY, new boolean[0])
                .params("order_id_list", orderIdList, new boolean[0])
                .params("cancel_reason", cancelReason, new boolean[0])
                .params("sign", "method", new boolean[0])
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            ToastUtils.showShort("订单取消成功");
                            EventBus.getDefault().post(new CancelOrderEvent());
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancelling every request tagged with this activity keeps the callbacks from calling
        // finish or touching the binding after the screen is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
