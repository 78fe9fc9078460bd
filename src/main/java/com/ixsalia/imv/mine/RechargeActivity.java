/*
 * Shows the user's wallet balance and a three-column grid of recharge amounts, where an amount may
 * carry a coupon offer, and runs a recharge payment through Alipay or WeChat. The amount list
 * depends on an agent id (admin_id), which comes from a location result sent to the server, from a
 * city chosen elsewhere, or from a value already stored in SPUtils. Location permissions and the
 * GPS switch are checked first, and the permission dialogs lead back into initLocation or
 * locationPermission. Picking an amount updates the coupon panel; clickToPay opens a sheet to
 * choose the channel, and getSign asks the server for signed order data and then either starts an
 * SDK payment or hands off to the payment app. Alipay SDK results come back from a worker thread
 * through PayHandler, and a successful payment refreshes the balance. Every network request is
 * tagged with the activity so that onDestroy can cancel them.
 */
package com.ixsalia.imv.mine;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.startup.AppInitializer;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.DialogCallback3;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.map.LocationHelper;
import com.hl.map.MapInitializer;
import com.hl.utils.GPSUtils;
import com.hl.utils.Utils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivityRechargeBinding;
import com.ixsalia.imv.main.SelectAddrActivity;
import com.ixsalia.imv.main.bean.AdminBean;
import com.ixsalia.imv.main.bean.SubCityModel;
import com.ixsalia.imv.mine.adapter.RechargeAdapter;
import com.ixsalia.imv.mine.bean.RechargeListBean;
import com.ixsalia.imv.mine.bean.RechargeSignBean;
import com.ixsalia.imv.mine.event.PaySuccessEvent;
import com.ixsalia.imv.order.bean.WalletBalanceBean;
import com.ixsalia.imv.utils.PermissonUtils2;
import com.ixsalia.imv.wxapi.PayResult;
import com.ixsalia.imv.wxapi.WeChatInitializer;
import com.ixsalia.imv.wxapi.WxShareUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * initData reads binding everywhere, so it relies on getContentLayout having assigned it first;
 * binding.setView(this) exposes this activity to the layout's binding expressions.
 */
public class RechargeActivity extends BaseActivity {

    /**
     * The Message.what value that the Alipay worker thread posts and PayHandler matches; any other
     * what value is ignored by the handler.
     */
    private static final int SDK_PAY_FLAG = 1;

    ActivityRechargeBinding binding;
    /**
     * Request code passed to the app-details settings screen in locationPermission; when that
     * screen returns, onActivityResult runs the permission check again.
     */
    private final int REQUEST_CODE_SETTING = 887;
    /**
     * After every list load its last item is the local item with id -1, and getSelected returns -1
     * while nothing is chosen.
     */
    private RechargeAdapter mRechargeAdapter;
    /**
     * Server note and info note joined by a newline, set by each successful list load and shown by
     * showTipDialog; it is null before the first successful load.
     */
    private String mNote;
    /**
     * Created in initData; aliPay posts the SDK result to it from the worker thread.
     */
    private PayHandler mPayHandler;

    /**
     * Agent id used by getRechargeList2, set from a SubCityModel event or a city-selection result;
     * getRechargeList reads the stored admin_id preference instead.
     */
    private int adminId;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("充值");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The no-argument Handler binds to the looper of the thread running initData, so results
        // posted from the Alipay thread are handled there.
        mPayHandler = new PayHandler(this);
        // A zero change duration removes the cross-fade when setSelected rebinds items, so the new
        // selection appears at once.
        binding.rvRecharge.getItemAnimator().setChangeDuration(0);
        binding.rvRecharge.setLayoutManager(new GridLayoutManager(this, 3));
        // Spacing of 15dp, converted to pixels, for the three-column grid.
        binding.rvRecharge.addItemDecoration(new GridSpacingItemDecoration(3,
                ConvertUtils.dp2px(15), true));
        mRechargeAdapter = new RechargeAdapter();
        binding.rvRecharge.setAdapter(mRechargeAdapter);
        mRechargeAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // isFastClick keyed by the view id drops repeated taps, so a quick double tap
                // selects only once.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // Selection is set before the coupon panel is filled from the tapped item's data.
                mRechargeAdapter.setSelected(position);
                switchShowCoupon(mRechargeAdapter.getData().get(position));
            }
        });
        // Tapping the view_click area selects the item as well, and also moves focus to that
        // item's edt_money field with the soft keyboard shown.
        mRechargeAdapter.addChildClickViewIds(R.id.view_click);
        mRechargeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                mRechargeAdapter.setSelected(position);
                // getViewByPosition looks the view up in the item at that position; the cast
                // expects edt_money to be an EditText in the item layout.
                EditText editText = (EditText) adapter.getViewByPosition(position, R.id.edt_money);
                editText.requestFocus();
                KeyboardUtils.showSoftInput(editText);
                switchShowCoupon(mRechargeAdapter.getData().get(position));
            }
        });
        binding.tvCity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("defaultAddress", "济南市");
                // Starts the city picker with a default address and no request code; a city change
                // reaches this screen through getSubCity.
                ActivityUtils.startActivity(bundle, SelectAddrActivity.class);
            }
        });

        // Balance and list load at once with whatever admin_id is already stored; the location
        // flow below may later store a new admin_id and reload the list through getAdmin.
        getWalletBalance();
        getRechargeList();

        String key1 = getIntent().getStringExtra("key");
        String lat1 = getIntent().getStringExtra("lat");
        String lng1 = getIntent().getStringExtra("lng");
        // The key, lat and lng extras are used only when all three are non-empty; lat and lng must
        // be decimal text, since Double.parseDouble throws NumberFormatException otherwise.
        // Example: lat "36.65" and lng "117.12" set mLat to 36.65 and mLng to 117.12.
        if (!TextUtils.isEmpty(key1) && !TextUtils.isEmpty(lat1) && !TextUtils.isEmpty(lng1)) {
            mLat = Double.parseDouble(lat1);
            mLng = Double.parseDouble(lng1);
            mLocation = key1;
        }

        // ACCESS_BACKGROUND_LOCATION exists from API 29, so only then is it part of the check;
        // below that, checkPermission starts from the GPS switch.
        if (android.os.Build.VERSION.SDK_INT >= 29) {

            // All three permissions must be held to skip the explanation dialog; with any one
            // missing, the user sees the notice before any request is made.
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                AnyLayer.dialog(RechargeActivity.this)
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
                                // Confirm checks the permissions again; if they are still missing,
                                // a second dialog asks, and its positive button requests them
                                // through PermissonUtils2, whose permissionGrant callback starts
                                // location. If they were granted meanwhile, confirm only dismisses
                                // and location is not started from this dialog.
                                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                    new AlertDialog.Builder(RechargeActivity.this)
                                            .setTitle("权限说明") //设置对话框的标题
                                            .setMessage("我们需要访问您的位置,以便为您提供导航服务和个性化推荐。") //设置对话框的内容
                                            //设置对话框的按钮
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    PermissonUtils2.requestMultiPermissions(RechargeActivity.this, permissionGrant);
                                                }
                                            })
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    dialog.dismiss();

                                                }
                                            }).show();
                                }

                            }
                        }).addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(@NonNull Layer layer) {
                                TextView title = layer.requireViewById(R.id.tv_title);
                                TextView message = layer.requireViewById(R.id.tv_message);
                                title.setText("温馨提示");
                                message.setText("充值需要获取您当前城市代理商的充值比例和充值赠送优惠券的信息,为确保您充值获取到的优惠券信息正确,让您下单更便宜。我们需要获取您手机定位权限来获取代理商信息！");
                            }
                        })
                        .show();

            } else {
                // Permissions already held, so the location request starts directly.
                initLocation();
            }
        } else {
            checkPermission();
        }
        // Both values are read once here; clickToPay compares wechat_pay with "1" and "0", and an
        // empty or other value leaves the channel choice unchanged.
        wechat_pay = SPUtils.getInstance().getString("wechat_pay");
        wechat_pay_msg = SPUtils.getInstance().getString("wechat_pay_msg");
    }

    /**
     * EventBus delivers this on the main thread, so the views can be updated directly. The area id
     * is stored as the admin_id preference and in the field, and getRechargeList2 reloads using
     * the field value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubCity(SubCityModel info) {
        binding.tvCity.setText(info.getArea_name());
        SPUtils.getInstance().put("admin_id", String.valueOf(info.getArea_id()));
        // Goes through String and parseInt, so an area id whose text is not an integer throws
        // NumberFormatException.
        adminId = Integer.parseInt(String.valueOf(info.getArea_id()));

        getRechargeList2();
    }

    // 优惠券显示
    private void switchShowCoupon(RechargeListBean.DataBean data) {
        // An empty message means the amount has no coupon, so the panel is hidden; getSign uses
        // the same test to send coupon_id 0.
        if (TextUtils.isEmpty(data.getMessage())) {
            binding.clCoupon.setVisibility(View.GONE);
        } else {
            binding.clCoupon.setVisibility(View.VISIBLE);
            // Type 1 is a fixed-amount coupon with a spending threshold, type 2 is a discount
            // capped at height_money, and any other type is a random reduction between
            // rule_limit's min and max. Example for type 1: price "100", money "5", full_money
            // "50" and 2 per recharge give 充值100元，可得5元优惠券2张 and 满50元，减5元.
            if (data.getType() == 1){
                binding.tvCouponName.setText(String.format("充值%s元，可得%s元优惠券%d张", data.getPrice(), data.getMoney(), data.getRecharge_every_num()));
                binding.tvCouponDetail.setText(String.format("满%s元，减%s元", data.getFull_money(), data.getMoney()));
            } else if (data.getType() == 2){
                binding.tvCouponName.setText(String.format("充值%s元，可得%s折优惠券%d张", data.getPrice(), data.getDiscount(), data.getRecharge_every_num()));
                binding.tvCouponDetail.setText(String.format("%s折优惠券，最高抵扣%s元", data.getDiscount(), data.getHeight_money()));
            } else {
                binding.tvCouponName.setText(String.format("充值%s元，可得随机立减优惠券%d张", data.getPrice(), data.getRecharge_every_num()));
                // For types other than 1 and 2, getRule_limit must be non-null, since both bounds
                // are read from it.
                binding.tvCouponDetail.setText(String.format("满%s元, 随机立减%s元 - %s元", data.getFull_money(), data.getRule_limit().getMin(), data.getRule_limit().getMax()));
            }
            // With no start time the validity is relative, counted as after_days days from
            // claiming; otherwise the start-to-end range is shown.
            if (TextUtils.isEmpty(data.getStart_time())) {
                binding.tvCouponTime.setText(String.format("有效日期: 领取后%d天内有效", data.getAfter_days()));
            } else {
                binding.tvCouponTime.setText(String.format("有效日期: %s至%s", data.getStart_time(), data.getEnd_time()));
            }
            binding.tvCouponLimit.setText(data.getAddress_around());
            binding.tvCouponNum.setText(String.format("%d张", data.getRecharge_every_num()));
        }
    }

    // 旋转箭头并切换优惠券详情的显示
    public void switchShowCouponDetail() {
        float fromValue;
        float toValue;
        // The direction comes from the group's visibility at tap time: visible means closing, so
        // the arrow turns from 180 to 0, and hidden means opening, from 0 to 180.
        if (binding.groupCoupon.getVisibility() == View.VISIBLE) {
            fromValue = 180;
            toValue = 0;
        } else {
            fromValue = 0;
            toValue = 180;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivCouponShow, "rotationX", fromValue, toValue);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Visibility flips only when the 300 ms rotation ends, so the arrow finishes
                // turning before the details appear or disappear; the check reads the state at
                // that moment.
                if (binding.groupCoupon.getVisibility() == View.VISIBLE) {
                    binding.groupCoupon.setVisibility(View.GONE);
                } else {
                    binding.groupCoupon.setVisibility(View.VISIBLE);
                }
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300).start();
    }

    public void clickToPay() {
        // -1 means no amount is selected, so no payment sheet opens.
        if (mRechargeAdapter.getSelected() == -1) {
            ToastUtils.showShort("请选择充值金额");
            return;
        }
        // A one-element array lets the anonymous listeners below change the choice; 2 means Alipay
        // and 1 means WeChat, matching the test in getSign.
        final int[] payStyle = {2};  // 默认支付宝

        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setGravity(Gravity.BOTTOM)
                .setContentView(R.layout.dialog_pay)
                .setContentAnimator(new Layer.AnimatorCreator() {

                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.iv_close)
                .addDataBindCallback(new Layer.DataBindCallback() {

                    @Override
                    public void bindData(Layer layer) {
                        ImageView ivAli = layer.requireViewById(R.id.iv_ali);
                        ImageView ivWx = layer.requireViewById(R.id.iv_wx);

                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        // The price shown is read when the sheet binds; the -1 check above keeps
                        // this index valid.
                        tvTitle.setText(String.format("待支付金额 ¥%s", mRechargeAdapter.getData().get(mRechargeAdapter.getSelected()).getPrice()));

                        layer.requireViewById(R.id.fl_ali).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                payStyle[0] = 2;
                                ivAli.setImageResource(R.mipmap.cb_checked_coupon);
                                ivWx.setImageResource(R.mipmap.cb_uncheck_coupon);
                            }
                        });
                        layer.requireViewById(R.id.fl_wx).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // WeChat can be chosen only when wechat_pay is "1"; with "0" the
                                // choice is forced back to Alipay and a notice shows
                                // wechat_pay_msg; any other value, including empty, changes
                                // neither the choice nor the check marks.
                                if ("1".equals(wechat_pay)) {
                                    payStyle[0] = 1;
                                    ivAli.setImageResource(R.mipmap.cb_uncheck_coupon);
                                    ivWx.setImageResource(R.mipmap.cb_checked_coupon);
                                } else if ("0".equals(wechat_pay)) {
                                    payStyle[0] = 2;
                                    ivAli.setImageResource(R.mipmap.cb_checked_coupon);
                                    ivWx.setImageResource(R.mipmap.cb_uncheck_coupon);
                                    AnyLayer.dialog(RechargeActivity.this)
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
                                                // Confirm only closes the notice, so the channel
                                                // stays Alipay.
                                                @Override
                                                public void onClick(Layer layer, View v) {

                                                }
                                            }).addDataBindCallback(new Layer.DataBindCallback() {
                                                @Override
                                                public void bindData(@NonNull Layer layer) {
                                                    TextView title = layer.requireViewById(R.id.tv_title);
                                                    TextView message = layer.requireViewById(R.id.tv_message);
                                                    title.setText("温馨提示");
                                                    message.setText(wechat_pay_msg);
                                                }
                                            })
                                            .show();
                                }

                            }
                        });


                        layer.requireViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Requests the signed order for the current channel and then
                                // closes the sheet; getSign reads the adapter selection itself.
                                getSign(payStyle[0]);
                                layer.dismiss();
                            }
                        });
                    }
                })
                .show();


    }

    /**
     * Shows mNote with a confirm button; confirming calls getSign only for a positive payStyle, so
     * 0 or less just closes the dialog.
     */
    public void showTipDialog(int payStyle) {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setGravity(Gravity.CENTER)
                .setContentView(R.layout.dialog_recharge_tip)
                .setContentAnimator(new Layer.AnimatorCreator() {

                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismissListener(R.id.tv_positive, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        if (payStyle > 0) {
                            getSign(payStyle);
                        }
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView tvContent = layer.requireViewById(R.id.tv_content);
                        tvContent.setText(mNote);
                    }
                })
                .show();
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result map
     * goes to mPayHandler under SDK_PAY_FLAG and is read back on the handler's thread.
     */
    private void aliPay(final String str) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(str, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mPayHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Channel switches read from SPUtils in initData and used by the payment sheet.
     */
    private String wechat_pay;
    private String wechat_pay_msg;

    /**
     * Builds an app-pay request from the signed fields returned by the server and hands it to the
     * WeChat API; no result returns here, and this screen refreshes the balance when a
     * PaySuccessEvent arrives.
     */
    private void wxPay(String PartnerId, String PrepayId, String Nonc, String Timest, String sign) {
        PayReq req       = new PayReq();
        req.appId        = "YOUR_WECHAT_APP_ID";
        req.partnerId    = PartnerId;
        req.prepayId     = PrepayId;
        // Sign=WXPay is the fixed package value the WeChat SDK uses for app payments.
        req.packageValue = "Sign=WXPay";
        req.nonceStr     = Nonc;
        req.timeStamp    = Timest;
        req.sign         = sign;
        // AppInitializer runs WeChatInitializer once and returns the cached IWXAPI after that, so
        // repeated payments reuse one instance.
        IWXAPI instance = AppInitializer.getInstance(getApplicationContext())
                .initializeComponent(WeChatInitializer.class);
        instance.sendReq(req);
    }

    /**
     * Main-thread EventBus subscriber; a PaySuccessEvent only reloads the balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPaySuccessEvent(PaySuccessEvent event) {
        getWalletBalance();
    }


    /**
     * Posts the balance query with terminal 1; on code 200 it shows the purse balance followed by
     * 元, so "25.50" becomes 25.50元, and otherwise it toasts the server message. It runs at start,
     * on a PaySuccessEvent and after Alipay status 9000.
     */
    private void getWalletBalance() {
        OkGo.<BaseResponse<WalletBalanceBean>>post("https://api.courier-service.example/v1/entry")
                .tag(this)
                .params("method", Method.BALANCE_WALLET)
                .params("terminal", 1)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<WalletBalanceBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<WalletBalanceBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            WalletBalanceBean data = response.body().getData();
                            String purseBalance = data.getUser_purse_balance().getPurse_balance();
                            binding.tvBalance.setText(String.format("%1$s元", purseBalance));
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    private void getRechargeList() {
        // admin_id is written by getAdmin and getSubCity; when it is empty, the grid shows only
        // the local id -1 item at once, and the request is still sent with the empty id.
        String adminId = SPUtils.getInstance().getString("admin_id");
        if (TextUtils.isEmpty(adminId)) {
            List<RechargeListBean.DataBean> list = new ArrayList<>();
            RechargeListBean.DataBean localDataBean = new RechargeListBean.DataBean();
            localDataBean.setId(-1);
            list.add(localDataBean);
            mRechargeAdapter.setList(list);
        }

        // As in the other requests, the sign field carries a comma-separated list of parameter
        // names, not a computed value.
        OkGo.<BaseResponse<RechargeListBean>>post("https://api.courier-service.example/v1/entry")
                .tag(this)
                .params("method", Method.RECHARGE_LIST)
                .params("admin_id", adminId)
                .params("sign", "method,admin_id")
                .execute(new DialogCallback<BaseResponse<RechargeListBean>>(this) {

                    @Override
                    public void onSuccess(Response<BaseResponse<RechargeListBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            RechargeListBean data = response.body().getData();
                            // The city label shows the agent name returned by the server,
                            // replacing any earlier text.
                            binding.tvCity.setText(data.getAgent_name());
                            // String concatenation turns a null note or info note into the text
                            // "null".
                            mNote = data.getNote() + "\n" + data.getInfoNote();
                            List<RechargeListBean.DataBean> list = data.getData();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // The local id -1 item is always appended last, which is what lets
                            // getSign treat the last position as pay_manner 2.
                            RechargeListBean.DataBean localDataBean = new RechargeListBean.DataBean();
                            localDataBean.setId(-1);
                            list.add(localDataBean);
                            mRechargeAdapter.setList(list);
                        } else {
                            // Any failed or non-200 response still leaves the local id -1 item in
                            // the grid, so a selection remains possible.
                            List<RechargeListBean.DataBean> list = new ArrayList<>();
                            RechargeListBean.DataBean localDataBean = new RechargeListBean.DataBean();
                            localDataBean.setId(-1);
                            list.add(localDataBean);
                            mRechargeAdapter.setList(list);
                        }
                    }
                });
    }

    /**
     * Same request and list handling as getRechargeList, but it uses the adminId field and shows
     * nothing before the response; it runs after a city change.
     */
    private void getRechargeList2() {

        OkGo.<BaseResponse<RechargeListBean>>post("https://api.courier-service.example/v1/entry")
                .tag(this)
                .params("method", Method.RECHARGE_LIST)
                .params("admin_id", adminId)
                .params("sign", "method,admin_id")
                .execute(new DialogCallback<BaseResponse<RechargeListBean>>(this) {

                    @Override
                    public void onSuccess(Response<BaseResponse<RechargeListBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            RechargeListBean data = response.body().getData();
                            binding.tvCity.setText(data.getAgent_name());
                            mNote = data.getNote() + "\n" + data.getInfoNote();
                            List<RechargeListBean.DataBean> list = data.getData();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            RechargeListBean.DataBean localDataBean = new RechargeListBean.DataBean();
                            localDataBean.setId(-1);
                            list.add(localDataBean);
                            mRechargeAdapter.setList(list);
                        } else {
                            List<RechargeListBean.DataBean> list = new ArrayList<>();
                            RechargeListBean.DataBean localDataBean = new RechargeListBean.DataBean();
                            localDataBean.setId(-1);
                            list.add(localDataBean);
                            mRechargeAdapter.setList(list);
                        }
                    }
                });
    }

    /**
     * payStyle 1 selects the WeChat method, and any other value selects Alipay. pay_manner is 2
     * when the last item is selected and 1 otherwise: three server items plus the local item make
     * a size of 4, so position 3 gives 2 and positions 0 to 2 give 1. coupon_id is 0 when the item
     * has no coupon message.
     */
    private void getSign(final int payStyle) {
        String method = payStyle == 1 ? Method.WX_RECHARGE : Method.ALI_RECHARGE;
        // Requires a valid selection; clickToPay checks for -1 before reaching this.
        RechargeListBean.DataBean dataBean = mRechargeAdapter.getData().get(mRechargeAdapter.getSelected());

        int payManner = mRechargeAdapter.getSelected() == mRechargeAdapter.getData().size() - 1 ? 2 : 1;
        // The sign field names only method, admin_id and money_id, although coupon_id, pay_manner
        // and pay_money are sent as well.
        OkGo.<BaseResponse<RechargeSignBean>>post("https://api.courier-service.example/v1/entry")
                .tag(this)
                .params("method", method)
                .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                .params("money_id", dataBean.getId())
                .params("coupon_id", TextUtils.isEmpty(dataBean.getMessage()) ? 0 : dataBean.getCoupon_id())
                .params("pay_manner", payManner)
                .params("pay_money", dataBean.getPrice())
                .params("sign", "method,admin_id,money_id")
                .execute(new DialogCallback3<BaseResponse<RechargeSignBean>>(RechargeActivity.this) {

                    @Override
                    public void onSuccess(Response<BaseResponse<RechargeSignBean>> response) {
                        // A response version of "2.0" makes each channel hand off to the installed
                        // app instead of the in-app SDK: WeChat is launched and then
                        // WxShareUtils.vxPay gets the jump data, and Alipay gets a URL-scheme
                        // intent built around qr_code.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            RechargeSignBean bean = response.body().getData();
                            if (payStyle == 1) {
                                if ("2.0".equals(response.body().getVersion())) {
                                    // The WeChat package's launch intent supplies the component,
                                    // which is then started as a new task with the launcher
                                    // category.
                                    Intent mainIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setComponent(mainIntent.getComponent());
                                    startActivity(intent);
                                    WxShareUtils.vxPay(RechargeActivity.this, response.body().getJump());
                                } else {
                                    wxPay(bean.getPartnerId(), bean.getPrepayId(), bean.getNonceStr(), bean.getTimeStamp(), bean.getSign());
                                }
                            } else {
                                if ("2.0".equals(response.body().getVersion())) {
                                    String url = "alipays://platformapi/startapp?saId=10000007&qrcode=" + response.body().getData().getQr_code();
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    // The intent is started only when isAlipayInstalled finds the
                                    // app; otherwise a long toast asks the user to install the
                                    // client.
                                    if (isAlipayInstalled(getApplicationContext())) {
                                        intent.setData(Uri.parse(url));
                                        startActivity(intent);
                                    } else {
                                        // 未安装支付宝客户端
                                        Toast.makeText(RechargeActivity.this, "未检测到支持的应用，请安装支付宝客户端", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    // SDK path: the signed order string goes to aliPay, and its
                                    // result comes back through PayHandler.
                                    aliPay(bean.getStr());
                                }
                            }
                        } else {
                            // A non-200 code toasts the server message, and no payment starts.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }


    /**
     * 检测是否安装支付宝
     */
    public boolean isAlipayInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // getPackageInfo throws NameNotFoundException when the package is absent, and that case
        // maps to false.
        try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Static, with a WeakReference, so that a pending message does not keep the activity strongly
     * reachable. It turns the Alipay resultStatus into a toast: 9000 shows success and reloads the
     * balance, 4000 shows failure and 6001 shows cancel; other codes and a null status show
     * nothing.
     */
    private static class PayHandler extends Handler {

        private WeakReference<RechargeActivity> weakActivity;

        public PayHandler(RechargeActivity activity) {
            this.weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map from payV2, and PayResult reads resultStatus from
                    // it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    if (payResult.getResultStatus() == null) {
                        break;
                    }
                    switch (payResult.getResultStatus()) {
                        case "9000":
                            ToastUtils.showShort(weakActivity.get().getString(R.string.pay_success));
                            weakActivity.get().getWalletBalance();
                            break;
                        case "4000":
                            ToastUtils.showShort(weakActivity.get().getString(R.string.pay_failed));
                            break;
                        case "6001":
                            ToastUtils.showShort(weakActivity.get().getString(R.string.pay_cancel));
                            break;
                        default:
                            break;
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity so pending calls stop; the location
        // listener is removed too if initLocation has run.
        OkGo.getInstance().cancelTag(this);
        if (mLocationHelper != null && mLocationListener != null) {
            mLocationHelper.removeLocationListener(mLocationListener);
        }
        super.onDestroy();
    }


    /**
     * 检测是否开启定位
     */
    private void checkPermission() {
        // With GPS on, control goes straight to locationPermission. With it off, a notice appears,
        // and its confirm opens the GPS settings: directly when the permissions are held, or after
        // a second dialog when they are not. onActivityResult runs locationPermission again when a
        // result arrives with GPSUtils.GPS_REQUEST_CODE.
        if (GPSUtils.isOPen(RechargeActivity.this)) {
            locationPermission();
        } else {
            AnyLayer.dialog(RechargeActivity.this)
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
                            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                new AlertDialog.Builder(RechargeActivity.this)
                                        .setTitle("温馨提示") //设置对话框的标题
                                        .setMessage("充值需要获取您当前城市代理商的充值比例和充值赠送优惠券的信息,为确保您充值获取到的优惠券信息正确,让您下单更便宜。我们需要获取您手机定位权限来获取代理商信息！") //设置对话框的内容
                                        //设置对话框的按钮
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                GPSUtils.openGPS(RechargeActivity.this);
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                dialog.dismiss();

                                            }
                                        }).show();
                            } else {
                                GPSUtils.openGPS(RechargeActivity.this);
                            }
                        }
                    }).addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView title = layer.requireViewById(R.id.tv_title);
                            TextView message = layer.requireViewById(R.id.tv_message);
                            title.setText("温馨提示");
                            message.setText("充值需要获取您当前城市代理商的充值比例和充值赠送优惠券的信息,为确保您充值获取到的优惠券信息正确,让您下单更便宜。我们需要获取您手机定位权限来获取代理商信息！");
                        }
                    })
                    .show();
        }
    }

    /**
     * Grant callback for PermissonUtils2.requestMultiPermissions in the API 29 dialog; a grant
     * starts the location request.
     */
    PermissonUtils2.PermissionGrant permissionGrant = new PermissonUtils2.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            initLocation();
        }
    };

    /**
     * Checks the LOCATION permission group through PermissionUtils and, on a grant, starts
     * location. On denial, a dialog that Back cannot close offers 去设置, which opens the app-details
     * settings with REQUEST_CODE_SETTING; onActivityResult then runs this check again.
     */
    private void locationPermission() {
        if (PermissionUtils.isGranted("LOCATION")) {
            initLocation();
        } else {
            PermissionUtils.permission("LOCATION").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    initLocation();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    AnyLayer.dialog(RechargeActivity.this)
                            .setBackgroundDimDefault()
                            .setContentView(R.layout.dialog_custom_new)
                            .setCancelableOnClickKeyBack(false)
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
                            .addOnClickToDismissListener(new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View v) {
                                    // One listener handles both buttons by id, and every click
                                    // also dismisses the layer; cancel does nothing else, and
                                    // confirm opens the settings prompt only while the permissions
                                    // are still missing.
                                    switch (v.getId()) {
                                        case R.id.tv_cancel:
                                            break;
                                        case R.id.tv_confirm:
                                            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                                new AlertDialog.Builder(RechargeActivity.this)
                                                        .setTitle("权限说明") //设置对话框的标题
                                                        .setMessage("我们需要访问您的位置,以便为您提供导航服务和个性化推荐。") //设置对话框的内容
                                                        //设置对话框的按钮
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                AppUtils.launchAppDetailsSettings(RechargeActivity.this, REQUEST_CODE_SETTING);
                                                            }
                                                        })
                                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {

                                                                dialog.dismiss();

                                                            }
                                                        }).show();
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }, R.id.tv_cancel, R.id.tv_confirm)
                            .addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(@NonNull Layer layer) {
                                    TextView title = layer.requireViewById(R.id.tv_title);
                                    TextView message = layer.requireViewById(R.id.tv_message);
                                    TextView confirm = layer.requireViewById(R.id.tv_confirm);
                                    title.setText("温馨提示");
                                    message.setText("充值需要获取您当前城市代理商的充值比例和充值赠送优惠券的信息,为确保您充值获取到的优惠券信息正确,让您下单更便宜。我们需要获取您手机定位权限来获取代理商信息！");
                                    confirm.setText("去设置");
                                }
                            })
                            .show();

                }
            }).request();
        }
    }


    /**
     * Position and address from the latest location result, or from the key, lat and lng extras in
     * initData.
     */
    private double mLat;
    private double mLng;
    /**
     * City from the location result or from a city-selection result in onActivityResult.
     */
    private String mCity;
    private String mLocation;
    /**
     * A result for this request code carries a MapAddressBean, which setResult passes back before
     * the screen finishes.
     */
    private final int REQUEST_MAP_CODE = 201;
    private final int REQUEST_CODE_EDIT_ADDRESS = 202;
    /**
     * Kept in fields so that onDestroy can unregister the listener; both stay null until
     * initLocation runs.
     */
    private LocationHelper mLocationHelper;
    private AMapLocationListener mLocationListener;

    /**
     * The listener removes itself after the first successful fix, so one location yields one
     * getAdmin call. Failed fixes are only logged, and the listener stays registered until the
     * screen is destroyed.
     */
    private void initLocation() {
        // The helper comes from MapInitializer through AppInitializer, so every call after the
        // first shares the same instance.
        LocationHelper helper = AppInitializer.getInstance(com.blankj.utilcode.util.Utils.getApp())
                .initializeComponent(MapInitializer.class);
        mLocationHelper = helper;
        mLocationListener = new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() == com.amap.api.location.AMapLocation.LOCATION_SUCCESS) {
                        // These locals shadow the fields, hence the explicit RechargeActivity.this
                        // assignments below.
                        double mLat = aMapLocation.getLatitude();
                        double mLng = aMapLocation.getLongitude();
                        // City, latitude and longitude are also stored in SPUtils, with the
                        // coordinates as decimal strings.
                        SPUtils.getInstance().put("city", aMapLocation.getCity());
                        SPUtils.getInstance().put("lat", String.valueOf(mLat));
                        SPUtils.getInstance().put("lng", String.valueOf(mLng));
                        mCity = aMapLocation.getCity();
                        mLocation = aMapLocation.getAddress();
                        RechargeActivity.this.mLat = mLat;
                        RechargeActivity.this.mLng = mLng;
                        helper.removeLocationListener(this);
                        // Coordinates go to the server as strings, so 36.65 is sent as "36.65".
                        getAdmin(String.valueOf(mLat), String.valueOf(mLng));
                    } else {
                        //定位失败
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };
        helper.setMapLocationListener(mLocationListener);
        helper.start();
    }

    /**
     * Stores admin_id in SPUtils and reloads the recharge list with it. Code 400 is
     * silent, and other non-200 codes show the server message.
     */
    private void getAdmin(String lat, String lng) {
        // Sends the stored user_id from SPUtils getInt, with only method, latitude and longitude
        // named in sign; the reload goes through getRechargeList, which reads the admin_id just
        // stored.
        OkGo.<BaseResponse<AdminBean>>post("https://api.courier-service.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ADMIN_ID)
                .params("latitude", lat)
                .params("longitude", lng)
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("sign", "method,latitude,longitude")
                .execute(new JsonCallback<BaseResponse<AdminBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<AdminBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                AdminBean data = response.body().getData();
                                SPUtils.getInstance().put("admin_id", data.getAdmin_id());
                                getRechargeList();
                            } else if (response.body().getCode() != 400) {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 设置用户的地址信息并回传
     */
    private void setResult(MapAddressBean addrBean) {
        // Overload of Activity.setResult: it returns RESULT_OK with the bean under the "result"
        // extra and then finishes this screen.
        Intent intent = new Intent();
        intent.putExtra("result", addrBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The GPS and settings request codes are checked before data, so the permission check
        // repeats whatever the returned data is. For other codes data must be non-null:
        // REQUEST_MAP_CODE returns the address and finishes, and otherwise result code 17 carries
        // the chosen city under "selected" and its agent id under "adminId" (0 if absent), and the
        // list then reloads.
        if (requestCode == GPSUtils.GPS_REQUEST_CODE) {
            locationPermission();

        } else if (requestCode == REQUEST_CODE_SETTING) {
            locationPermission();
        } else if (data != null) {
            if (requestCode == REQUEST_MAP_CODE) {
                MapAddressBean bean = data.getParcelableExtra("result");
                setResult(bean);
            } else if (resultCode == 17) {
                mCity = data.getStringExtra("selected");
                adminId = data.getIntExtra("adminId", 0);
                binding.tvCity.setText(mCity);
                getRechargeList2();
            }
        }
    }
}
