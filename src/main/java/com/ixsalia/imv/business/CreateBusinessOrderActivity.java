/*
 * Builds and submits a merchant delivery order: the user sets pickup and receiving addresses,
 * delivery time, tip, weight, vehicle, extra options and a coupon, and the screen prices the order
 * through repeated OkGo posts to one endpoint before creating it. Setting a pickup address drives
 * the chain setPickAddress → getAdmin → getDoublePrice, getBaoJia, getVehicleInfo and getPrice →
 * getCoupon → getPriceWithCoupon. The fields hold the current choices and the last PriceBean, and
 * getPrice clears the price and coupon before each request, so any priced option change starts a
 * fresh round. A price needs both addresses and an agent id, and creating an order needs a price;
 * createOrder then opens payment, while createPayFaceOrder opens the order detail screen.
 */
package com.ixsalia.imv.business;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.weight.MoneyTextWatcher;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.CommentAddressActivity;
import com.ixsalia.imv.address.EditAddressActivity;
import com.ixsalia.imv.address.bean.MineAddressBean;
import com.ixsalia.imv.business.camera.IdentifyTipResultEvent;
import com.ixsalia.imv.business.event.SelectAddressEvent;
import com.ixsalia.imv.coupon.CouponBean;
import com.ixsalia.imv.coupon.CouponSelectActivity;
import com.ixsalia.imv.databinding.ActivityCreateBusinessOrderBinding;
import com.ixsalia.imv.main.bean.AdminBean;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.main.bean.VehicleInfoBean;
import com.ixsalia.imv.order.BaoJiaActivity;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.PriceDetailActivity;
import com.ixsalia.imv.order.RemarkActivity;
import com.ixsalia.imv.order.adapter.ArrayWheelAdapter;
import com.ixsalia.imv.order.adapter.BusinessVehicleAdapter;
import com.ixsalia.imv.order.bean.BaoJiaBean;
import com.ixsalia.imv.order.bean.CreateOrderBean;
import com.ixsalia.imv.order.bean.DoublePriceBean;
import com.ixsalia.imv.order.bean.OrderDetailBean;
import com.ixsalia.imv.order.bean.PriceBean;
import com.ixsalia.imv.order.bean.PriceDetailBean;
import com.ixsalia.imv.order.bean.VehicleBean;
import com.ixsalia.imv.order.mine.OrderDetailActivity;
import com.ixsalia.imv.utils.GlideEngine;

import java.io.File;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * The layout's click handlers reach the public methods here because getContentLayout passes this
 * activity to the binding with setView. Every network call is tagged with the activity, and
 * onDestroy cancels all requests under that tag.
 */
public class CreateBusinessOrderActivity extends BaseActivity {

    /**
     * Request codes used with startActivityForResult. onActivityResult switches on them to tell
     * which sub-screen returned, so each screen must be started with its own code.
     */
    private final int BAO_JIA_REQUEST_CODE = 101;
    private final int REMARK_REQUEST_CODE = 102;
    private final int PICK_ADDRESS_REQUEST_CODE = 103;
    private final int RECEIVE_ADDRESS_REQUEST_CODE = 104;
    private final int SELECT_COUPON_REQUEST_CODE = 105;

    private ActivityCreateBusinessOrderBinding binding;

    /**
     * 订单类型
     */
    private int mOrderType = 4;
    /**
     * Agent id returned by getAdmin for the pickup coordinates. getPrice and both create methods
     * refuse to run while it is empty, and a failed lookup resets it to "".
     */
    private String mAdminId;
    /**
     * Tip amount as text. "0" means no tip. Price labels add it to the server total with
     * Double.parseDouble, so it must always parse as a number. It is sent as "fee" in every price
     * and create request.
     */
    private String mFee = "0";
    /**
     * Amount returned by BaoJiaActivity as "goods_amount". It is handed back when that screen is
     * reopened, so the earlier entry can be shown again.
     */
    private String mBaoJiaAmount;
    /**
     * Value returned by BaoJiaActivity as "baofei". It is shown with "元" and sent as
     * "insured_price". A change to it is the only BaoJia result that triggers a new price.
     */
    private String mBaoJiaAmountPay;
    /**
     * 0 or 1 toggle. createOrder maps 0 to 2 for "is_incubator", so the server gets 1 or 2.
     * Toggling it does not reprice.
     */
    private int mOpenBaoWen = 0;
    /**
     * 0/1 toggles sent as "take_confirm", "delivery_confirm" and "is_zhuan". getAdmin forces each
     * one back to 0 when the agent does not offer that option.
     */
    private int mOpenPickCode = 0;
    private int mOpenReceiveCode = 0;
    /**
     * Only this toggle changes the price: clickSwitchDirectDelivery reprices, and the price
     * response fills the direct-delivery label with zhuan_money while it is 1.
     */
    private int mOpenDirectDelivery = 0;
    /**
     * "0" means deliver now. Otherwise it is "HH:mm" built from the time wheels, for example
     * "15:40". It is sent as "reservation_time", together with mArriveDay as "reservation_today".
     */
    private String mArriveTime = "0";
    /**
     * 1 今天
     * 2 明天
     */
    private int mArriveDay = 1;
    /**
     * Remark text returned by RemarkActivity. It is passed back when that screen reopens and sent
     * unchanged as "remark".
     */
    private String mRemark;
    /**
     * Pickup and receiving addresses. Either one may be null until the user picks it, and every
     * price, coupon and create action checks both first. clickSwitchAddress swaps the two
     * references.
     */
    private DefaultAddressBean mPickAddress;
    private DefaultAddressBean mReceiveAddress;
    /**
     * Price plans for the current agent. The two-plan selector only appears when the list has at
     * least two entries, and from then on getPrice needs mDoublePriceSelect to be 0 or 1.
     */
    private List<DoublePriceBean> mDoublePriceBean;

    /**
     * The view currently selected in the tip dialog: either one of the preset labels or the edit
     * box. On confirm the tip is read from this view's text.
     */
    private TextView mFeeView;
    /**
     * Null until getVehicleInfo succeeds. Every request that sends "vehicle" falls back to id 2
     * while it is null, and otherwise uses the id of the selected item.
     */
    private BusinessVehicleAdapter vehicleAdapter;
    /**
     * Last successful price. getPrice sets it to null before each request, so a null here means a
     * request is pending or the last one failed. Coupons, price detail and order creation all need
     * it.
     */
    private PriceBean mPrice;
    /**
     * Coupon id chosen automatically by getCoupon or by the user, plus the reduction returned for
     * it. getPrice clears both, so any reprice that goes through getPrice drops the coupon until
     * getCoupon picks one again.
     */
    private String mCouponId;
    private String mCouponMoney;
    /**
     * Goods weight sent as "goods_kg". It is kept within the min/max of mPrice's weight range by
     * the plus/minus buttons and the focus check, and the server's goods_kg overwrites it after
     * each price.
     */
    private int mCurrentGoodsTypeWeight;
    /**
     * Positions in the hour and minute wheels from the last confirmed time, restored when the
     * dialog reopens. Hour index 0 for today is "立即送达". A minute position of -1 means none has
     * been stored yet.
     */
    private int mHoursPos = 0;
    private int mMinusPos = -1;
    /**
     * Index of the chosen price plan in mDoublePriceBean. -1 means none, and getDoublePrice resets
     * it to -1 whenever it reloads the plans.
     */
    private int mDoublePriceSelect = -1;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_business_order);
        binding.setView(this);
    }

    @Override
    public void initData() {
        // The toolbar arrow and the system back gesture both open the same confirm dialog instead
        // of leaving the screen at once.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // The callback is registered as enabled, so it takes every back press; the screen only
        // closes through finish() in back()'s confirm button.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        });
        binding.ivCamera.setVisibility(View.VISIBLE);

        // mArriveTime starts as "0", so the label first reads "立即送达". The else branch would give a
        // label such as "今天 15:40".
        if (TextUtils.equals(mArriveTime, "0")) {
            binding.tvDeliveryTime.setText("立即送达");
        } else {
            binding.tvDeliveryTime.setText(String.format("%s %s",
                    mArriveDay == 1 ? "今天" : "明天", mArriveTime));
        }

        // The weight listeners are set up before any price request can finish.
        initGoodsWeight();

        // With an "order_id" extra both addresses are rebuilt from that order; without one the
        // user's flagged saved address becomes the pickup. Either path ends in setPickAddress,
        // which starts the agent and price chain.
        String orderId = getIntent().getStringExtra("order_id");
        if (TextUtils.isEmpty(orderId)) {
            getDefaultAddress();
        } else {
            getOrderDetail(orderId);
        }

        // This "type" value shows the rider row with the "name" extra. getVehicleInfo checks the
        // same value to hide the vehicle list, and createOrder checks it to choose its submit
        // path.
        String stringExtra = getIntent().getStringExtra("type");
        if ("caocaosong".equals(stringExtra)) {
            binding.flDistributionRider.setVisibility(View.VISIBLE);
            binding.tvDistributionRaider.setText(getIntent().getStringExtra("name"));
        } else {
            binding.flDistributionRider.setVisibility(View.GONE);
        }

        // A "mobile" extra is stored and used to load the vehicle and work status that
        // createOrder's rider path needs. Without it mobile is "", and that empty string is what
        // gets sent as "dispatch_mobile".
        if (getIntent().getStringExtra("mobile")!=null) {
            mobile = getIntent().getStringExtra("mobile");
            getVehicle(mobile);
        }else {
            mobile = "";
        }

    }

    /**
     * Commits a typed weight only when the weight field loses focus, clamping it to the current
     * price's weight range and then repricing.
     */
    private void initGoodsWeight() {
        // A keyboard height of 0 means the keyboard was closed. Clearing focus then fires the
        // focus listener below, so closing the keyboard also commits the typed weight.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height == 0) {
                    binding.edtGoodsWeight.clearFocus();
                }
            }
        });
        binding.edtGoodsWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Example with a range of 1–20: empty text becomes 1, "25" gives a toast and
                // becomes 20, "0" gives a toast and becomes 1, and "7" is kept. Each case ends
                // with a new price.
                if (!hasFocus) {
                    //失去焦点
                    if (mPrice == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(binding.edtGoodsWeight.getText())) {
                        mCurrentGoodsTypeWeight = mPrice.getWeight_range().getMin_weight();
                        binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
                    } else if (Integer.parseInt(binding.edtGoodsWeight.getText().toString()) > mPrice.getWeight_range().getMax_weight()) {
                        ToastUtils.showShort("超出可设置的最大重量");
                        mCurrentGoodsTypeWeight = mPrice.getWeight_range().getMax_weight();
                        binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
                    } else if (Integer.parseInt(binding.edtGoodsWeight.getText().toString()) < mPrice.getWeight_range().getMin_weight()) {
                        ToastUtils.showShort("超出可设置的最小重量");
                        mCurrentGoodsTypeWeight = mPrice.getWeight_range().getMin_weight();
                        binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
                    } else {
                        mCurrentGoodsTypeWeight = Integer.parseInt(binding.edtGoodsWeight.getText().toString());
                    }
                    // Runs even when the value did not change, so every loss of focus with a price
                    // present sends a new price request.
                    getPrice();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case BAO_JIA_REQUEST_CODE:
                    // The goods amount is always stored, but a reprice only happens when the fee
                    // actually changed. This avoids a request that would also clear the chosen
                    // coupon.
                    mBaoJiaAmount = data.getStringExtra("goods_amount");
                    String baoFei = data.getStringExtra("baofei");
                    if (!TextUtils.equals(mBaoJiaAmountPay, baoFei)) {
                        mBaoJiaAmountPay = baoFei;
                        binding.tvBaojia.setText(TextUtils.isEmpty(mBaoJiaAmountPay) ? "" : mBaoJiaAmountPay + "元");
                        getPrice();
                    }
                    break;
                // The remark is stored and displayed. It does not affect the price.
                case REMARK_REQUEST_CODE:
                    mRemark = data.getStringExtra("remark");
                    binding.tvRemark.setText(mRemark);
                    break;
                // No direct getPrice here: setPickAddress calls getAdmin, and that ends in
                // getPrice once the agent for the new pickup is known.
                case PICK_ADDRESS_REQUEST_CODE:
                    mPickAddress = data.getParcelableExtra("address");
                    setPickAddress();
                    break;
                // The agent depends only on the pickup address, so a new receiving address goes
                // straight to a reprice.
                case RECEIVE_ADDRESS_REQUEST_CODE:
                    mReceiveAddress = data.getParcelableExtra("address");
                    setReceiveAddress();
                    getPrice();
                    break;
                // Acts only when the chosen id differs from the current one. An empty id still
                // goes to getPriceWithCoupon, which prices with no coupon. The coupon label then
                // shows the "canUseNum" count, for example "3张优惠券可用", or stays blank when the
                // count is 0.
                case SELECT_COUPON_REQUEST_CODE:
                    String stringExtra = data.getStringExtra("id");
                    if (!TextUtils.equals(mCouponId, stringExtra)) {
                        mCouponId = stringExtra;
                        getPriceWithCoupon(mCouponId);
                        if (TextUtils.isEmpty(mCouponId)) {
                            int canUserNum = data.getIntExtra("canUseNum", 0);
                            if (canUserNum == 0) {
                                binding.tvCoupon.setText("");
                            } else {
                                binding.tvCoupon.setText(canUserNum + "张优惠券可用");
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Handles an address posted over EventBus on the main thread as a new receiving address: it
     * shows the address and reprices, the same as the RECEIVE_ADDRESS_REQUEST_CODE result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(SelectAddressEvent event) {
        mReceiveAddress = event.getAddressBean();
        setReceiveAddress();
        getPrice();
    }

    /**
     * Treats the address carried by IdentifyTipResultEvent as the receiving address, just like a
     * picked one, and reprices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void identifyTipResult(IdentifyTipResultEvent event) {
        mReceiveAddress = event.getAddressBean();
        setReceiveAddress();
        getPrice();
    }

    /**
     * Asks the user to confirm leaving ("您确定要放弃此次下单？"). tv_cancel only dismisses the dialog;
     * tv_confirm dismisses it and finishes the activity, so the order in progress is dropped.
     */
    private void back() {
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
                        finish();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);
                        tvTitle.setText("温馨提示");
                        tvMessage.setText("您确定要放弃此次下单？");
                    }
                }).show();
    }

    /**
     * Does nothing while the pickup address is null. Otherwise it shows the address name and
     * contact, always asks getAdmin for the agent at the pickup coordinates, and shows the swap
     * icon only when a receiving address also exists.
     */
    private void setPickAddress() {
        if (mPickAddress != null) {
            binding.tvAddressNamePick.setText(mPickAddress.addressName);
            binding.tvAddressDetailPick.setText(String.format("%s %s", mPickAddress.username, mPickAddress.mobile));
            getAdmin(mPickAddress.lat, mPickAddress.lng);
            if (mReceiveAddress != null) {
                binding.ivAddressSwitch.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same display as the pickup side, but with no agent lookup. Callers that need a new price
     * must call getPrice themselves.
     */
    private void setReceiveAddress() {
        if (mReceiveAddress != null) {
            binding.tvAddressNameReceive.setText(mReceiveAddress.addressName);
            binding.tvAddressDetailReceive.setText(String.format("%s %s", mReceiveAddress.username, mReceiveAddress.mobile));
            if (mPickAddress != null) {
                binding.ivAddressSwitch.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The two plan selectors work only when at least two plans were loaded. Selecting one ticks
     * its icon, unticks the other, stores the index and reprices, and getPrice then sends that
     * plan's business_id.
     */
    public void clickPrice1() {
        if (mDoublePriceBean == null || mDoublePriceBean.size() < 2) {
            ToastUtils.showShort("未获取到双价格体系");
            return;
        }
        binding.ivPrice1.setImageResource(R.mipmap.cb_checked);
        binding.ivPrice2.setImageResource(R.mipmap.cb_uncheck);
        mDoublePriceSelect = 0;
        getPrice();
    }

    public void clickPrice2() {
        if (mDoublePriceBean == null || mDoublePriceBean.size() < 2) {
            ToastUtils.showShort("未获取到双价格体系");
            return;
        }
        binding.ivPrice2.setImageResource(R.mipmap.cb_checked);
        binding.ivPrice1.setImageResource(R.mipmap.cb_uncheck);
        mDoublePriceSelect = 1;
        getPrice();
    }

    /**
     * Steps the weight up by one while it is below the range maximum, for example 19 → 20 and then
     * a toast at 20. Each step sets the field text and reprices.
     */
    public void clickWeightAdd() {
        if (mPrice == null || mPrice.getWeight_range() == null) {
            ToastUtils.showShort("未获取到重量区间");
            return;
        }
        if (mCurrentGoodsTypeWeight < mPrice.getWeight_range().getMax_weight()) {
            mCurrentGoodsTypeWeight++;
            binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
            getPrice();
        } else {
            ToastUtils.showShort("超过可选的最大重量");
        }
    }

    /**
     * Mirror of clickWeightAdd: it steps down by one until the range minimum is reached, then
     * shows a toast.
     */
    public void clickWeightLess() {
        if (mPrice == null || mPrice.getWeight_range() == null) {
            ToastUtils.showShort("未获取到重量区间");
            return;
        }
        if (mCurrentGoodsTypeWeight > mPrice.getWeight_range().getMin_weight()) {
            mCurrentGoodsTypeWeight--;
            binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
            getPrice();
        } else {
            ToastUtils.showShort("超过可选的最小重量");
        }
    }

    /**
     * Explains why no weight can be set: either no pickup address is chosen yet, or the pickup
     * address has no agent.
     */
    public void clickUnWeight() {
        if (mPickAddress == null) {
            ToastUtils.showShort("请选择发货地址");
        } else {
            ToastUtils.showShort("您选择的发货地址没有代理商");
        }
    }

    /**
     * Opens the address editor for the pickup side ("type" 2) with the current pickup address,
     * which may be null. The result comes back under PICK_ADDRESS_REQUEST_CODE.
     */
    public void clickEditPickAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putParcelable("data", mPickAddress);
        ActivityUtils.startActivityForResult(bundle, this, EditAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    /**
     * Opens the saved address list for the pickup side. It uses the same type and request code as
     * the editor, so both return through one branch of onActivityResult.
     */
    public void clickCommentPickAddress() {
        Bundle b = new Bundle();
        b.putInt("type", 2);
        b.putParcelable("data", mPickAddress);
        ActivityUtils.startActivityForResult(b, this, CommentAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    public void clickIdentifyTip() {
        showPicDialog();
    }

    /**
     * Bottom sheet that offers album or camera. The dismiss listener is bound only to
     * tv_take_photo and tv_album, so any click that is not the album means the camera. Both
     * choices give one image, compressed at quality 80 and cropped to a 1:1 circle, which is then
     * uploaded.
     */
    private void showPicDialog() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_select_photo)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        if (v.getId() == R.id.tv_album) {
                            PictureSelector.create(CreateBusinessOrderActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isCamera(false)
                                    .isCompress(true)
                                    .compressQuality(80)
                                    .minimumCompressSize(100)
                                    .isEnableCrop(true)
                                    .circleDimmedLayer(true)
                                    .withAspectRatio(1, 1)
                                    .showCropFrame(false)
                                    .showCropGrid(false)
                                    .isDragFrame(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // Single selection mode, so the first entry is the
                                            // chosen picture.
                                            LocalMedia media = result.get(0);
                                            uploadPicHeader(media);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            PictureSelector.create(CreateBusinessOrderActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .isCompress(true)
                                    .compressQuality(80)
                                    .minimumCompressSize(100)
                                    .isEnableCrop(true)
                                    .circleDimmedLayer(true)
                                    .withAspectRatio(1, 1)
                                    .showCropFrame(false)
                                    .showCropGrid(false)
                                    .isDragFrame(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            LocalMedia media = result.get(0);
                                            uploadPicHeader(media);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album)
                .show();
    }

    /**
     * Picks the best file path: the compressed copy first, then the cropped copy, then on Android
     * 10 and later the copied Android Q path, else the raw path. The file is posted with
     * PIC_URL_IDENTIFY, and on code 200 the returned list of string lists and the path go to
     * TextSelectActivity.
     */
    private void uploadPicHeader(LocalMedia media) {
        String path;
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else if (media.isCut()) {
            path = media.getCutPath();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 适配Android 10
                path = media.getAndroidQToPath();
            } else {
                path = media.getPath();
            }
        }
        // The anonymous callback needs an effectively final copy of the path.
        String finalPath = path;
        OkGo.<BaseResponse<List<List<String>>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_URL_IDENTIFY, new boolean[0])
                .params("file", new File(finalPath))
                .params("sign", "method", new boolean[0])
                .execute(new DialogCallback<BaseResponse<List<List<String>>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<List<String>>>> response) {
                        // Logs the whole response body as JSON before checking it.
                        Log.d("TAG", "onSuccess: " + new Gson().toJson(response.body()));
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("retValue", (Serializable) response.body().getData());
                            bundle.putSerializable("imagePath", finalPath);
                            ActivityUtils.startActivity(bundle, TextSelectActivity.class);
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<List<String>>>> response) {
                        ToastUtils.showShort(response.message());
                    }
                });
    }

    /**
     * Opens the address editor for the receiving side ("type" 3, "business" 1) with the current
     * receiving address. The result returns under RECEIVE_ADDRESS_REQUEST_CODE.
     */
    public void clickEditReceiveAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putInt("business", 1);
        bundle.putParcelable("data", mReceiveAddress);
        ActivityUtils.startActivityForResult(bundle, this, EditAddressActivity.class, RECEIVE_ADDRESS_REQUEST_CODE);
    }

    /**
     * Opens the saved address list for the receiving side. Unlike the pickup version, it passes no
     * current address.
     */
    public void clickCommentReceiveAddress() {
        Bundle b = new Bundle();
        b.putInt("type", 3);
        ActivityUtils.startActivityForResult(b, this, CommentAddressActivity.class, RECEIVE_ADDRESS_REQUEST_CODE);
    }

    /**
     * Swaps the two references and refreshes both rows. setPickAddress comes last so the agent
     * lookup, and the price that follows it, use the new pickup.
     */
    public void clickSwitchAddress() {
        DefaultAddressBean temp = mPickAddress;
        mPickAddress = mReceiveAddress;
        mReceiveAddress = temp;
        setReceiveAddress();
        setPickAddress();
    }

    /**
     * Toggles the 0/1 flag with its icon and text colour. It sends no price request; the value is
     * only used at creation as is_incubator.
     */
    public void clickSwitchBaoWen() {
        if (mOpenBaoWen == 0) {
            //开启
            binding.ivBaowen.setImageResource(R.mipmap.cb_checked);
            binding.tvBaowen.setTextColor(getResources().getColor(R.color.color_tv));
            mOpenBaoWen = 1;
        } else {
            binding.ivBaowen.setImageResource(R.mipmap.cb_uncheck);
            binding.tvBaowen.setTextColor(getResources().getColor(R.color.color_999));
            mOpenBaoWen = 0;
        }
    }

    /**
     * Toggles delivery_confirm between 0 and 1 and switches the label between "开启" and "关闭". It
     * does not reprice.
     */
    public void clickSwitchReceiveCode() {
        if (mOpenReceiveCode == 0) {
            //开启
            binding.ivReceiveCode.setImageResource(R.mipmap.cb_checked);
            binding.tvReceiveCode.setTextColor(getResources().getColor(R.color.color_tv));
            binding.tvReceiveCode.setText("开启");
            mOpenReceiveCode = 1;
        } else {
            binding.ivReceiveCode.setImageResource(R.mipmap.cb_uncheck);
            binding.tvReceiveCode.setTextColor(getResources().getColor(R.color.color_999));
            binding.tvReceiveCode.setText("关闭");
            mOpenReceiveCode = 0;
        }
    }

    /**
     * Same as the receive code toggle but for take_confirm. getAdmin and its error path set this
     * back to 0 when the agent does not support it.
     */
    public void clickSwitchPickCode() {
        if (mOpenPickCode == 0) {
            //开启
            binding.ivPickCode.setImageResource(R.mipmap.cb_checked);
            binding.tvPickCode.setTextColor(getResources().getColor(R.color.color_tv));
            binding.tvPickCode.setText("开启");
            mOpenPickCode = 1;
        } else {
            binding.ivPickCode.setImageResource(R.mipmap.cb_uncheck);
            binding.tvPickCode.setTextColor(getResources().getColor(R.color.color_999));
            binding.tvPickCode.setText("关闭");
            mOpenPickCode = 0;
        }
    }

    /**
     * Needs a receiving address. It flips is_zhuan and always reprices, because the price response
     * carries the zhuan_money shown next to this toggle.
     */
    public void clickSwitchDirectDelivery() {
        if (mReceiveAddress == null) {
            ToastUtils.showShort("请选择收货信息");
            return;
        }
        if (mOpenDirectDelivery == 0) {
            //开启
            binding.ivDirectDelivery.setImageResource(R.mipmap.cb_checked);
            binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_tv));
            mOpenDirectDelivery = 1;
        } else {
            binding.ivDirectDelivery.setImageResource(R.mipmap.cb_uncheck);
            binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_999));
            mOpenDirectDelivery = 0;
        }
        getPrice();
    }

    /**
     * Passes the earlier goods amount and the agent id to BaoJiaActivity. The agent id may still
     * be null if getAdmin has not answered yet.
     */
    public void clickToBaoJia() {
        Bundle bundle = new Bundle();
        bundle.putString("goods_amount", mBaoJiaAmount);
        bundle.putString("admin_id", mAdminId);
        ActivityUtils.startActivityForResult(bundle, this, BaoJiaActivity.class, BAO_JIA_REQUEST_CODE);
    }

    /**
     * Passes the current remark so it can be edited rather than typed again.
     */
    public void clickToRemark() {
        Bundle bundle = new Bundle();
        bundle.putString("remark", mRemark);
        ActivityUtils.startActivityForResult(bundle, this, RemarkActivity.class, REMARK_REQUEST_CODE);
    }

    /**
     * Needs both addresses and a price. It sends the same pricing context that getCoupon sends,
     * plus the current coupon_id so the selection screen knows the coupon already in use. The
     * choice returns under SELECT_COUPON_REQUEST_CODE.
     */
    public void clickSelectCoupon() {
        if (mPickAddress == null || mReceiveAddress == null) {
            ToastUtils.showShort("请选择收发货地址");
            return;
        }
        if (mPrice == null) {
            ToastUtils.showShort("价格计算失败，无法获取优惠券");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("admin_id", mAdminId);
        bundle.putString("cate_id", "-1");
        bundle.putInt("range", mOrderType);
        // The selected vehicle's id, or 2 while no vehicle list is loaded. The same expression
        // appears in every request that sends "vehicle".
        bundle.putInt("vehicle", vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2);
        bundle.putString("money", mPrice.getMoney());
        bundle.putString("business_id", mPrice.getBusiness_id());
        bundle.putString("distance", mPrice.getKilometers());
        bundle.putString("reservation_time", mArriveTime);
        bundle.putInt("reservation_today", mArriveDay);
        bundle.putInt("goods_kg", mCurrentGoodsTypeWeight);
        bundle.putString("coupon_id", mCouponId);
        ActivityUtils.startActivityForResult(bundle, this, CouponSelectActivity.class, SELECT_COUPON_REQUEST_CODE);
    }

    /**
     * Builds the three wheel lists from the current clock, then shows them and restores the last
     * confirmed positions. The minute list depends on the chosen day and hour and is swapped as
     * either wheel moves. Confirming stores the time and reprices only when it changed.
     */
    public void showTimeDialog() {
        List<String> day2 = new ArrayList<>();
        day2.add("今天");
        day2.add("明天");

        Calendar calendar = Calendar.getInstance();
        // Current hour and minute; every list below is derived from these two values.
        final int h = calendar.get(Calendar.HOUR_OF_DAY); //获取当前小时
        final int m = calendar.get(Calendar.MINUTE); //获取当前分钟

        List<String> hour1 = new ArrayList<>();
        hour1.add("立即送达");
        // The first hour offered today is the next hour, or the one after it from minute 50 on. At
        // 09:20 the list is "立即送达", "10", …, "23"; at 09:55 it starts at "11". Hours below 10 get
        // a leading zero. Late at night the loop may add no hours at all.
        int temp = (m < 50) ? (h + 1) : (h + 2);
        for (int i = temp; i < 24; i++) {
            if (i < 10) {
                hour1.add("0" + i);
            } else {
                hour1.add(String.valueOf(i));
            }
        }

        List<String> hour2 = new ArrayList<>();
        // Tomorrow offers every hour, except that from 23:50 on it starts at "01".
        temp = ((h == 23) && (m >= 50)) ? 1 : 0;
        for (int i = temp; i < 24; i++) {
            if (i < 10) {
                hour2.add("0" + i);
            } else {
                hour2.add(String.valueOf(i));
            }
        }

        List<String> minus1 = new ArrayList<>();
        // Minutes for the first hour offered, in tens, starting at the next ten. At 14:35 the
        // first hour is 15 and the minutes are "40", "50", so 15:40 is the earliest. At 14:55, 5
        // wraps to 0, giving "00"–"50" for 16:00.
        temp = m / 10;
        temp = (temp == 5) ? 0 : temp + 1;
        for (int i = temp; i < 6; i++) {
            minus1.add(i + "0");
        }

        // All six ten-minute marks, used for every later hour.
        List<String> minus2 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            minus2.add(i + "0");
        }

        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_order_select_time)
                .setGravity(Gravity.BOTTOM)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        WheelView wheelDay = layer.requireViewById(R.id.wheel_day);
                        WheelView wheelHours = layer.requireViewById(R.id.wheel_hours);
                        WheelView wheelMinus = layer.requireViewById(R.id.wheel_minus);

                        wheelDay.setCyclic(false);
                        wheelHours.setCyclic(false);
                        wheelMinus.setCyclic(false);

                        // mArriveDay is 1 or 2, so subtracting 1 gives the wheel index of today or
                        // tomorrow.
                        wheelDay.setAdapter(new ArrayWheelAdapter(day2));
                        wheelDay.setCurrentItem(mArriveDay - 1);
                        wheelHours.setAdapter(new ArrayWheelAdapter(mArriveDay == 1 ? hour1 : hour2));
                        wheelHours.setCurrentItem(mHoursPos);
                        // The minute list follows the restored hour. Today at index 0 ("立即送达")
                        // gets an empty adapter, index 1 (the first real hour) gets the limited
                        // minus1 list, and later hours get all minutes. Tomorrow uses minus1 when
                        // the dialog is opened during hour 23.
                        if (mArriveDay == 1) {
                            if (mHoursPos == 0) {
                                wheelMinus.setAdapter(new ArrayWheelAdapter(null));
                            } else {
                                if (mHoursPos == 1) {
                                    wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                                } else {
                                    wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                }
                            }
                        } else {
                            if (h == 23) {
                                wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                            } else {
                                wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                            }
                        }
                        // A stored minute position is restored only after the matching minute list
                        // is in place.
                        if (mMinusPos != -1) {
                            wheelMinus.setCurrentItem(mMinusPos);
                        }

                        // Changing the day swaps the hour list. Today starts on "立即送达" with no
                        // minutes, and tomorrow gets the limited minutes when the current hour is
                        // 23.
                        wheelDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                if (index == 0) {
                                    wheelHours.setAdapter(new ArrayWheelAdapter(hour1));
                                    wheelMinus.setAdapter(new ArrayWheelAdapter(null));
                                } else {
                                    wheelHours.setAdapter(new ArrayWheelAdapter(hour2));
                                    if (h == 23) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                    }
                                }
                            }
                        });

                        // Keeps the minute list in step with the hour, using the same rules as the
                        // restore step. Only the first hour needs the limited list: today's index
                        // 1, or tomorrow's index 0 when it is now hour 23.
                        wheelHours.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                if (wheelDay.getCurrentItem() == 0) {
                                    if (index == 0) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(null));
                                    } else if (index == 1) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                    }
                                } else {
                                    if (index == 0 && h == 23) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                    }
                                }

                            }
                        });

                        layer.requireViewById(R.id.tv_positive).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Ignores a second quick tap on the confirm button.
                                if (Utils.isFastClick(v.getId())) return;
                                // Today at index 0 is immediate delivery, so the time goes back to
                                // "0" and the positions are reset. Nothing is repriced unless the
                                // time or day actually changed.
                                if (wheelDay.getCurrentItem() == 0) {
                                    if (wheelHours.getCurrentItem() == 0) {
                                        mHoursPos = 0;
                                        mMinusPos = -1;
                                        if (!TextUtils.equals("0", mArriveTime) || 1 != mArriveDay) {
                                            mArriveTime = "0";
                                            mArriveDay = 1;
                                            binding.tvDeliveryTime.setText("立即送达");
                                            getPrice();
                                        }
                                    } else {
                                        mHoursPos = wheelHours.getCurrentItem();
                                        mMinusPos = wheelMinus.getCurrentItem();
                                        // Joins the hour and minute items, for example "15" and
                                        // "40" give "15:40". The label becomes "今天 15:40" and a
                                        // reprice runs only when the value or the day differs.
                                        String s = String.format("%s:%s",
                                                wheelHours.getAdapter().getItem(mHoursPos),
                                                wheelMinus.getAdapter().getItem(mMinusPos));
                                        if (!TextUtils.equals(s, mArriveTime) || 1 != mArriveDay) {
                                            mArriveTime = s;
                                            mArriveDay = 1;
                                            binding.tvDeliveryTime.setText(String.format("%s %s",
                                                    "今天", mArriveTime));
                                            getPrice();
                                        }
                                    }
                                } else {
                                    // Tomorrow always has a real hour, so it is stored the same
                                    // way with day 2 and the "明天" prefix.
                                    mHoursPos = wheelHours.getCurrentItem();
                                    mMinusPos = wheelMinus.getCurrentItem();
                                    String s = String.format("%s:%s",
                                            wheelHours.getAdapter().getItem(mHoursPos),
                                            wheelMinus.getAdapter().getItem(mMinusPos));
                                    if (!TextUtils.equals(s, mArriveTime) || 2 != mArriveDay) {
                                        mArriveTime = s;
                                        mArriveDay = 2;
                                        binding.tvDeliveryTime.setText(String.format("%s %s",
                                                "明天", mArriveTime));
                                        getPrice();
                                    }
                                }
                                // The dialog closes whether or not anything changed.
                                layer.dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Tip picker that slides in from the top edge by animating scrollY from minus its height to 0
     * over 200 ms, and slides back out the same way. It offers preset labels for 0, 1, 3, 5, 8 and
     * 12 plus a box for any other amount, and the confirm button reprices only when the tip
     * changed.
     */
    public void showFeeDialog() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_fee)
                .setGravity(Gravity.BOTTOM)
                .addInputMethodCompat(true)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
                                PropertyValuesHolder.ofInt("scrollY", -target.getHeight(), 0)
                        );
                        animator.setDuration(200);
                        return animator;
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
                                PropertyValuesHolder.ofInt("scrollY", 0, -target.getHeight())
                        );
                        animator.setDuration(200);
                        return animator;
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView tvConfirm = (TextView) layer.requireViewById(R.id.tv_confirm);
                        EditText edtFee = (EditText) layer.requireViewById(R.id.edt_fee);
                        edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));
                        TextView tvFeeNo = (TextView) layer.requireViewById(R.id.tv_fee_no);
                        TextView tvFee1 = (TextView) layer.requireViewById(R.id.tv_fee_1);
                        TextView tvFee3 = (TextView) layer.requireViewById(R.id.tv_fee_3);
                        TextView tvFee5 = (TextView) layer.requireViewById(R.id.tv_fee_5);
                        TextView tvFee8 = (TextView) layer.requireViewById(R.id.tv_fee_8);
                        TextView tvFee12 = (TextView) layer.requireViewById(R.id.tv_fee_12);
                        // Highlights the label matching the current tip. A value outside the
                        // presets, such as "2.5", is put in the edit box instead, and the box is
                        // focused with the keyboard forced open so it can be changed.
                        switch (mFee) {
                            case "0":
                                tvFeeNo.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFeeNo.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFeeNo;
                                break;
                            case "1":
                                tvFee1.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee1.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFee1;
                                break;
                            case "3":
                                tvFee3.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee3.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFee3;
                                break;
                            case "5":
                                tvFee5.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee5.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFee5;
                                break;
                            case "8":
                                tvFee8.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee8.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFee8;
                                break;
                            case "12":
                                tvFee12.setBackgroundResource(R.drawable.bg_fee_select);
                                tvFee12.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tvFee12;
                                break;
                            default:
                                edtFee.setText(mFee);
                                edtFee.setFocusable(true);
                                edtFee.setFocusableInTouchMode(true);
                                edtFee.findFocus();
                                edtFee.requestFocus();
                                InputMethodManager inputManager = (InputMethodManager) CreateBusinessOrderActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                                if (inputManager != null)
                                    inputManager.showSoftInput(edtFee, InputMethodManager.SHOW_FORCED);
                                mFeeView = edtFee;
                        }
                        // Ignores quick repeats and taps on the label already selected. The old
                        // label goes back to normal style; the edit box is skipped because it
                        // never gets the label styling. The tapped label then becomes the
                        // selection.
                        View.OnClickListener feeClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) return;
                                if (mFeeView.getId() == v.getId()) return;
                                if (!(mFeeView instanceof EditText)) {
                                    mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                                    mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
                                }
                                mFeeView = (TextView) v;
                                v.setBackgroundResource(R.drawable.bg_fee_select);
                                mFeeView.setTextColor(getResources().getColor(R.color.color_orange));
                            }
                        };
                        tvFeeNo.setOnClickListener(feeClickListener);
                        tvFee1.setOnClickListener(feeClickListener);
                        tvFee3.setOnClickListener(feeClickListener);
                        tvFee5.setOnClickListener(feeClickListener);
                        tvFee8.setOnClickListener(feeClickListener);
                        tvFee12.setOnClickListener(feeClickListener);
                        // Focusing the edit box makes it the selection and un-highlights whichever
                        // label was selected, so confirm reads the typed amount.
                        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    if (!(mFeeView instanceof EditText)) {
                                        mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                                        mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
                                        mFeeView = edtFee;
                                    }
                                }
                            }
                        });
                        edtFee.addTextChangedListener(new SimpleTextChangeListener() {
                            @Override
                            public void afterTextChanged(Editable s) {
                                // Typing into the still-focused box makes it the selection again.
                                if (edtFee.hasFocus()) edtFee.getOnFocusChangeListener().onFocusChange(edtFee, true);
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tip is taken from the selected view's text. "不加" or an empty box means none.
                                // Otherwise "元" is stripped, so a label "5元" gives "5", and typed
                                // text is taken as entered.
                                String s = mFeeView.getText().toString();
                                if (TextUtils.equals(s, "不加") || TextUtils.isEmpty(s)) {
                                    if (!TextUtils.equals("0", mFee)) {
                                        mFee = "0";
                                        binding.tvFee.setText("");
                                        // With a coupon chosen, the reprice goes through
                                        // getPriceWithCoupon so the coupon is kept. getPrice would
                                        // clear it and pick one automatically again.
                                        if (TextUtils.isEmpty(mCouponId)) {
                                            getPrice();
                                        } else {
                                            getPriceWithCoupon(mCouponId);
                                        }
                                    }
                                } else {
                                    s = s.replace("元", "");
                                    if (!TextUtils.equals(s, mFee)) {
                                        mFee = s;
                                        binding.tvFee.setText(mFee + "元");
                                        if (TextUtils.isEmpty(mCouponId)) {
                                            getPrice();
                                        } else {
                                            getPriceWithCoupon(mCouponId);
                                        }
                                    }
                                }
                                layer.dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Builds the fee lines for PriceDetailActivity. The start price is always listed; each
     * surcharge is listed only when present and above 0, and every custom item is listed. The tip
     * is added to the total, so total_money 18.5 with tip "3" shows "21.50". Nothing happens while
     * no price exists.
     */
    public void showPriceDetail() {
        if (mPrice != null) {
            ArrayList<PriceDetailBean> list = new ArrayList<>();
            list.add(new PriceDetailBean("起步价", mPrice.getStart_price() + "元"));
            if (mPrice.getBase_price() != null && Double.parseDouble(mPrice.getBase_price()) > 0)
                list.add(new PriceDetailBean("基本配送费", mPrice.getBase_price() + "元"));
            if (mPrice.getGoods_kg_money() != null && Double.parseDouble(mPrice.getGoods_kg_money()) > 0)
                list.add(new PriceDetailBean("重量加价", mPrice.getGoods_kg_money() + "元"));
            if (mPrice.getUser_order_money() != null && Double.parseDouble(mPrice.getUser_order_money()) > 0)
                list.add(new PriceDetailBean("恶劣天气加价", mPrice.getUser_order_money() + "元"));
            if (mPrice.getHoliday_money() != null && Double.parseDouble(mPrice.getHoliday_money()) > 0)
                list.add(new PriceDetailBean("节日加价", mPrice.getHoliday_money() + "元"));
            if (mPrice.getAppointment_money() != null && Double.parseDouble(mPrice.getAppointment_money()) > 0)
                list.add(new PriceDetailBean("预约单加价", mPrice.getAppointment_money() + "元"));
            if (mPrice.getAddMoeny() != null && Double.parseDouble(mPrice.getAddMoeny()) > 0)
                list.add(new PriceDetailBean("帮买加价", mPrice.getAddMoeny() + "元"));
            if (mPrice.getInsured_money() != null && Double.parseDouble(mPrice.getInsured_money()) > 0)
                list.add(new PriceDetailBean("保费", mPrice.getInsured_money() + "元"));
            if (mPrice.getZhuan_money() != null && Double.parseDouble(mPrice.getZhuan_money()) > 0)
                list.add(new PriceDetailBean("专人直送加价", mPrice.getZhuan_money() + "元"));
            // Server-defined extra charges are listed with their own names, in server order, with
            // no zero check.
            if (mPrice.getCustom_money_data() != null && mPrice.getCustom_money_data().size() > 0) {
                for (int i = 0; i < mPrice.getCustom_money_data().size(); i++) {
                    PriceBean.CustomMoneyDataBean customMoneyDataBean = mPrice.getCustom_money_data().get(i);
                    list.add(new PriceDetailBean(customMoneyDataBean.getName(), customMoneyDataBean.getMoney() + "元"));
                }
            }
            // The tip is not part of total_money, so it is added here the same way the main price
            // label adds it.
            double totalPrice = mPrice.getTotal_money();
            if (!TextUtils.equals(mFee, "0")) {
                list.add(new PriceDetailBean("小费", mFee + "元"));
                totalPrice = mPrice.getTotal_money() + Double.parseDouble(mFee);
            }
            if (!TextUtils.isEmpty(mPrice.getCoupon_money()) && Double.parseDouble(mPrice.getCoupon_money()) > 0)
                list.add(new PriceDetailBean("优惠券", mPrice.getCoupon_money() + "元"));
            PriceDetailActivity.start(list,
                    String.format("%.2f", totalPrice),
                    mPrice.getKilometers(),
                    vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2,
                    mAdminId,
                    mPrice.getBusiness_id(),
                    null);
        }
    }

    /**
     * Expects exactly three lines separated by "\n", used as title, message and second message,
     * for example "A\nB\nC". An empty message, or one with a different number of lines, shows no
     * dialog.
     */
    private void showNoAdminDialog(String adminName) {
        if (TextUtils.isEmpty(adminName)) return;
        String[] split = adminName.split("\n");
        if (split.length != 3) return;
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_no_admin)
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
                .addOnClickToDismiss(R.id.tv_confirm)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);
                        TextView tvMessage2 = (TextView) layer.requireViewById(R.id.tv_message_2);
                        tvTitle.setText(split[0]);
                        tvMessage.setText(split[1]);
                        tvMessage2.setText(split[2]);
                    }
                }).show();
    }

    /**
     * Prefills a new order from an existing one by rebuilding both addresses from the order's send
     * and receive fields with an empty id; only the receiving side gets the extension number. Both
     * fields are set before either setter runs, so the getPrice at the end of the agent lookup
     * sees both addresses.
     */
    public void getOrderDetail(String orderId) {
        OkGo.<BaseResponse<OrderDetailBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ORDER_DETAIL, new boolean[0])
                .params("order_id", orderId, new boolean[0])
                .params("sign", "method,order_id", new boolean[0])
                .execute(new DialogCallback<BaseResponse<OrderDetailBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderDetailBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            OrderDetailBean data = response.body().getData();
                            mPickAddress = new DefaultAddressBean("",
                                    data.getSend_latit(),
                                    data.getSend_longit(),
                                    data.getSend_address(),
                                    data.getSend_address_floor(),
                                    data.getSend_details_address(),
                                    data.getSend_name(),
                                    data.getSend_mobile(),
                                    "", "");
                            mReceiveAddress = new DefaultAddressBean("",
                                    data.getReci_latit(),
                                    data.getReci_longit(),
                                    data.getReci_address(),
                                    data.getReci_address_floor(),
                                    data.getReci_details_address(),
                                    data.getCollect_name(),
                                    data.getReci_mobile(),
                                    data.getExtension_number(),
                                    "");
                            setReceiveAddress();
                            setPickAddress();
                        } else {
                            // Shows the server's message when the code is not 200; no address is
                            // set then.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the saved addresses and uses the first one with poi_uid 1 as the pickup. When one is
     * found, the progress shown at start is left on because setPickAddress starts the agent and
     * price chain, which hides it later; otherwise it is hidden here.
     */
    private void getDefaultAddress() {
        OkGo.<BaseResponse<List<MineAddressBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_MY_ADDRESS, new boolean[0])
                .params("sign", "method", new boolean[0])
                .execute(new JsonCallback<BaseResponse<List<MineAddressBean>>>() {

                    @Override
                    public void onStart(Request<BaseResponse<List<MineAddressBean>>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<List<MineAddressBean>>> response) {
                        DefaultAddressBean addressBean = null;
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<MineAddressBean> data = response.body().getData();
                            if (data != null && data.size() > 0) {
                                for (MineAddressBean bean : data) {
                                    if (bean.getPoi_uid() == 1) {
                                        addressBean = new DefaultAddressBean(bean.getAddress_id(), bean.getLatitude(), bean.getLongitude(), bean.getAddress_name(), bean.getMoreaddress(), bean.getDetail_address(), bean.getUser_name(), bean.getTel(), "", "");
                                        break;
                                    }
                                }
                            }
                        }
                        if (addressBean != null) {
                            mPickAddress = addressBean;
                            setPickAddress();
                        } else {
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<MineAddressBean>>> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    /**
     * Finds the agent for the pickup coordinates and the stored user id. On code 200 it reloads
     * the price plans, reconfigures the agent-dependent options when the agent changed, loads
     * vehicles when freight is enabled, and reprices. Code 400 shows a three-line dialog, and
     * every failure goes through error().
     */
    public void getAdmin(String latitude, String longitude) {
        OkGo.<BaseResponse<AdminBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ADMIN_ID, new boolean[0])
                .params("latitude", latitude, new boolean[0])
                .params("longitude", longitude, new boolean[0])
                .params("user_id", SPUtils.getInstance().getInt("user_id"), new boolean[0])
                .params("sign", "method,latitude,longitude", new boolean[0])
                .execute(new JsonCallback<BaseResponse<AdminBean>>() {

                    @Override
                    public void onStart(Request<BaseResponse<AdminBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<AdminBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                AdminBean adminBean = response.body().getData();
                                // getDoublePrice clears the plan list before its request is sent,
                                // so the getPrice below runs without a business_id. When two or
                                // more plans arrive, the user must pick one before the next
                                // getPrice will send a request.
                                getDoublePrice(adminBean.getAdmin_id());
                                // The BaoJia availability and the option rows are only rebuilt
                                // when the agent id changed. A toggle whose row is hidden is also
                                // reset to off, so a value that no longer applies is never sent.
                                if (!TextUtils.equals(mAdminId, adminBean.getAdmin_id())) {
                                    mAdminId = adminBean.getAdmin_id();
                                    getBaoJia();
                                    //代收货款
                                    binding.tvCreatePayFaceOrder.setVisibility(adminBean.getExtend().getFreight_collect_switch() == 1 ? View.VISIBLE : View.GONE);
                                    //取件码
                                    if (adminBean.getExtend().getTake_switch() == 1) {
                                        binding.flPickCode.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.flPickCode.setVisibility(View.GONE);
                                        mOpenPickCode = 0;
                                        binding.ivPickCode.setImageResource(R.mipmap.cb_uncheck);
                                        binding.tvPickCode.setTextColor(getResources().getColor(R.color.color_999));
                                        binding.tvPickCode.setText("关闭");
                                    }
                                    //收货码
                                    if (adminBean.getExtend().getDelivery_switch() == 1) {
                                        binding.flReceiveCode.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.flReceiveCode.setVisibility(View.GONE);
                                        mOpenReceiveCode = 0;
                                        binding.ivReceiveCode.setImageResource(R.mipmap.cb_uncheck);
                                        binding.tvReceiveCode.setTextColor(getResources().getColor(R.color.color_999));
                                        binding.tvReceiveCode.setText("关闭");
                                    }
                                    //专人直送
                                    if (adminBean.getExtend().getZhuan_switch() == 1) {
                                        binding.flDirectDelivery.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.flDirectDelivery.setVisibility(View.GONE);
                                        mOpenDirectDelivery = 0;
                                        binding.ivDirectDelivery.setImageResource(R.mipmap.cb_uncheck);
                                        binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_999));
                                    }
                                }
                                // The vehicle list is rebuilt on every successful lookup while the
                                // freight switch is on, even when the agent is unchanged, and the
                                // new adapter resets the selection.
                                if (adminBean.getExtend().getFreight_switch() == 1) {
                                    getVehicleInfo(adminBean.getExtend().getFreight_types(), adminBean.getExtend().getFreight_switch_only());
                                }
                                // Reprices last so the request uses the new mAdminId.
                                getPrice();
                            } else if (response.body().getCode() == 400) {
                                showNoAdminDialog(response.body().getMsg());
                                error();
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                                error();
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            error();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<AdminBean>> response) {
                        super.onError(response);
                        error();
                    }

                    // Clears the agent id so getPrice and the create methods refuse to run, hides
                    // and switches off every agent-dependent option and the cash-on-delivery
                    // button, and hides the progress because no price request follows.
                    private void error() {
                        mAdminId = "";
                        //取件码
                        binding.flPickCode.setVisibility(View.GONE);
                        mOpenPickCode = 0;
                        binding.ivPickCode.setImageResource(R.mipmap.cb_uncheck);
                        binding.tvPickCode.setTextColor(getResources().getColor(R.color.color_999));
                        binding.tvPickCode.setText("关闭");
                        //收货码
                        binding.flReceiveCode.setVisibility(View.GONE);
                        mOpenReceiveCode = 0;
                        binding.ivReceiveCode.setImageResource(R.mipmap.cb_uncheck);
                        binding.tvReceiveCode.setTextColor(getResources().getColor(R.color.color_999));
                        binding.tvReceiveCode.setText("关闭");
                        //专人直送
                        binding.flDirectDelivery.setVisibility(View.GONE);
                        mOpenDirectDelivery = 0;
                        binding.ivDirectDelivery.setImageResource(R.mipmap.cb_uncheck);
                        binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_999));
                        //隐藏代收货款
                        binding.tvCreatePayFaceOrder.setVisibility(View.GONE);
                        hideProgress();
                    }
                });
    }

    /**
     * Builds the vehicle choices. When freight_switch_only is not 1, a built-in "电动车" entry with
     * id 2 comes first. Then the server vehicles whose ids appear in the agent's freight_types are
     * added in server order, so ids [3] with server list [2, 3, 4] add only vehicle 3.
     */
    private void getVehicleInfo(List<Integer> vehicleIds, int freight) {
        OkGo.<BaseResponse<List<VehicleInfoBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.VEHICLE_INFO, new boolean[0])
                .params("admin_id", mAdminId, new boolean[0])
                .params("sign", "method", new boolean[0])
                .execute(new JsonCallback<BaseResponse<List<VehicleInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<VehicleInfoBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<VehicleInfoBean> data = response.body().getData();
                            List<VehicleInfoBean> addData = new ArrayList<>();
                            if (freight != 1) {
                                VehicleInfoBean info = new VehicleInfoBean();
                                info.setVehicle("电动车");
                                info.setId(2);
                                addData.add(info);
                            }
                            if (vehicleIds != null) {
                                for (VehicleInfoBean vehicleInfoBean : data) {
                                    for (int i = 0; i < vehicleIds.size(); i++) {
                                        if (vehicleInfoBean.getId() == vehicleIds.get(i)) {
                                            addData.add(vehicleInfoBean);
                                        }
                                    }
                                }
                            }
                            // A fresh horizontal layout and adapter are set on each call,
                            // replacing any earlier list.
                            binding.rvVehicle.setLayoutManager(new LinearLayoutManager(CreateBusinessOrderActivity.this, LinearLayoutManager.HORIZONTAL, false));
                            vehicleAdapter = new BusinessVehicleAdapter(addData);
                            // A zero change duration redraws a changed selection at once instead
                            // of animating it.
                            binding.rvVehicle.getItemAnimator().setChangeDuration(0);
                            // The rider variant hides the list but still installs the adapter, so
                            // price requests send its selected id.
                            String stringExtra = getIntent().getStringExtra("type");
                            if ("caocaosong".equals(stringExtra)) {
                                binding.rvVehicle.setVisibility(View.GONE);
                            } else {
                                binding.rvVehicle.setVisibility(View.VISIBLE);
                            }
                            binding.rvVehicle.setAdapter(vehicleAdapter);
                            // Picking a vehicle updates the adapter's selection and reprices,
                            // because the vehicle id is sent with every price.
                            vehicleAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    vehicleAdapter.setSelect(position);
                                    getPrice();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Shows the BaoJia row only when the agent's insured_price flag is 1. Any non-200 response
     * hides it and shows the server message.
     */
    public void getBaoJia() {
        OkGo.<BaseResponse<BaoJiaBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.BAO_JIA_DATA, new boolean[0])
                .params("admin_id", mAdminId, new boolean[0])
                .params("sign", "method,admin_id", new boolean[0])
                .execute(new JsonCallback<BaseResponse<BaoJiaBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BaoJiaBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            BaoJiaBean baoJiaBean = response.body().getData();
                            if (baoJiaBean.getInsured_price() == 1) {
                                binding.flBaojia.setVisibility(View.VISIBLE);
                            } else {
                                binding.flBaojia.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            binding.flBaojia.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Clears the stored plans and the choice before the request, so a stale list from an earlier
     * agent is never used. With two or more plans the selector shows the first two tag names;
     * otherwise, and on any error, it stays hidden.
     */
    public void getDoublePrice(String adminId) {
        mDoublePriceBean = null;
        mDoublePriceSelect = -1;
        OkGo.<BaseResponse<List<DoublePriceBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.BUSINESS_PRICE_TYPE, new boolean[0])
                .params("admin_id", adminId, new boolean[0])
                .params("sign", "method,admin_id", new boolean[0])
                .execute(new JsonCallback<BaseResponse<List<DoublePriceBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DoublePriceBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<DoublePriceBean> doublePriceBean = response.body().getData();
                            mDoublePriceBean = doublePriceBean;
                            if (doublePriceBean == null || doublePriceBean.size() < 2) {
                                //隐藏
                                binding.clDoublePrice.setVisibility(View.GONE);
                            } else {
                                //显示
                                binding.clDoublePrice.setVisibility(View.VISIBLE);
                                binding.tvPrice1.setText(doublePriceBean.get(0).getTag_name());
                                binding.tvPrice2.setText(doublePriceBean.get(1).getTag_name());
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            binding.clDoublePrice.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<DoublePriceBean>>> response) {
                        super.onError(response);
                        binding.clDoublePrice.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Every priced change comes through here. It first clears the coupon, the price and both
     * labels, then checks both addresses and the agent id and sends the request with coupon 0. A
     * success stores the price, syncs the weight and asks getCoupon for the best usable coupon;
     * that step or getPriceWithCoupon hides the progress.
     */
    public void getPrice() {
        mCouponId = "";
        mCouponMoney = "";
        binding.tvCoupon.setText("");
        binding.tvPriceDetail.setVisibility(View.INVISIBLE);
        mPrice = null;
        binding.tvPrice.setText("");
        // Missing addresses are not an error here. Callers run this as soon as either address
        // changes, so it stays quiet until both exist.
        if (mPickAddress == null || mReceiveAddress == null) {
            hideProgress();
            return;
        }
        if (TextUtils.isEmpty(mAdminId)) {
            hideProgress();
            ToastUtils.showShort("未获取到发货地代理商");
            return;
        }
        PostRequest post = OkGo.<BaseResponse<PriceBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_COMPANY_ORDER_PRICE, new boolean[0])
                .params("vehicle", vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2, new boolean[0])
                .params("send_latit", mPickAddress.lat, new boolean[0])
                .params("send_longit", mPickAddress.lng, new boolean[0])
                .params("reci_latit", mReceiveAddress.lat, new boolean[0])
                .params("reci_longit", mReceiveAddress.lng, new boolean[0])
                .params("fee", mFee, new boolean[0])
                .params("reservation_time", mArriveTime, new boolean[0])
                .params("reservation_today", mArriveDay, new boolean[0])
                .params("coupon_detail_id", 0, new boolean[0])
                .params("terminal", 1, new boolean[0])
                .params("insured_price", mBaoJiaAmountPay, new boolean[0])
                .params("is_zhuan", mOpenDirectDelivery, new boolean[0])
                .params("goods_kg", mCurrentGoodsTypeWeight, new boolean[0]);
        // With two or more plans, a price needs one chosen. It returns with the price still
        // cleared, so coupon and create stay blocked until clickPrice1 or clickPrice2 is used.
        if (mDoublePriceBean != null && mDoublePriceBean.size() >= 2) {
            if (mDoublePriceSelect < 0) {
                ToastUtils.showShort("请选择价格体系");
                return;
            }
            post.params("business_id", mDoublePriceBean.get(mDoublePriceSelect).getBusiness_id(), new boolean[0]);
        }
        post.params("sign", "method,vehicle", new boolean[0])
                .execute(new JsonCallback<BaseResponse<PriceBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<PriceBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<PriceBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            PriceBean priceBean = response.body().getData();
                            // The server total plus the tip is shown through the format_price
                            // string; for example 18.5 with tip "3" formats 21.5.
                            binding.tvPrice.setText(String.format(getString(R.string.format_price), priceBean.getTotal_money() + Double.parseDouble(mFee)));
                            binding.tvPriceDetail.setVisibility(View.VISIBLE);
                            binding.tvDirectDelivery.setText(mOpenDirectDelivery == 1 ? priceBean.getZhuan_money() + "元" : "");
                            mPrice = priceBean;
                            // Coupons are looked up only when the response carries a money value,
                            // which getCoupon sends as the order amount.
                            if (priceBean.getMoney() != null) {
                                getCoupon(priceBean.getMoney(), priceBean.getKilometers());
                            }
                            // A goods_kg of 0 from the server means no weight is set, so the range
                            // minimum is used. Otherwise the server value replaces the local one,
                            // and the field is only filled for a positive weight.
                            if (priceBean.getGoods_kg() == 0) {
                                if (priceBean.getWeight_range() != null) {
                                    mCurrentGoodsTypeWeight = priceBean.getWeight_range().getMin_weight();
                                }
                            } else {
                                mCurrentGoodsTypeWeight = priceBean.getGoods_kg();
                            }
                            if (mCurrentGoodsTypeWeight > 0) {
                                binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
                            }
                            // viewClickWeight is hidden after a success and shown after a failure.
                            binding.viewClickWeight.setVisibility(View.INVISIBLE);
                        } else {
                            hideProgress();
                            ToastUtils.showShort(response.body().getMsg());
                            binding.viewClickWeight.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<PriceBean>> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    /**
     * Lists coupons for the current agent, vehicle, amount, distance, time and weight, and picks
     * the first one with is_can_use 1 in server order. A found coupon is applied through
     * getPriceWithCoupon, which hides the progress when it finishes; otherwise the coupon state is
     * cleared and the progress hidden here.
     */
    public void getCoupon(String money, String distance) {
        OkGo.<BaseResponse<List<CouponBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.COUPON_ORDER_LIST, new boolean[0])
                .params("admin_id", mAdminId, new boolean[0])
                .params("terminal", 1, new boolean[0])
                .params("cate_id", "-1", new boolean[0])
                .params("range", mOrderType, new boolean[0])
                .params("vehicle", vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2, new boolean[0])
                .params("money", money, new boolean[0])
                .params("business_id", mPrice.getBusiness_id(), new boolean[0])
                .params("distance", distance, new boolean[0])
                .params("reservation_time", mArriveTime, new boolean[0])
                .params("reservation_today", mArriveDay, new boolean[0])
                .params("goods_kg", mCurrentGoodsTypeWeight, new boolean[0])
                .params("sign", "method,admin_id,terminal,cate_id,range,vehicle,money", new boolean[0])
                .execute(new JsonCallback<BaseResponse<List<CouponBean>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<List<CouponBean>>> response) {
                        String couponId = "";
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<CouponBean> data = response.body().getData();
                            if (data != null && data.size() > 0) {
                                for (CouponBean datum : data) {
                                    if (datum.getIs_can_use() == 1) {
                                        couponId = datum.getCoupon_detail_id();
                                        break;
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                        mCouponId = couponId;
                        if (!TextUtils.isEmpty(mCouponId)) {
                            getPriceWithCoupon(mCouponId);
                        } else {
                            binding.tvCoupon.setText("");
                            mCouponMoney = "";
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<CouponBean>>> response) {
                        super.onError(response);
                        mCouponId = "";
                        mCouponMoney = "";
                        hideProgress();
                    }
                });
    }

    /**
     * Reprices with a given coupon id. The parameters match getPrice, plus the business_id of the
     * current mPrice, so both addresses and mPrice must be non-null. Code 200 replaces mPrice and
     * the total; any other code only shows the message and keeps the previous price. onFinish
     * always hides the progress.
     */
    public void getPriceWithCoupon(String couponId) {
        OkGo.<BaseResponse<PriceBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_COMPANY_ORDER_PRICE, new boolean[0])
                .params("vehicle", vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2, new boolean[0])
                .params("send_latit", mPickAddress.lat, new boolean[0])
                .params("send_longit", mPickAddress.lng, new boolean[0])
                .params("reci_latit", mReceiveAddress.lat, new boolean[0])
                .params("reci_longit", mReceiveAddress.lng, new boolean[0])
                .params("fee", mFee, new boolean[0])
                .params("reservation_time", mArriveTime, new boolean[0])
                .params("reservation_today", mArriveDay, new boolean[0])
                .params("coupon_detail_id", couponId, new boolean[0])
                .params("terminal", 1, new boolean[0])
                .params("insured_price", mBaoJiaAmountPay, new boolean[0])
                .params("is_zhuan", mOpenDirectDelivery, new boolean[0])
                .params("goods_kg", mCurrentGoodsTypeWeight, new boolean[0])
                .params("business_id", mPrice.getBusiness_id(), new boolean[0])
                .params("sign", "method,vehicle", new boolean[0])
                .execute(new JsonCallback<BaseResponse<PriceBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<PriceBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<PriceBean>> response) {
                        if (response.isSuccessful()) {
                            PriceBean priceBean = response.body().getData();
                            switch (response.body().getCode()) {
                                case 200:
                                    binding.tvPrice.setText(String.format(getString(R.string.format_price), priceBean.getTotal_money() + Double.parseDouble(mFee)));
                                    mCouponMoney = priceBean.getCoupon_money();
                                    // The "券已减…元" label is written only for a non-zero reduction.
                                    // Otherwise the label keeps what was there before, such as the
                                    // blank left by getPrice or the coupon count set in
                                    // onActivityResult.
                                    if (!TextUtils.isEmpty(mCouponMoney) && Double.parseDouble(mCouponMoney) != 0) {
                                        binding.tvCoupon.setText(String.format("券已减%s元", mCouponMoney));

                                    }
                                    mPrice = priceBean;
                                    break;
                                case 102:
                                default:
                                    ToastUtils.showShort(response.body().getMsg());
                                    break;
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgress();
                    }
                });
    }

    /**
     * Checks the same things as getPrice, plus that a price exists, then submits by one of three
     * paths. With the rider "type" and work_status "1" the rider's code time is checked first.
     * With that type and any other status a "rider not working" dialog is shown. Any other case
     * submits directly using the adapter's vehicle.
     */
    public void createOrder() {
        if (mPickAddress == null || mReceiveAddress == null) {
            ToastUtils.showShort("请选择收发货地址");
            return;
        }
        if (TextUtils.isEmpty(mAdminId)) {
            ToastUtils.showShort("未获取到发货地代理商");
            return;
        }
        if (mDoublePriceBean != null && mDoublePriceBean.size() >= 2) {
            if (mDoublePriceSelect < 0) {
                ToastUtils.showShort("请选择价格体系");
                return;
            }
        }
        if (mPrice == null) {
            ToastUtils.showShort("价格计算失败，无法创建订单");
            return;
        }
        String stringExtra = getIntent().getStringExtra("type");
        // The "time" extra is treated as seconds and "000" is appended to make milliseconds. The
        // difference from now is split into whole days and the hours left over, and only that hour
        // remainder is compared with 12. For example, 5 hours ahead gives hour 5 and submits; 26
        // hours ahead gives day 1 and hour 2, which also submits.
        if ("caocaosong".equals(stringExtra) && "1".equals(work_status)) {
            String stringExtra1 = getIntent().getStringExtra("time") + "000";
            long time = System.currentTimeMillis();
            // Both instants are formatted and parsed again with the same pattern, which drops the
            // milliseconds before subtracting.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = simpleDateFormat.format(time);
            String format1 = simpleDateFormat.format(Long.valueOf(stringExtra1));
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try{
                Date parse = df.parse(format1);
                Date parse1 = df.parse(format);
                long l = parse.getTime()-parse1.getTime();
                Long day = l/(24*60*60*1000);
                Long hour = (l/(60*60*1000) - day*24);
                if (hour < 12){
                    // This path sends the vehicle loaded by getVehicle instead of the adapter's
                    // selection.
                    OkGo.<BaseResponse<CreateOrderBean>>post("https://api.delivery.example/v1/entry")
                            .tag(this)
                            .params("method", Method.CREATE_ORDER, new boolean[0])
                            .params("admin_id", mAdminId, new boolean[0])
                            .params("business_id", mPrice.getBusiness_id(), new boolean[0])
                            .params("vehicle", vehicle, new boolean[0])
                            .params("order_type", mOrderType, new boolean[0])
                            .params("user_id", SPUtils.getInstance().getInt("user_id"), new boolean[0])
                            .params("send_latit", mPickAddress.lat, new boolean[0])
                            .params("send_longit", mPickAddress.lng, new boolean[0])
                            .params("reci_latit", mReceiveAddress.lat, new boolean[0])
                            .params("reci_longit", mReceiveAddress.lng, new boolean[0])
                            .params("send_address", mPickAddress.addressName, new boolean[0])
                            .params("send_address_floor", mPickAddress.addressDetail, new boolean[0])
                            .params("send_details_address", mPickAddress.addressDetailMore, new boolean[0])
                            .params("send_default_address", mPickAddress.smartTag, new boolean[0])
                            .params("send_mobile", mPickAddress.mobile, new boolean[0])
                            .params("send_name", mPickAddress.username, new boolean[0])
                            .params("reci_address", mReceiveAddress.addressName, new boolean[0])
                            .params("reci_address_floor", TextUtils.isEmpty(mReceiveAddress.addressDetail) ? "无" : mReceiveAddress.addressDetail, new boolean[0])
                            .params("reci_details_address", mReceiveAddress.addressDetailMore, new boolean[0])
                            .params("reci_default_address", mReceiveAddress.smartTag, new boolean[0])
                            .params("reci_mobile", mReceiveAddress.mobile, new boolean[0])
                            .params("collect_name", mReceiveAddress.username, new boolean[0])
                            .params("real_amount", mPrice.getMoney(), new boolean[0])
                            .params("delivery_time", TextUtils.isEmpty(mPrice.getDelivery_time()) ? "0" : mPrice.getDelivery_time(), new boolean[0])
                            .params("is_incubator", mOpenBaoWen != 1 ? 2 : mOpenBaoWen, new boolean[0])
                            .params("is_invoice", 2, new boolean[0])
                            .params("send_address_id", mPickAddress.id, new boolean[0])
                            .params("reci_address_id", mReceiveAddress.id, new boolean[0])
                            .params("reservation_time", mArriveTime, new boolean[0])
                            .params("reservation_today", mArriveDay, new boolean[0])
                            .params("remark", mRemark, new boolean[0])
                            .params("res_type", "来自商家发单", new boolean[0])
                            .params("give_price", 0, new boolean[0])
                            .params("coupon_detail_id", mCouponId, new boolean[0])
                            .params("coupon_money", mCouponMoney, new boolean[0])
                            .params("photo_url", "", new boolean[0])
                            .params("delivery_confirm", mOpenReceiveCode, new boolean[0])
                            .params("take_confirm", mOpenPickCode, new boolean[0])
                            .params("insured_price", mBaoJiaAmountPay, new boolean[0])
                            .params("is_zhuan", mOpenDirectDelivery, new boolean[0])
                            .params("user_order_money", mPrice.getUser_order_money(), new boolean[0])
                            .params("terminal", 1, new boolean[0])
                            .params("goods_kg", mCurrentGoodsTypeWeight, new boolean[0])
                            .params("fee", mFee, new boolean[0])
                            .params("extension_number", mReceiveAddress.extensionNumber, new boolean[0])
                            .params("dispatch_mobile", mobile, new boolean[0])
                            .params("sign", "method,business_id,admin_id,vehicle,order_type,send_latit,send_longit,reci_latit,reci_longit,reci_address,reci_address_floor,real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice", new boolean[0])
                            .execute(new DialogCallback<BaseResponse<CreateOrderBean>>(CreateBusinessOrderActivity.this) {

                                @Override
                                public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                        CreateOrderBean bean = response.body().getData();
                                        // The amount passed to payment is the order money plus the
                                        // returned tip, formatted with two decimals; for example
                                        // 20 and 3 give "23.00". The screen finishes once payment
                                        // opens.
                                        String s = String.format("%.2f", bean.getOrder_money() + bean.getFee());
                                        OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, bean.getOrder_id(), s, 1800, OrderPayActivity.FINISH_TYPE_NORMAL);
                                        finish();
                                    } else {
                                        ToastUtils.showShort(response.body().getMsg());
                                    }
                                }
                            });
                }
                else{
                    // Shown when the hour remainder is 12 or more, and no order is sent.
                    ToastUtils.showShort("骑手二维码已失效！");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if ("caocaosong".equals(stringExtra) && !"1".equals(work_status)){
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
                            finish();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("骑手不在线提示");
                            tvMessage.setText("当前骑手未开工");
                        }
                    }).show();
        } else {
            // Normal submit. An empty receiving floor is sent as "无", a missing delivery_time as
            // "0", and is_incubator as 1 or 2. The coupon fields carry whatever the last pricing
            // left, which may be empty.
            OkGo.<BaseResponse<CreateOrderBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.CREATE_ORDER, new boolean[0])
                    .params("admin_id", mAdminId, new boolean[0])
                    .params("business_id", mPrice.getBusiness_id(), new boolean[0])
                    .params("vehicle", vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2, new boolean[0])
                    .params("order_type", mOrderType, new boolean[0])
                    .params("user_id", SPUtils.getInstance().getInt("user_id"), new boolean[0])
                    .params("send_latit", mPickAddress.lat, new boolean[0])
                    .params("send_longit", mPickAddress.lng, new boolean[0])
                    .params("reci_latit", mReceiveAddress.lat, new boolean[0])
                    .params("reci_longit", mReceiveAddress.lng, new boolean[0])
                    .params("send_address", mPickAddress.addressName, new boolean[0])
                    .params("send_address_floor", mPickAddress.addressDetail, new boolean[0])
                    .params("send_details_address", mPickAddress.addressDetailMore, new boolean[0])
                    .params("send_default_address", mPickAddress.smartTag, new boolean[0])
                    .params("send_mobile", mPickAddress.mobile, new boolean[0])
                    .params("send_name", mPickAddress.username, new boolean[0])
                    .params("reci_address", mReceiveAddress.addressName, new boolean[0])
                    .params("reci_address_floor", TextUtils.isEmpty(mReceiveAddress.addressDetail) ? "无" : mReceiveAddress.addressDetail, new boolean[0])
                    .params("reci_details_address", mReceiveAddress.addressDetailMore, new boolean[0])
                    .params("reci_default_address", mReceiveAddress.smartTag, new boolean[0])
                    .params("reci_mobile", mReceiveAddress.mobile, new boolean[0])
                    .params("collect_name", mReceiveAddress.username, new boolean[0])
                    .params("real_amount", mPrice.getMoney(), new boolean[0])
                    .params("delivery_time", TextUtils.isEmpty(mPrice.getDelivery_time()) ? "0" : mPrice.getDelivery_time(), new boolean[0])
                    .params("is_incubator", mOpenBaoWen != 1 ? 2 : mOpenBaoWen, new boolean[0])
                    .params("is_invoice", 2, new boolean[0])
                    .params("send_address_id", mPickAddress.id, new boolean[0])
                    .params("reci_address_id", mReceiveAddress.id, new boolean[0])
                    .params("reservation_time", mArriveTime, new boolean[0])
                    .params("reservation_today", mArriveDay, new boolean[0])
                    .params("remark", mRemark, new boolean[0])
                    .params("res_type", "来自商家发单", new boolean[0])
                    .params("give_price", 0, new boolean[0])
                    .params("coupon_detail_id", mCouponId, new boolean[0])
                    .params("coupon_money", mCouponMoney, new boolean[0])
                    .params("photo_url", "", new boolean[0])
                    .params("delivery_confirm", mOpenReceiveCode, new boolean[0])
                    .params("take_confirm", mOpenPickCode, new boolean[0])
                    .params("insured_price", mBaoJiaAmountPay, new boolean[0])
                    .params("is_zhuan", mOpenDirectDelivery, new boolean[0])
                    .params("user_order_money", mPrice.getUser_order_money(), new boolean[0])
                    .params("terminal", 1, new boolean[0])
                    .params("goods_kg", mCurrentGoodsTypeWeight, new boolean[0])
                    .params("fee", mFee, new boolean[0])
                    .params("extension_number", mReceiveAddress.extensionNumber, new boolean[0])
                    .params("dispatch_mobile", mobile, new boolean[0])
                    .params("sign", "method,business_id,admin_id,vehicle,order_type,send_latit,send_longit,reci_latit,reci_longit,reci_address,reci_address_floor,real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice", new boolean[0])
                    .execute(new DialogCallback<BaseResponse<CreateOrderBean>>(this) {

                        @Override
                        public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                CreateOrderBean bean = response.body().getData();
                                // Same as the rider path: order money plus tip in two decimals
                                // goes to the payment screen, then this screen closes.
                                String s = String.format("%.2f", bean.getOrder_money() + bean.getFee());
                                OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, bean.getOrder_id(), s, 1800, OrderPayActivity.FINISH_TYPE_NORMAL);
                                finish();
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Creates a cash-on-delivery order through CREATE_ORDER_FACE. Its button is visible only when
     * the agent's freight_collect_switch is 1. It does not check the price plan choice, sends no
     * dispatch_mobile and passes delivery_time unchanged. On success it opens the new order's
     * detail screen instead of payment.
     */
    public void createPayFaceOrder() {
        if (mPickAddress == null || mReceiveAddress == null) {
            ToastUtils.showShort("请选择收发货地址");
            return;
        }
        if (TextUtils.isEmpty(mAdminId)) {
            ToastUtils.showShort("未获取到发货地代理商");
            return;
        }
        if (mPrice == null) {
            ToastUtils.showShort("价格计算失败，无法创建订单");
            return;
        }
        OkGo.<BaseResponse<CreateOrderBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.CREATE_ORDER_FACE, new boolean[0])
                .params("admin_id", mAdminId, new boolean[0])
                .params("business_id", mPrice.getBusiness_id(), new boolean[0])
                .params("vehicle", vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2, new boolean[0])
                .params("order_type", mOrderType, new boolean[0])
                .params("user_id", SPUtils.getInstance().getInt("user_id"), new boolean[0])
                .params("send_latit", mPickAddress.lat, new boolean[0])
                .params("send_longit", mPickAddress.lng, new boolean[0])
                .params("reci_latit", mReceiveAddress.lat, new boolean[0])
                .params("reci_longit", mReceiveAddress.lng, new boolean[0])
                .params("send_address", mPickAddress.addressName, new boolean[0])
                .params("send_address_floor", mPickAddress.addressDetail, new boolean[0])
                .params("send_details_address", mPickAddress.addressDetailMore, new boolean[0])
                .params("send_default_address", mPickAddress.smartTag, new boolean[0])
                .params("send_mobile", mPickAddress.mobile, new boolean[0])
                .params("send_name", mPickAddress.username, new boolean[0])
                .params("reci_address", mReceiveAddress.addressName, new boolean[0])
                .params("reci_address_floor", TextUtils.isEmpty(mReceiveAddress.addressDetail) ? "无" : mReceiveAddress.addressDetail, new boolean[0])
                .params("reci_details_address", mReceiveAddress.addressDetailMore, new boolean[0])
                .params("reci_default_address", mReceiveAddress.smartTag, new boolean[0])
                .params("reci_mobile", mReceiveAddress.mobile, new boolean[0])
                .params("collect_name", mReceiveAddress.username, new boolean[0])
                .params("real_amount", mPrice.getMoney(), new boolean[0])
                .params("delivery_time", mPrice.getDelivery_time(), new boolean[0])
                .params("is_incubator", mOpenBaoWen != 1 ? 2 : mOpenBaoWen, new boolean[0])
                .params("is_invoice", 2, new boolean[0])
                .params("send_address_id", mPickAddress.id, new boolean[0])
                .params("reci_address_id", mReceiveAddress.id, new boolean[0])
                .params("reservation_time", mArriveTime, new boolean[0])
                .params("reservation_today", mArriveDay, new boolean[0])
                .params("remark", mRemark, new boolean[0])
                .params("res_type", "来自商家发单", new boolean[0])
                .params("give_price", 0, new boolean[0])
                .params("coupon_detail_id", mCouponId, new boolean[0])
                .params("coupon_money", mCouponMoney, new boolean[0])
                .params("photo_url", "", new boolean[0])
                .params("delivery_confirm", mOpenReceiveCode, new boolean[0])
                .params("take_confirm", mOpenPickCode, new boolean[0])
                .params("insured_price", mBaoJiaAmountPay, new boolean[0])
                .params("is_zhuan", mOpenDirectDelivery, new boolean[0])
                .params("user_order_money", mPrice.getUser_order_money(), new boolean[0])
                .params("terminal", 1, new boolean[0])
                .params("goods_kg", mCurrentGoodsTypeWeight, new boolean[0])
                .params("fee", mFee, new boolean[0])
                .params("extension_number", mReceiveAddress.extensionNumber, new boolean[0])
                .params("sign", "method,business_id,admin_id,vehicle,order_type,send_latit,send_longit,reci_latit,reci_longit,reci_address,reci_address_floor,real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice", new boolean[0])
                .execute(new DialogCallback<BaseResponse<CreateOrderBean>>(this) {

                    @Override
                    public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            CreateOrderBean bean = response.body().getData();
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", bean.getOrder_id());
                            ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                            finish();
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }
    /**
     * vehicle and work_status are filled by getVehicle and read only by createOrder's rider paths.
     * mobile comes from the "mobile" extra, or "" without it, and is sent as dispatch_mobile.
     */
    private String vehicle, mobile, work_status;
    /**
     * Loads the vehicle and work status for a dispatch phone. Only code 200 stores them; any other
     * code leaves both fields as they were, null at first, which sends createOrder down the
     * rider-not-working branch. The progress is hidden in onFinish whatever the result.
     */
    public void getVehicle(String dispatch_phone){
        OkGo.<BaseResponse<VehicleBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_VEHICLE_DETAIL, new boolean[0])
                .params("dispatch_phone", dispatch_phone, new boolean[0])
                .params("sign", "method,dispatch_phone", new boolean[0])
                .execute(new JsonCallback<BaseResponse<VehicleBean>>() {

                    @Override
                    public void onStart(Request<BaseResponse<VehicleBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<VehicleBean>> response) {
                        if (response.isSuccessful()) {
                            VehicleBean vehicleBean = response.body().getData();
                            switch (response.body().getCode()) {
                                case 200:
                                    vehicle = vehicleBean.getCurrent_vehicle();
                                    work_status = vehicleBean.getWork_status();
                                    break;
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity before teardown, so no pending request
        // finishes after the screen is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
