/*
 * Builds a help-send or help-pick-up delivery order and turns it into a payable order. Pick and
 * receive addresses come from the intent, or from a fetched order when an order_id extra is
 * present. Setting the pick address calls getAdmin. When the admin id changes, getAdmin loads
 * goods types and insurance availability, and loading goods types prices the first type. When the
 * admin id is unchanged, getAdmin prices directly. getPrice clears any coupon and then chains into
 * getCoupon and getPriceWithCoupon. Each picker (goods type, weight, time, tip, insurance, coupon,
 * options) writes shared fields and reprices. createOrder needs an admin id, a business id and a
 * non-null mPrice from that chain, and an optional scanned QR code routes the order to one
 * courier.
 */
package com.ixsalia.imv.order;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.weight.MaxHeightRecyclerView;
import com.hl.base.weight.MoneyTextWatcher;
import com.hl.base.weight.decoration.DividerGridItemDecoration;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.CommentAddressActivity;
import com.ixsalia.imv.address.EditAddressActivity;
import com.ixsalia.imv.coupon.CouponBean;
import com.ixsalia.imv.coupon.CouponSelectActivity;
import com.ixsalia.imv.databinding.ActivityCreateHelpSendOrderBinding;
import com.ixsalia.imv.main.bean.AdminBean;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.mine.bean.PlaceOrderBean;
import com.ixsalia.imv.order.adapter.ArrayWheelAdapter;
import com.ixsalia.imv.order.adapter.GoodsTypeAdapter;
import com.ixsalia.imv.order.bean.BaoJiaBean;
import com.ixsalia.imv.order.bean.CreateOrderBean;
import com.ixsalia.imv.order.bean.GoodsTypeBean;
import com.ixsalia.imv.order.bean.OrderDetailBean;
import com.ixsalia.imv.order.bean.PriceBean;
import com.ixsalia.imv.order.bean.PriceDetailBean;
import com.ixsalia.imv.order.bean.VehicleBean;
import com.ixsalia.imv.utils.GsonUtils;
import com.xw.repo.BubbleConfigBuilder;
import com.xw.repo.BubbleSeekBar;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class CreateHelpSendOrderActivity extends BaseActivity {
    private ActivityCreateHelpSendOrderBinding binding;
    /**
     * Request codes that tell the onActivityResult branches apart, one per sub-screen started for
     * a result; the scanner uses REQUEST_CODE_SCAN (1001) further down.
     */
    private final int BAO_JIA_REQUEST_CODE = 101;
    private final int REMARK_REQUEST_CODE = 102;
    private final int PICK_ADDRESS_REQUEST_CODE = 103;
    private final int RECEIVE_ADDRESS_REQUEST_CODE = 104;
    private final int SELECT_COUPON_REQUEST_CODE = 105;

    // 1帮送 2帮取
    private int mOrderType;

    // 收件的备注和照片
    private String mRemark, photo;

    /**
     * mobile, type and time are copied from a scanned QR payload, and work_status is filled by
     * getVehicle for that mobile; createOrder chooses its branch by comparing type and
     * work_status, so all four stay null until a matching code is scanned.
     */
    private String work_status, mobile, type,time;

    // 取件地址和收件地址
    private DefaultAddressBean mPickAddress, mReceiveAddress;

    /**
     * Empty after a failed getAdmin, which makes getPrice and createOrder refuse to run; getAdmin
     * also compares a fresh result against it so goods types and insurance are reloaded only when
     * the admin changes.
     */
    private String mAdminId;

    /**
     * Option flags hold 0 or 1 and are flipped by the click handlers below; the thermal flag is
     * sent at creation as is_incubator 1 when on and 2 when off.
     */
    private int mOpenBaoWen;
    /**
     * Sent as take_confirm when the order is created; getAdmin and its error path force it back to
     * 0 when the admin does not offer the feature.
     */
    private int mOpenPickCode;
    /**
     * Sent as delivery_confirm when the order is created; reset to 0 when the admin's delivery
     * switch is off or getAdmin fails.
     */
    private int mOpenReceiveCode;

    /**
     * Sent as is_zhuan in every price and create request, so every handler that changes it calls
     * getPrice afterwards.
     */
    private int mOpenDirectDelivery;

    // 物品类型id
    private String mCurrentGoodsTypeId;
    /**
     * Index of the confirmed entry in mGoodsTypeList; the goods dialog opens on this position, and
     * the weight in kilograms is sent as goods_kg.
     */
    private int mCurrentGoodsTypePos;
    private int mCurrentGoodsTypeWeight;
    /**
     * Copied from the confirmed goods type; getPrice and createOrder stop with a toast while it is
     * empty, and it is sent as business_id.
     */
    private String mBusinessId;
    /**
     * mDeliveryTime is sent as delivery_time ("0" when empty) and mResTypeName as res_type; both
     * come from the confirmed goods type.
     */
    private String mDeliveryTime;
    private String mResTypeName;
    /**
     * Null or empty means no goods data; showGoodsTypeDialog then refuses to open.
     */
    private List<GoodsTypeBean> mGoodsTypeList;

    /**
     * mBaoJiaAmount is the declared goods value, handed back to the insurance screen for prefill;
     * mBaoJiaAmountPay is the premium returned by that screen and sent as insured_price.
     */
    private String mBaoJiaAmount;
    private String mBaoJiaAmountPay;

    /**
     * An empty coupon id means no coupon; every getPrice call resets both fields, and mCouponMoney
     * is forwarded as coupon_money on creation.
     */
    private String mCouponId, mCouponMoney;
    /**
     * Tip in yuan as text, "0" meaning none; it is sent as fee and added to total_money for every
     * displayed price, so it must stay parseable as a double.
     */
    private String mFee = "0";
    /**
     * Whichever preset label or the custom edit box is highlighted in the tip dialog; the confirm
     * button reads the tip from this view's text.
     */
    private TextView mFeeView;
    /**
     * mArriveTime is "0" for immediate delivery or "HH:mm" for a booking; mArriveDay is 1 for
     * today and 2 for tomorrow; the two positions let the time dialog reopen on the last choice,
     * and -1 marks that no minute was picked.
     */
    private String mArriveTime="0";
    private int mArriveDay=1, mHoursPos=0, mMinusPos=-1;
    /**
     * Last priced result, null while no valid price exists; coupon selection, price details and
     * order creation all check it before doing anything.
     */
    private PriceBean mPrice;

    /**
     * Parsed QR payload; stays null when the scanned text is not valid JSON for this bean.
     */
    private PlaceOrderBean placeOrderBean;
    private static final int REQUEST_CODE_SCAN = 1001;

    @Override
    public void getContentLayout() {
        // Inflates the layout through data binding and hands this activity to the layout as its
        // binding variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_help_send_order);
        binding.setView(this);
    }

    @Override
    public void initData() {
        // The toolbar's left button and the system back both go through back(), which asks for
        // confirmation before finishing.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Registered as enabled, so it replaces the default back behaviour for as long as this
        // activity exists.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        });

        // mArriveTime still holds its initial "0" here, so the immediate-delivery label is the one
        // shown at start.
        if (TextUtils.equals(mArriveTime, "0")) {
            binding.tvDeliveryTime.setText("立即送达");
        } else {
            binding.tvDeliveryTime.setText(String.format("%s %s", mArriveDay == 1 ? "今天" : "明天", mArriveTime));
        }

        // Without an order_id a new order is built from intent extras (type defaults to 1); with
        // one, the addresses and type are loaded from the server instead.
        String orderId = getIntent().getStringExtra("order_id");
        if (TextUtils.isEmpty(orderId)) {
            mOrderType = getIntent().getIntExtra("type", 1);
            mPickAddress = getIntent().getParcelableExtra("address_pick");
            mReceiveAddress = getIntent().getParcelableExtra("address_receive");
            // A stored now_choose value of "1" gives the dedicated-delivery title; any other value
            // titles the screen by order type, 1 being help-send.
            String userSet = SPUtils.getInstance().getString("now_choose");
            if (userSet.equals("1")){
                binding.toolbar.setTitle("专人直送");
            }else {
                String title = mOrderType == 1 ? "帮送" : "帮取";
                binding.toolbar.setTitle(title);
            }
            // The receive labels are filled first because setPickAddress starts the getAdmin
            // request chain, which eventually prices using both addresses.
            setReceiveAddress();
            setPickAddress();
        } else {
            getOrderDetail(orderId);
        }

        // Choosing the standard option clears the direct-delivery flag, swaps the card backgrounds
        // and check marks, and reprices because is_zhuan changes the price.
        binding.rlBiaozhun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOpenDirectDelivery = 0;
                binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_uncheck);
                binding.ivZrzsCheck.setVisibility(View.VISIBLE);
                binding.ivZrzsCheck2.setVisibility(View.GONE);

                binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_check);
                getPrice();
            }
        });

        // Choosing the dedicated option sets the flag to 1, highlights its card, dims the standard
        // card and reprices.
        binding.rlZrzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOpenDirectDelivery = 1;
                binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_check);

                binding.ivZrzsCheck.setVisibility(View.GONE);
                binding.ivZrzsCheck2.setVisibility(View.VISIBLE);

                binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_un_check);
                getPrice();
            }
        });

        // The question-mark icon opens the bottom sheet built by showCustomDialog.
        binding.ivWenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomDialog();
            }
        });
    }

    /**
     * Shows a top guide overlay once per install; the preference flag is written before the
     * overlay appears, so it stays marked as shown even if the user dismisses it at once.
     */
    private void showGuide() {
        boolean guideShown = SPUtils.getInstance().getBoolean("send_order", false);
        if (!guideShown) {
            SPUtils.getInstance().put("send_order", true);
            AnyLayer.dialog(this)
                    .setGravity(Gravity.TOP)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.pop_guide_new)
                    .addOnClickToDismiss(R.id.ll_guide)
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            View view = layer.requireViewById(R.id.ll_guide);
                            // Pushes the guide below the status bar by its height plus 5 pixels,
                            // with a negative horizontal padding on both sides.
                            view.setPadding(-10, Utils.getStatusBarHeight() + 5, -10, 0);
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sub-screen that returns no intent leaves all state unchanged; the result code is not
        // checked, so any returned intent is applied.
        if (data == null) return;
        switch (requestCode) {
            case BAO_JIA_REQUEST_CODE:
                // The declared value is always stored, but a price request is sent only when the
                // premium changed; returning the same premium, such as "3" again, sends none, and
                // an empty premium clears the label.
                mBaoJiaAmount = data.getStringExtra("goods_amount");
                String amount = data.getStringExtra("baofei");
                if (!TextUtils.equals(mBaoJiaAmountPay, amount)) {
                    mBaoJiaAmountPay = amount;
                    binding.tvBaojia.setText(TextUtils.isEmpty(mBaoJiaAmountPay) ? "" : mBaoJiaAmountPay + "元");
                    getPrice();
                }
                break;
            case REMARK_REQUEST_CODE:
                // Remark and photo are only stored and shown; they go into the create request but
                // not into the price.
                mRemark = data.getStringExtra("remark");
                photo = data.getStringExtra("photo");
                binding.tvRemark.setText(mRemark);
                break;
            case PICK_ADDRESS_REQUEST_CODE:
                // No direct reprice here: setPickAddress calls getAdmin, which reprices through
                // goods types when the admin changes, or directly when it stays the same.
                mPickAddress = data.getParcelableExtra("address");
                setPickAddress();
                break;
            case RECEIVE_ADDRESS_REQUEST_CODE:
                // The receive address only changes the route, so a plain reprice is enough.
                mReceiveAddress = data.getParcelableExtra("address");
                setReceiveAddress();
                getPrice();
                break;
            case SELECT_COUPON_REQUEST_CODE:
                // Acts only when the chosen coupon id differs from the current one; an empty id is
                // priced as is, and the label then shows how many coupons are usable or stays
                // blank when the count is 0.
                String couponId = data.getStringExtra("id");
                if (!TextUtils.equals(mCouponId, couponId)) {
                    mCouponId = couponId;
                    getPriceWithCoupon(couponId);

                    if (TextUtils.isEmpty(couponId)) {
                        int canUseNum = data.getIntExtra("canUseNum", 0);
                        if (canUseNum == 0) {
                            binding.tvCoupon.setText("");
                        } else {
                            binding.tvCoupon.setText(canUseNum + "张优惠券可用");
                        }
                    }
                }
                break;
            case REQUEST_CODE_SCAN:
                // The scanned text is parsed as JSON; a parse failure leaves the payload null, and
                // only a payload whose type equals the literal checked below fills the courier
                // fields and asks getVehicle for that courier's work status.
                String content = data.getStringExtra("codedContent");
                try {
                    placeOrderBean = GsonUtils.getInstance().fromJson(content.toString().trim(), PlaceOrderBean.class);
                } catch (Exception e) {
                    placeOrderBean = null;
                }
                if (placeOrderBean != null && "caocaosong".equals(placeOrderBean.getType())) {
                    binding.tvScan.setText(placeOrderBean.getName());
                    mobile = placeOrderBean.getMobile();
                    type = placeOrderBean.getType();
                    time = placeOrderBean.getTime();
                    getVehicle(mobile);
                }
                Log.e("SSS", "onActivityResult: 扫描结果为：" + content);
                Log.e("SSS", "onActivityResult: 扫描结果为：" + (placeOrderBean == null ? null : placeOrderBean.getType()));
                break;
        }
    }

    /**
     * Confirmation dialog: cancel only closes the dialog, while confirm closes it and finishes the
     * activity, dropping every entered value.
     */
    private void back() {
        AnyLayer.dialog(this)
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
                    public void onClick(Layer layer, View view) {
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
                })
                .show();
    }

    /*
    设置取件地址
     */
    private void setPickAddress() {
        // A null pick address leaves the labels as they are and starts no request; otherwise it
        // shows the name, "username mobile", and looks up the admin for its coordinates.
        if (mPickAddress != null) {
            binding.tvAddressNamePick.setText(mPickAddress.addressName);
            binding.tvAddressDetailPick.setText(String.format("%s %s", mPickAddress.username, mPickAddress.mobile));

            getAdmin(mPickAddress.lat, mPickAddress.lng);
        }
    }

    /*
    设置收件地址
     */
    private void setReceiveAddress() {
        // Only updates the labels; callers that need a new price call getPrice themselves.
        if (mReceiveAddress != null) {
            binding.tvAddressNameReceive.setText(mReceiveAddress.addressName);
            binding.tvAddressDetailReceive.setText(String.format("%s %s", mReceiveAddress.username, mReceiveAddress.mobile));
        }
    }

    /*
    编辑取件地址
     */
    public void clickEditPickAddress() {
        // Type 2 marks the pick role for the address screens, and the current pick address is
        // passed so the editor can prefill; the result comes back under PICK_ADDRESS_REQUEST_CODE.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putParcelable("data", mPickAddress);
        ActivityUtils.startActivityForResult(bundle, this, EditAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    /*
    常用取件地址
     */
    public void clickCommentPickAddress() {
        // Opens the saved-address list for the pick role; its choice returns through the same pick
        // branch of onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        ActivityUtils.startActivityForResult(bundle, this, CommentAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    /*
    编辑收件地址
     */
    public void clickEditReceiveAddress() {
        // Same as the pick editor but with type 3 and the receive address; the result reprices
        // directly.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putParcelable("data", mReceiveAddress);
        ActivityUtils.startActivityForResult(bundle, this, EditAddressActivity.class, RECEIVE_ADDRESS_REQUEST_CODE);
    }

    /*
    常用收件地址
     */
    public void clickCommentReceiveAddress() {
        // Saved-address list for the receive role, returning through RECEIVE_ADDRESS_REQUEST_CODE.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        ActivityUtils.startActivityForResult(bundle, this, CommentAddressActivity.class, RECEIVE_ADDRESS_REQUEST_CODE);
    }

    /*
    取件和收件地址互换
     */
    public void clickSwitchAddress() {
        // Swaps the two references; setPickAddress then runs getAdmin for the new pick
        // coordinates. If the receive address was still null, the new pick is null and no admin
        // lookup or reprice happens.
        DefaultAddressBean pick = mPickAddress;
        mPickAddress = mReceiveAddress;
        mReceiveAddress = pick;

        setReceiveAddress();
        setPickAddress();
    }

    /*
    是否保温保鲜
     */
    public void clickSwitchBaoWen() {
        // Flips only the check image, label colour and flag; the thermal option is not part of the
        // price request, so nothing is repriced.
        if (mOpenBaoWen == 0) {
            binding.ivBaowen.setImageResource(R.mipmap.cb_checked);
            binding.tvBaowen.setTextColor(getResources().getColor(R.color.color_tv));
            mOpenBaoWen = 1;
        } else {
            binding.ivBaowen.setImageResource(R.mipmap.cb_uncheck);
            binding.tvBaowen.setTextColor(getResources().getColor(R.color.color_999));
            mOpenBaoWen = 0;
        }
    }

    /*
    收件码
     */
    public void clickSwitchReceiveCode() {
        // Toggles the receive-code flag and its label between the on and off texts; it is sent
        // only when the order is created.
        if (mOpenReceiveCode == 0) {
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

    /*
    取件码
     */
    public void clickSwitchPickCode() {
        // Same toggle for the pick-up code; getAdmin hides this row when the admin or order type
        // does not allow it.
        if (mOpenPickCode == 0) {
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

    /*
    专人直送
     */
    public void clickSwitchDirectDelivery() {
        // Flips the direct-delivery flag from the checkbox row and reprices, since is_zhuan is
        // part of the price request.
        if (mOpenDirectDelivery == 0) {
            binding.ivDirectDelivery.setImageResource(R.mipmap.cb_checked);
            mOpenDirectDelivery = 1;
        } else {
            binding.ivDirectDelivery.setImageResource(R.mipmap.cb_uncheck);
            mOpenDirectDelivery = 0;
        }
        getPrice();
    }

    /*
    物品保价
     */
    public void clickToBaoJia() {
        // Passes the current declared value and admin id to the insurance screen; the premium
        // comes back under BAO_JIA_REQUEST_CODE.
        Bundle bundle = new Bundle();
        bundle.putString("goods_amount", mBaoJiaAmount);
        bundle.putString("admin_id", mAdminId);
        ActivityUtils.startActivityForResult(bundle, this, BaoJiaActivity.class, BAO_JIA_REQUEST_CODE);
    }

    /*
    备注填写
     */
    public void clickToRemark() {
        // Passes the current remark and photo so the remark screen can show them for editing.
        Bundle bundle = new Bundle();
        bundle.putString("remark", mRemark);
        bundle.putString("photo", photo);
        ActivityUtils.startActivityForResult(bundle, this, RemarkActivity.class, REMARK_REQUEST_CODE);
    }

    /*
    选择优惠券
     */
    public void clickSelectCoupon() {
        // Both addresses and a priced result are required, because the coupon screen receives the
        // order money and distance from mPrice; vehicle 2 matches the value used by every price
        // request here.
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
        bundle.putString("cate_id", mCurrentGoodsTypeId);
        bundle.putInt("range", mOrderType);
        bundle.putInt("vehicle", 2);
        bundle.putString("money", mPrice.getOrder_money());
        bundle.putString("business_id", mBusinessId);
        bundle.putString("distance", mPrice.getKilometers());
        bundle.putString("reservation_time", mArriveTime);
        bundle.putInt("reservation_today", mArriveDay);
        bundle.putInt("goods_kg",mCurrentGoodsTypeWeight);
        bundle.putString("coupon_id", mCouponId);

        ActivityUtils.startActivityForResult(bundle, this, CouponSelectActivity.class, SELECT_COUPON_REQUEST_CODE);
    }

    /*
    选择物品类型
     */
    public void showGoodsTypeDialog() {
        // Refuses to open until getGoodsType has stored a non-empty list.
        if (mGoodsTypeList == null || mGoodsTypeList.size() == 0) {
            ToastUtils.showShort("未获取到物品信息");
            return;
        }

        AnyLayer.dialog(this)
                .setContentView(R.layout.dialog_goods_type)
                .setBackgroundDimDefault()
                .setGravity(Gravity.BOTTOM)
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
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        // The adapter starts on the committed position; selections inside the
                        // dialog stay local until confirm is pressed.
                        GoodsTypeAdapter goodsTypeAdapter = new GoodsTypeAdapter(mGoodsTypeList, mCurrentGoodsTypePos);
                        TextView tvWeight = layer.requireViewById(R.id.tv_goods_weight);
                        TextView tvWeightMin = layer.requireViewById(R.id.tv_weight_min);
                        TextView tvWeightMax = layer.requireViewById(R.id.tv_weight_max);
                        TextView tvWeightSelect = layer.requireViewById(R.id.tv_weight_select);
                        BubbleSeekBar seekBarWeight = layer.requireViewById(R.id.sb_weight);
                        MaxHeightRecyclerView rvGoodsType = layer.requireViewById(R.id.rv_goods_type);

                        // Four-column grid with 15 dp dividers; the change animation is turned off
                        // so moving the highlight redraws items without a fade.
                        rvGoodsType.setLayoutManager(new GridLayoutManager(CreateHelpSendOrderActivity.this, 4));
                        rvGoodsType.addItemDecoration(new DividerGridItemDecoration(ConvertUtils.dp2px(15f), false));
                        rvGoodsType.getItemAnimator().setChangeDuration(0);
                        rvGoodsType.setAdapter(goodsTypeAdapter);

                        goodsTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Fast repeat taps and taps on the already highlighted type are
                                // ignored.
                                if (Utils.isFastClick(view.getId())) return;

                                if (position == goodsTypeAdapter.getSelectPos()) return;
                                goodsTypeAdapter.setSelectPos(position);

                                // A newly tapped type resets the weight controls to its own range:
                                // the seek bar runs from min to max with one section per kilogram
                                // and starts at min; for example, min 1 and max 10 give 9 sections
                                // with progress 1.
                                int min_weight = mGoodsTypeList.get(position).getMin_weight();
                                int max_weight = mGoodsTypeList.get(position).getMax_weight();
                                tvWeight.setText(String.format(getString(R.string.format_weight), min_weight));
                                tvWeightSelect.setText(String.format(getString(R.string.format_kg), min_weight));
                                tvWeightMax.setText(String.format(getString(R.string.format_kg), max_weight));
                                tvWeightMin.setText(String.format(getString(R.string.format_kg), min_weight));

                                //配置BubbleSeekBar
                                BubbleConfigBuilder builder = seekBarWeight.getConfigBuilder();
                                builder.min(min_weight)
                                        .max(max_weight)
                                        .sectionCount(max_weight - min_weight)
                                        .progress(min_weight)
                                        .build();

                                // The listener is replaced each time the range changes; it only
                                // mirrors the live progress into the selected-weight label.
                                seekBarWeight.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
                                    @Override
                                    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                                        tvWeightSelect.setText(String.format(getString(R.string.format_kg), progress));
                                    }

                                    @Override
                                    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

                                    }

                                    @Override
                                    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

                                    }
                                });
                            }
                        });

                        // Confirm reads the highlighted type and the seek bar's progress; fields
                        // are committed and the order repriced only when the type id or weight
                        // differs. For example, the same type moved from 3 to 5 kg reprices, while
                        // confirming unchanged values just closes the dialog.
                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) return;

                                int selectPos = goodsTypeAdapter.getSelectPos();
                                GoodsTypeBean goods_res_type = mGoodsTypeList.get(selectPos);
                                String type_id = goods_res_type.getRes_type_id();
                                int weight = seekBarWeight.getProgress();

                                if (!TextUtils.equals(mCurrentGoodsTypeId, type_id) ||
                                        mCurrentGoodsTypeWeight != weight) {
                                    mCurrentGoodsTypePos = selectPos;
                                    mCurrentGoodsTypeId = type_id;
                                    mCurrentGoodsTypeWeight = weight;

                                    binding.tvGoodsInfo.setText(String.format("%s %s公斤",
                                            mGoodsTypeList.get(mCurrentGoodsTypePos).getType_name(), mCurrentGoodsTypeWeight));

                                    // Business id, delivery time and type name are taken from the
                                    // confirmed type, because the price and create requests read
                                    // them from these fields.
                                    mBusinessId = mGoodsTypeList.get(selectPos).getBusiness_id();
                                    mDeliveryTime = mGoodsTypeList.get(selectPos).getDelivery_time();
                                    mResTypeName = mGoodsTypeList.get(selectPos).getType_name();

                                    getPrice();
                                }

                                layer.dismiss();
                            }
                        });


                        // 设置当前选中状态
                        int min_weight = mGoodsTypeList.get(mCurrentGoodsTypePos).getMin_weight();
                        int max_weight = mGoodsTypeList.get(mCurrentGoodsTypePos).getMax_weight();

                        tvWeightSelect.setText(String.format(getString(R.string.format_kg), mCurrentGoodsTypeWeight));
                        tvWeightMax.setText(String.format(getString(R.string.format_kg), max_weight));
                        tvWeightMin.setText(String.format(getString(R.string.format_kg), min_weight));
                        tvWeight.setText(String.format(getString(R.string.format_weight), min_weight));

                        //配置BubbleSeekBar
                        BubbleConfigBuilder builder = seekBarWeight.getConfigBuilder();
                        builder.min(min_weight)
                                .max(max_weight)
                                .sectionCount(max_weight - min_weight)
                                .progress(mCurrentGoodsTypeWeight)
                                .build();

                        seekBarWeight.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
                            @Override
                            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                                tvWeightSelect.setText(String.format(getString(R.string.format_kg), progress));
                            }

                            @Override
                            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

                            }

                            @Override
                            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

                            }
                        });
                    }
                })
                .show();
    }

    /*
    小费，包含不加、1、3、5、8、12和自定义
    不加传0元
     */
    public void showFeeDialog() {
        // Bottom tip dialog that slides by animating scrollY from minus its height to 0 over 200
        // ms, and back on dismiss; input-method compatibility keeps the edit box above the
        // keyboard.
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_fee)
                .setGravity(Gravity.BOTTOM)
                .addInputMethodCompat(true)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return ObjectAnimator.ofPropertyValuesHolder(target,
                                PropertyValuesHolder.ofInt("scrollY", -target.getHeight(), 0)).setDuration(200);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return ObjectAnimator.ofPropertyValuesHolder(target,
                                PropertyValuesHolder.ofInt("scrollY", 0, -target.getHeight())).setDuration(200);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        EditText edtFee = (EditText) layer.requireViewById(R.id.edt_fee);
                        // Custom tips are typed into this box, and the watcher constrains the text
                        // to a money format.
                        edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));

                        TextView tvFeeNo = (TextView) layer.requireViewById(R.id.tv_fee_no);
                        TextView tvFee1 = (TextView) layer.requireViewById(R.id.tv_fee_1);
                        TextView tvFee3 = (TextView) layer.requireViewById(R.id.tv_fee_3);
                        TextView tvFee5 = (TextView) layer.requireViewById(R.id.tv_fee_5);
                        TextView tvFee8 = (TextView) layer.requireViewById(R.id.tv_fee_8);
                        TextView tvFee12 = (TextView) layer.requireViewById(R.id.tv_fee_12);

                        // Highlights the preset whose label matches the current tip. Any other
                        // value, such as "2.5", must be a custom amount, so it is placed in the
                        // edit box, focused, and the keyboard is forced open.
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

                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.showSoftInput(edtFee, InputMethodManager.SHOW_FORCED);
                                }
                                mFeeView = edtFee;
                                break;
                        }

                        // Moves the highlight to the tapped preset: tapping the current view does
                        // nothing, and the old view is restyled only when it is a preset, since
                        // the edit box never receives the highlight style.
                        View.OnClickListener onClickListener = new View.OnClickListener() {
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

                        tvFeeNo.setOnClickListener(onClickListener);
                        tvFee1.setOnClickListener(onClickListener);
                        tvFee3.setOnClickListener(onClickListener);
                        tvFee5.setOnClickListener(onClickListener);
                        tvFee8.setOnClickListener(onClickListener);
                        tvFee12.setOnClickListener(onClickListener);
                        // Focusing the edit box makes it the selection and un-highlights the
                        // previous preset, so typing a custom tip overrides any preset.
                        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean hasFocus) {
                                if (hasFocus) {
                                    if (!(mFeeView instanceof EditText)) {
                                        mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                                        mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
                                    }
                                    mFeeView = edtFee;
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

                        View tvConfirm = layer.requireViewById(R.id.tv_confirm);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) return;

                                // The tip is read from the selected view's text. The no-tip label
                                // or an empty entry maps to "0"; otherwise "元" is removed, so
                                // "5元" becomes "5".
                                String fee = mFeeView.getText().toString();
                                if (TextUtils.equals(fee, "不加") || TextUtils.isEmpty(fee.replace("元", ""))) {
                                    // A no-tip result reprices only if a tip was set before; with
                                    // a coupon chosen, that coupon is kept by pricing with it,
                                    // while getPrice would drop it and search for the best one
                                    // again.
                                    if (!TextUtils.equals("0", mFee)) {
                                        mFee = "0";
                                        binding.tvFee.setText("");
                                        if (TextUtils.isEmpty(mCouponId)) {
                                            getPrice();
                                        } else {
                                            getPriceWithCoupon(mCouponId);
                                        }
                                    }
                                } else {
                                    // For example "5元" becomes "5"; the request is repeated only
                                    // when the value changed, and the tip label shows it with the
                                    // unit again.
                                    fee = fee.replace("元", "");
                                    if (!TextUtils.equals(fee, mFee)) {
                                        mFee = fee;
                                        binding.tvFee.setText(fee + "元");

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
                })
                .show();
    }

    /*
    选择预约/即刻时间
     */
    public void showTimeDialog() {
        // Builds fresh lists on each opening from the current clock, so the choices always start
        // after the present time.
        List<String> days = new ArrayList<>();
        days.add("今天");
        days.add("明天");

        // 今天的
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the device's default time zone, and the slot lists below are
        // computed from this one reading.
        int nowHours = calendar.get(Calendar.HOUR_OF_DAY);
        int nowMinus = calendar.get(Calendar.MINUTE);
        List<String> hours1 = new ArrayList<>();
        hours1.add("立即送达");
        // Today's hours begin with the immediate entry, then start at the next hour, or the hour
        // after that once the minute is 50 or more. At 14:35 that gives 15 to 23; at 14:55 it
        // gives 16 to 23; late in the evening only the immediate entry may remain.
        for (int i = (nowMinus < 50) ? nowHours + 1 : nowHours + 2; i < 24; i++) {
            if (i < 10) {
                hours1.add("0" + i);
            } else {
                hours1.add(String.valueOf(i));
            }
        }
        // 明天的
        List<String> hours2 = new ArrayList<>();
        // Tomorrow normally offers 00 to 23, but from 23:50 on it starts at 01 because the next
        // free slot is past midnight's first hour.
        for (int i = (nowHours == 23 && nowMinus >= 50) ? 1 : 0; i < 24; i++) {
            if (i < 10) {
                hours2.add("0" + i);
            } else {
                hours2.add(String.valueOf(i));
            }
        }

        List<String> minus1 = new ArrayList<>();
        // Minutes for the first selectable hour: ten-minute marks after the current ten-minute
        // block, wrapping to the full list in the 50s. At minute 35 the list is 40 and 50; at
        // minute 55 it is 00 to 50.
        for (int i = nowMinus / 10 == 5 ? 0 : nowMinus / 10 + 1; i < 6; i++) {
            minus1.add(i + "0");
        }
        // Every later hour offers all six ten-minute marks, 00 to 50.
        List<String> minus2 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            minus2.add(i + "0");
        }

        AnyLayer.dialog(CreateHelpSendOrderActivity.this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_order_select_time)
                .setGravity(Gravity.BOTTOM)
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
                .addOnClickToDismiss(R.id.tv_cancel)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        WheelView wheelDay = layer.requireViewById(R.id.wheel_day);
                        WheelView wheelHours = layer.requireViewById(R.id.wheel_hours);
                        WheelView wheelMinus = layer.requireViewById(R.id.wheel_minus);

                        wheelDay.setCyclic(false);//不循环
                        wheelHours.setCyclic(false);//不循环
                        wheelMinus.setCyclic(false);//不循环

                        wheelDay.setAdapter(new ArrayWheelAdapter(days));
                        // Day and hour wheels reopen on the stored choice; mArriveDay 1 maps to
                        // index 0.
                        wheelDay.setCurrentItem(mArriveDay - 1);

                        wheelHours.setAdapter(new ArrayWheelAdapter(mArriveDay == 1 ? hours1 : hours2));
                        wheelHours.setCurrentItem(mHoursPos);

                        // 根据已选的天和小时设置分钟列表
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
                            if (mHoursPos == 0 && nowHours == 23) {
                                wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                            } else {
                                wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                            }
                        }

                        // Without a stored minute position the wheel keeps its default item.
                        if (mMinusPos != -1) {
                            wheelMinus.setCurrentItem(mMinusPos);
                        }

                        // 选择天
                        wheelDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position) {
                                // 0 为今天

                                if (position == 0) {
                                    wheelHours.setAdapter(new ArrayWheelAdapter(hours1));
                                    wheelMinus.setAdapter(new ArrayWheelAdapter(null));
                                } else {
                                    wheelHours.setAdapter(new ArrayWheelAdapter(hours2));

                                    if (nowHours == 23) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                    }
                                }
                            }
                        });

                        // 选择小时
                        wheelHours.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position) {
                                if (wheelDay.getCurrentItem() == 0) {
                                    if (position == 0) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(null));
                                    } else if (position == 1) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                    }
                                } else {
                                    if (position == 0 && nowHours == 23) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus2));
                                    }
                                }
                            }
                        });

                        // 确定
                        layer.requireViewById(R.id.tv_positive).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) return;

                                /*
                                是否选择了当天或次日
                                 */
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
                                        // A booked time today is built from the two wheel items,
                                        // for example "15" and "40" give "15:40"; the positions
                                        // are kept so the dialog can reopen on them.
                                        mHoursPos = wheelHours.getCurrentItem();
                                        mMinusPos = wheelMinus.getCurrentItem();

                                        String arriveTime = String.format("%s:%s", wheelHours.getAdapter().getItem(mHoursPos), wheelMinus.getAdapter().getItem(mMinusPos));

                                        if (!TextUtils.equals(arriveTime, mArriveTime) || 1 != mArriveDay) {
                                            mArriveTime = arriveTime;
                                            mArriveDay = 1;

                                            binding.tvDeliveryTime.setText(String.format("%s %s", "今天", mArriveTime));
                                            getPrice();
                                        }

                                    }
                                } else {
                                    // Tomorrow stores day 2 with the formatted time, and reprices
                                    // when either part differs from the stored values.
                                    mHoursPos = wheelHours.getCurrentItem();
                                    mMinusPos = wheelMinus.getCurrentItem();

                                    String arriveTime = String.format("%s:%s", wheelHours.getAdapter().getItem(mHoursPos), wheelMinus.getAdapter().getItem(mMinusPos));
                                    if (!TextUtils.equals(arriveTime, mArriveTime) || 2 != mArriveDay) {
                                        mArriveDay = 2;
                                        mArriveTime = arriveTime;

                                        binding.tvDeliveryTime.setText(String.format("%s %s", "明天", mArriveTime));
                                        getPrice();
                                    }
                                }
                                layer.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /*
    价格详情
     */
    public void showPriceDetail() {
        // Shows nothing until a price exists. The start price is always listed; every other
        // surcharge is listed only when it is non-null and parses above zero, followed by any
        // custom surcharges in server order.
        if (mPrice == null) return;

        ArrayList<PriceDetailBean> list = new ArrayList<>();
        list.add(new PriceDetailBean("起步价", mPrice.getStart_price() + "元"));
        if (mPrice.getBase_price() != null && Double.parseDouble(mPrice.getBase_price()) > 0){
            list.add(new PriceDetailBean("基本配送费", mPrice.getBase_price() + "元"));
        }
        if (mPrice.getGoods_kg_money() != null && Double.parseDouble(mPrice.getGoods_kg_money()) > 0){
            list.add(new PriceDetailBean("重量加价", mPrice.getGoods_kg_money() + "元"));
        }
        if (mPrice.getUser_order_money() != null && Double.parseDouble(mPrice.getUser_order_money()) > 0){
            list.add(new PriceDetailBean("恶劣天气加价", mPrice.getUser_order_money() + "元"));
        }
        if (mPrice.getHoliday_money() != null && Double.parseDouble(mPrice.getHoliday_money()) > 0){
            list.add(new PriceDetailBean("节日加价", mPrice.getHoliday_money() + "元"));
        }
        if (mPrice.getAppointment_money() != null && Double.parseDouble(mPrice.getAppointment_money()) > 0){
            list.add(new PriceDetailBean("预约单加价", mPrice.getAppointment_money() + "元"));
        }
        if (mPrice.getAddMoeny() != null && Double.parseDouble(mPrice.getAddMoeny()) > 0){
            list.add(new PriceDetailBean("帮买加价", mPrice.getAddMoeny() + "元"));
        }
        if (mPrice.getInsured_money() != null && Double.parseDouble(mPrice.getInsured_money()) > 0){
            list.add(new PriceDetailBean("保费", mPrice.getInsured_money() + "元"));
        }
        if (mPrice.getZhuan_money() != null && Double.parseDouble(mPrice.getZhuan_money()) > 0){
            list.add(new PriceDetailBean("专人直送加价", mPrice.getZhuan_money() + "元"));
        }
        if (mPrice.getCustom_money_data() != null && mPrice.getCustom_money_data().size() > 0){
            for (int i = 0; i < mPrice.getCustom_money_data().size(); i++) {
                PriceBean.CustomMoneyDataBean customMoneyDataBean = mPrice.getCustom_money_data().get(i);
                list.add(new PriceDetailBean(customMoneyDataBean.getName(), customMoneyDataBean.getMoney() + "元"));
            }
        }

        // The tip is not part of total_money, so it is added here. For example, 18.5 plus tip "3"
        // is formatted as "21.50".
        double amount = mPrice.getTotal_money();
        if (!TextUtils.equals(mFee, "0")) {
            list.add(new PriceDetailBean("小费", mFee + "元"));
            amount += Double.parseDouble(mFee);
        }


        // The coupon line only labels the discount; the total keeps total_money as returned, plus
        // the tip.
        if (mPrice.getCoupon_money() != null && Double.parseDouble(mPrice.getCoupon_money()) > 0){
            list.add(new PriceDetailBean("优惠券", mPrice.getCoupon_money() + "元"));
        }

        // The detail screen receives the lines, the formatted total, the distance, and the admin
        // and business ids of the current order.
        PriceDetailActivity.start(list, String.format("%.2f", amount), mPrice.getKilometers(), 2, mAdminId, mBusinessId, null);
    }

    /**
     * Shown only for a message of exactly three newline-separated parts, used as title, first line
     * and second line; an empty message or any other part count shows no dialog.
     */
    private void showNoAdminDialog(String msg) {
        if (TextUtils.isEmpty(msg)) return;

        String[] split = msg.split("\n");
        if (split.length != 3) return;

        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_no_admin)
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
                })
                .show();
    }

    /**
     * Loads an existing order through a progress-dialog callback and rebuilds both addresses from
     * its send and receive fields. The rebuilt addresses carry an empty first argument, and only
     * the receiver gets an extension number.
     */
    public void getOrderDetail(String orderId) {
        OkGo.<BaseResponse<OrderDetailBean>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ORDER_DETAIL)
                .params("order_id", orderId)
                .params("sign", "method,order_id")
                .execute(new DialogCallback<BaseResponse<OrderDetailBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderDetailBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            OrderDetailBean data = response.body().getData();

                            mOrderType = data.getOrder_type();

                            mPickAddress = new DefaultAddressBean("", data.getSend_latit(), data.getSend_longit(),
                                    data.getSend_address(), data.getSend_address_floor(), data.getSend_details_address(),
                                    data.getSend_name(), data.getSend_mobile(), "", "");

                            mReceiveAddress = new DefaultAddressBean("", data.getReci_latit(), data.getReci_longit(),
                                    data.getReci_address(), data.getReci_address_floor(), data.getReci_details_address(),
                                    data.getCollect_name(), data.getReci_mobile(), data.getExtension_number(), "");

                            // This path titles by order type only and ignores the now_choose
                            // preference used for new orders.
                            String title = mOrderType == 1 ? "帮送" : "帮取";
                            binding.toolbar.setTitle(title);

                            // setPickAddress then starts the admin lookup and pricing for the
                            // loaded addresses, as for a new order.
                            setReceiveAddress();
                            setPickAddress();
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /*
    获取代理商
     */
    public void getAdmin(String lat, String lng) {
        // Resolves the admin responsible for the pick coordinates, sending the stored user id with
        // them.
        OkGo.<BaseResponse<AdminBean>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ADMIN_ID)
                .params("latitude", lat)
                .params("longitude", lng)
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("sign", "method,latitude,longitude")
                .execute(new JsonCallback<BaseResponse<AdminBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<AdminBean>, ? extends Request> request) {
                        super.onStart(request);
                        // The progress shown here is hidden by error() on failure; on success it
                        // stays up until the goods-type or price chain that follows hides it.
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<AdminBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                AdminBean data = response.body().getData();

                                // 是否显示扫描
                                if (data.getExtend().getScan_order_switch() == 1) {
                                    binding.flScan.setVisibility(View.VISIBLE);
                                } else {
                                    binding.flScan.setVisibility(View.GONE);
                                }

                                // A new admin reloads goods types, which reprice, and the
                                // insurance rule, then re-applies the feature switches. An
                                // unchanged admin keeps everything and only reprices.
                                if (!TextUtils.equals(mAdminId, data.getAdmin_id())) {
                                    mAdminId = data.getAdmin_id();

                                    getGoodsType(lat, lng);
                                    getBaoJia();

                                    // 是否显示取件码
                                    if (mOrderType == 1) {
                                        if (data.getExtend().getTake_switch() == 1) {
                                            binding.flPickCode.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.flPickCode.setVisibility(View.GONE);

                                            mOpenPickCode = 0;
                                            binding.ivPickCode.setImageResource(R.mipmap.cb_uncheck);
                                            binding.tvPickCode.setTextColor(getResources().getColor(R.color.color_999));
                                            binding.tvPickCode.setText("关闭");
                                        }
                                    } else {
                                        binding.flPickCode.setVisibility(View.GONE);
                                    }

                                    //  是否显示收件码
                                    if (data.getExtend().getDelivery_switch() == 1) {
                                        binding.flReceiveCode.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.flReceiveCode.setVisibility((View.GONE));

                                        mOpenReceiveCode = 0;
                                        binding.ivReceiveCode.setImageResource(R.mipmap.cb_uncheck);
                                        binding.tvReceiveCode.setTextColor(getResources().getColor(R.color.color_999));
                                        binding.tvReceiveCode.setText("关闭");
                                    }

                                    // 是否显示专人直送
                                    if (data.getExtend().getZhuan_switch() == 1) {
                                        binding.rlZrzs.setVisibility(View.VISIBLE);
                                        String big_user_set = SPUtils.getInstance().getString("big_user_set");
                                        String userSet = SPUtils.getInstance().getString("now_choose");
                                        if (big_user_set.equals("1") && !userSet.equals("1")){
                                            binding.ivDirectDelivery.setImageResource(R.mipmap.cb_checked);
                                            binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_tv));
                                            mOpenDirectDelivery = 1;

                                            binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_check);
                                            binding.ivZrzsCheck.setVisibility(View.GONE);
                                            binding.ivZrzsCheck2.setVisibility(View.VISIBLE);

                                            binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_un_check);
                                            binding.rlBiaozhun.setVisibility(View.VISIBLE);
                                        }else if (userSet.equals("1")){
                                            binding.ivDirectDelivery.setImageResource(R.mipmap.cb_checked);
                                            binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_tv));
                                            mOpenDirectDelivery = 1;

                                            binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_check);
                                            binding.ivZrzsCheck.setVisibility(View.VISIBLE);
                                            binding.ivZrzsCheck2.setVisibility(View.VISIBLE);

                                            binding.rlBiaozhun .setVisibility(View.GONE);
                                        }else {
                                            binding.ivDirectDelivery.setImageResource(R.mipmap.cb_uncheck);
                                            binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_999));
                                            mOpenDirectDelivery = 0;
                                            binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_uncheck);
                                            binding.ivZrzsCheck.setVisibility(View.VISIBLE);
                                            binding.ivZrzsCheck2.setVisibility(View.GONE);
                                            binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_check);
                                            binding.rlBiaozhun.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_check);
                                        binding.rlBiaozhun.setVisibility(View.VISIBLE);
                                        binding.flDirectDelivery.setVisibility(View.GONE);
                                        binding.rlZrzs.setVisibility(View.GONE);
                                        mOpenDirectDelivery = 0;
                                        binding.ivDirectDelivery.setImageResource(R.mipmap.cb_uncheck);
                                        binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_999));
                                    }
                                } else {
                                    getPrice();
                                }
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

                    // Clears the admin id, which blocks pricing and ordering, hides and resets the
                    // pick-code, receive-code and direct-delivery options, and hides the progress
                    // shown in onStart.
                    private void error() {
                        // 代理商为空
                        mAdminId = "";

                        // 取件码
                        binding.flPickCode.setVisibility(View.GONE);
                        mOpenPickCode = 0;
                        binding.ivPickCode.setImageResource(R.mipmap.cb_uncheck);
                        binding.tvPickCode.setTextColor(getResources().getColor(R.color.color_999));
                        binding.tvPickCode.setText("关闭");

                        // 收件码
                        binding.flReceiveCode.setVisibility(View.GONE);
                        mOpenReceiveCode = 0;
                        binding.ivReceiveCode.setImageResource(R.mipmap.cb_uncheck);
                        binding.tvReceiveCode.setTextColor(getResources().getColor(R.color.color_999));
                        binding.tvReceiveCode.setText("关闭");

                        // 专人直送
                        binding.flDirectDelivery.setVisibility(View.GONE);
                        binding.rlZrzs.setVisibility(View.GONE);
                        mOpenDirectDelivery = 0;
                        binding.ivDirectDelivery.setImageResource(R.mipmap.cb_uncheck);
                        binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_999));

                        hideProgress();
                    }
                });
    }

    /*
    获取物品类型信息
     */
    public void getGoodsType(String lat, String lng) {
        // Requests goods types for the pick coordinates and current admin, with type 1 and vehicle
        // 2 fixed; it runs after mAdminId has been updated.
        OkGo.<BaseResponse<List<GoodsTypeBean>>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_GOODS_TYPE)
                .params("latitude", lat)
                .params("longitude", lng)
                .params("type", 1)
                .params("admin_id", mAdminId)
                .params("vehicle", 2)
                .params("sign", "method,latitude,longitude,type,admin_id")
                .execute(new JsonCallback<BaseResponse<List<GoodsTypeBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<GoodsTypeBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            mGoodsTypeList = response.body().getData();
                            // A null list stops here with a toast and no price; an empty list
                            // falls to the branch below, which hides the progress without pricing.
                            if (mGoodsTypeList == null) {
                                ToastUtils.showShort("未查询到物品类型");
                                hideProgress();
                                return;
                            }


                            // The first type is selected and priced below. With more than one
                            // type the picker then opens on it, so a price exists even if the
                            // picker is dismissed.
                            if (mGoodsTypeList.size() > 0) {
                                mCurrentGoodsTypePos = 0;
                                mBusinessId = mGoodsTypeList.get(mCurrentGoodsTypePos).getBusiness_id();
                                mDeliveryTime = mGoodsTypeList.get(mCurrentGoodsTypePos).getDelivery_time();
                                mResTypeName = mGoodsTypeList.get(mCurrentGoodsTypePos).getType_name();
                                mCurrentGoodsTypeId = mGoodsTypeList.get(mCurrentGoodsTypePos).getRes_type_id();
                                mCurrentGoodsTypeWeight = mGoodsTypeList.get(mCurrentGoodsTypePos).getMin_weight();

                                binding.tvGoodsInfo.setText(String.format("%s %s公斤",
                                        mGoodsTypeList.get(mCurrentGoodsTypePos).getType_name(), mCurrentGoodsTypeWeight));

                                if (mGoodsTypeList.size() > 1) {
                                    showGoodsTypeDialog();
                                }
                                getPrice();
                            } else {
                                hideProgress();
                            }

                        } else {
                            // A failed response clears the list, so the goods dialog refuses to
                            // open until a later lookup succeeds.
                            mGoodsTypeList = null;
                            ToastUtils.showShort(response.body().getMsg());
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<GoodsTypeBean>>> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    /*
    保价条件
     */
    public void getBaoJia() {
        // Loads the insurance rule for the current admin; the insurance row is shown only when
        // insured_price is 1, and is hidden on any non-200 answer.
        OkGo.<BaseResponse<BaoJiaBean>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.BAO_JIA_DATA)
                .params("admin_id", mAdminId)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<BaoJiaBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BaoJiaBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            BaoJiaBean data = response.body().getData();
                            if (data.getInsured_price() == 1){
                                binding.flBaojia.setVisibility(View.VISIBLE);
                            }else {
                                binding.flBaojia.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            binding.flBaojia.setVisibility(View.GONE);

                        }
                    }
                });
    }

    /*
    获取价格
     */
    public void getPrice() {
        // Any reprice first drops the coupon, the price and both labels, so no stale total stays
        // visible; the coupon chain after a successful price picks the best coupon again.
        mCouponId = "";
        mCouponMoney = "";
        binding.tvCoupon.setText("");
        binding.tvPriceDetail.setVisibility(View.INVISIBLE);
        mPrice = null;
        binding.tvPrice.setText("");

        // Each early exit hides the progress, since getAdmin or getGoodsType may have left it
        // showing before calling here.
        if (mPickAddress == null || mReceiveAddress == null) {
            hideProgress();
            return;
        }

        if (TextUtils.isEmpty(mAdminId)) {
            hideProgress();
            ToastUtils.showShort("未获取到发货地代理商");
            return;
        }
        if (TextUtils.isEmpty(mBusinessId)) {
            hideProgress();
            ToastUtils.showShort("未查询到物品类型");
            return;
        }

        // Base price request: coupon_detail_id 0 prices without a coupon, and the route, time,
        // weight, tip, premium and direct-delivery flag all come from the shared fields.
        OkGo.<BaseResponse<PriceBean>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ORDER_PRICE)
                .params("admin_id", mAdminId)
                .params("business_id", mBusinessId)
                .params("vehicle", 2)
                .params("order_type", mOrderType)
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("send_latit", mPickAddress.lat)
                .params("send_longit", mPickAddress.lng)
                .params("reci_latit", mReceiveAddress.lat)
                .params("reci_longit", mReceiveAddress.lng)
                .params("reservation_time", mArriveTime)
                .params("reservation_today", mArriveDay)
                .params("coupon_detail_id", 0)
                .params("terminal", 1)
                .params("goods_kg", mCurrentGoodsTypeWeight)
                .params("fee", mFee)
                .params("insured_price", mBaoJiaAmountPay)
                .params("is_zhuan", mOpenDirectDelivery)
                .params("sign", "method,admin_id,business_id,vehicle,order_type,user_id")
                .execute(new JsonCallback<BaseResponse<PriceBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<PriceBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<PriceBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            PriceBean data = response.body().getData();
                            // The label shows total_money plus the tip through the price format
                            // string; for example, 18.5 and tip "2" produce 20.5 before
                            // formatting.
                            binding.tvPrice.setText(String.format(getString(R.string.format_price), data.getTotal_money() + Double.parseDouble(mFee)));
                            binding.tvPriceDetail.setVisibility(View.VISIBLE);

                            // The direct-delivery label shows its surcharge only while that option
                            // is on.
                            binding.tvDirectDelivery.setText(mOpenDirectDelivery == 1 ? data.getZhuan_money() +"元" :"");

                            // Progress stays visible after success because getCoupon continues the
                            // chain and hides it, or getPriceWithCoupon hides it in onFinish.
                            getCoupon(data.getOrder_money(), data.getKilometers());
                            mPrice = data;

                            // Each alternative price is shown only when both of its parts are
                            // non-empty; they are added as doubles, so "10" and "2" show as
                            // "12.0".
                            if (!"".equals(data.getZhuan_ordinary_money()) && data.getZhuan_ordinary_money() != null && !"".equals(data.getPrepayment_money()) && data.getPrepayment_money() != null) {
                                binding.tvPrice1.setText(String.valueOf(Double.parseDouble(data.getZhuan_ordinary_money()) + Double.parseDouble(data.getPrepayment_money())));
                            }
                            if (!"".equals(data.getZhuan_start_money()) && data.getZhuan_start_money() != null && !"".equals(data.getPrepayment_money()) && data.getPrepayment_money() != null) {
                                binding.tvPrice2.setText(String.valueOf(Double.parseDouble(data.getZhuan_start_money()) + Double.parseDouble(data.getPrepayment_money())));
                            }

                        } else {
                            hideProgress();
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<PriceBean>> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    /*
    获取最优优惠券
     */
    public void getCoupon(String money, String distance) {
        // Looks up coupons for the priced order money and distance, together with the goods type,
        // order type, business and booking time.
        OkGo.<BaseResponse<List<CouponBean>>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.COUPON_ORDER_LIST)
                .params("admin_id", mAdminId)
                .params("terminal", 1)
                .params("cate_id", mCurrentGoodsTypeId)
                .params("range", mOrderType)
                .params("vehicle", 2)
                .params("money", money)
                .params("business_id", mBusinessId)
                .params("distance", distance)
                .params("reservation_time", mArriveTime)
                .params("reservation_today", mArriveDay)
                .params("sign", "method,admin_id,terminal,cate_id,range,vehicle,money")
                .execute(new JsonCallback<BaseResponse<List<CouponBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<CouponBean>>> response) {
                        String couponId = "";
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<CouponBean> data = response.body().getData();
                            if (data != null && data.size() > 0) {
                                // The coupons are scanned in server order, and the first one
                                // flagged usable (is_can_use 1) is taken; there is no further
                                // ranking here.
                                for (CouponBean couponBean : data) {
                                    if (couponBean.getIs_can_use() == 1) {
                                        couponId = couponBean.getCoupon_detail_id();
                                        break;
                                    }
                                }
                            }

                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }

                        // 获取到优惠券
                        mCouponId = couponId;
                        if (!TextUtils.isEmpty(couponId)) {
                            getPriceWithCoupon(couponId);
                        } else {
                            binding.tvCoupon.setText("");
                            mCouponMoney = "";
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<CouponBean>>> response) {
                        // A failed lookup also leaves the order without a coupon; mPrice keeps the
                        // base price stored just before this call.
                        super.onError(response);
                        // 优惠券为空
                        mCouponId = "";
                        // 优惠券金额为空
                        mCouponMoney = "";

                        hideProgress();
                    }
                });
    }

    /*
    获取优惠券之后的价格
     */
    public void getPriceWithCoupon(String couponId) {
        // This sends the same request as getPrice with the coupon id filled in. Only mPrice is
        // cleared until code 200, so on failure the labels stay. Both addresses must already be
        // set; no check is made here. An empty id is sent as is, which happens when the coupon
        // screen returns no selection.
        OkGo.<BaseResponse<PriceBean>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ORDER_PRICE)
                .params("admin_id", mAdminId)
                .params("business_id", mBusinessId)
                .params("vehicle", 2)
                .params("order_type", mOrderType)
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("send_latit", mPickAddress.lat)
                .params("send_longit", mPickAddress.lng)
                .params("reci_latit", mReceiveAddress.lat)
                .params("reci_longit", mReceiveAddress.lng)
                .params("reservation_time", mArriveTime)
                .params("reservation_today", mArriveDay)
                .params("coupon_detail_id", couponId)
                .params("terminal", 1)
                .params("goods_kg", mCurrentGoodsTypeWeight)
                .params("fee", mFee)
                .params("insured_price", mBaoJiaAmountPay)
                .params("is_zhuan", mOpenDirectDelivery)
                .params("sign", "method,admin_id,business_id,vehicle,order_type,user_id")
                .execute(new JsonCallback<BaseResponse<PriceBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<PriceBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                        // mPrice is cleared as the request starts, so coupon selection and
                        // ordering are blocked until code 200 stores a new price.
                        mPrice = null;
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<PriceBean>> response) {
                        if (response.isSuccessful()) {
                            PriceBean data = response.body().getData();
                            int code = response.body().getCode();
                            // On code 102 the message is shown and the best coupon is looked up
                            // again, using the order money and distance from this response. The
                            // price label keeps its previous value on this path.
                            if (code == 102) {
                                ToastUtils.showShort(response.body().getMsg());
                                getCoupon(data.getOrder_money(), response.body().getData().getKilometers());
                                return;
                            } else if (code != 200) {
                                ToastUtils.showShort(response.body().getMsg());
                                return;
                            }

                            // Same label rule as getPrice: total_money after the coupon plus the
                            // tip.
                            binding.tvPrice.setText(String.format(getString(R.string.format_price), data.getTotal_money() + Double.parseDouble(mFee)));

                            mCouponMoney = data.getCoupon_money();
                            // The coupon label is written only for a non-zero discount; otherwise
                            // it keeps what getPrice or the coupon screen last set.
                            if (!TextUtils.isEmpty(mCouponMoney) && Double.parseDouble(mCouponMoney) != 0) {
                                binding.tvCoupon.setText(String.format("券已减%s元", mCouponMoney));
                            }

                            mPrice = data;

                            if (!"".equals(data.getZhuan_ordinary_money()) && data.getZhuan_ordinary_money() != null && !"".equals(data.getPrepayment_money()) && data.getPrepayment_money() != null) {
                                binding.tvPrice1.setText(String.valueOf(Double.parseDouble(data.getZhuan_ordinary_money()) + Double.parseDouble(data.getPrepayment_money())));
                            }
                            if (!"".equals(data.getZhuan_start_money()) && data.getZhuan_start_money() != null && !"".equals(data.getPrepayment_money()) && data.getPrepayment_money() != null) {
                                binding.tvPrice2.setText(String.valueOf(Double.parseDouble(data.getZhuan_start_money()) + Double.parseDouble(data.getPrepayment_money())));
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success, failure and error alike, so this request always ends
                        // the progress it started.
                        super.onFinish();
                        hideProgress();
                    }
                });
    }

    /*
    创建订单
     */
    public void createOrder() {
        // Missing addresses return silently; the other guards toast, and a null mPrice also covers
        // a price request that is still running.
        if (mPickAddress == null || mReceiveAddress == null) {
            return;
        }

        if (TextUtils.isEmpty(mAdminId)) {
            ToastUtils.showShort("未获取到发货地代理商");
            return;
        }

        if (TextUtils.isEmpty(mBusinessId)) {
            ToastUtils.showShort("未查询到物品类型");
            return;
        }

        if (mPrice == null) {
            ToastUtils.showShort("价格计算失败，无法创建订单");
            return;
        }
        // A scanned courier who is at work ("1") gets a direct order, but only while the scanned
        // code is still valid. The payload time is taken as seconds and padded with "000" to
        // milliseconds, for example "100" becomes "100000".
        if ("caocaosong".equals(type) && "1".equals(work_status)) {
            StringBuilder sb = new StringBuilder();
            sb.append(time);
            sb.append("000");
            String result = sb.toString();//秒级时间戳补成毫秒级

            //获取当前时间
            long currentTimestamp = System.currentTimeMillis();//获取毫秒级时间戳
            // Both instants pass through second-precision strings before being subtracted, so the
            // difference is in whole seconds expressed as milliseconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentTime = simpleDateFormat.format(currentTimestamp);
            String formattime = simpleDateFormat.format(Long.valueOf(result));
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date d1 = df.parse(formattime);//未来对象
                Date d2 = df.parse(currentTime);//现在对象
                //这样得到的差值是毫秒级别
                long diff = d1.getTime() - d2.getTime();
                // days is the whole-day part of the difference and hours the remaining hours
                // within a day. A difference of 30 hours gives days 1 and hours 6, so the order
                // goes ahead.
                Long days = diff / (1000 * 60 * 60 * 24);
                Long hours = diff / (1000 * 60 * 60) - days * 24;
                if (hours < 12) {
                    // Same create request as the plain branch, plus dispatch_mobile naming the
                    // scanned courier.
                    OkGo.<BaseResponse<CreateOrderBean>>post("https://api.courier-app.example/v1/entry")
                            .tag(this)
                            .params("method", Method.CREATE_ORDER)
                            .params("admin_id", mAdminId)
                            .params("business_id", mBusinessId)
                            .params("vehicle", 2)
                            .params("order_type", mOrderType)
                            .params("user_id", SPUtils.getInstance().getInt("user_id"))
                            .params("send_latit", mPickAddress.lat)
                            .params("send_longit", mPickAddress.lng)
                            .params("reci_latit", mReceiveAddress.lat)
                            .params("reci_longit", mReceiveAddress.lng)
                            .params("send_address", mPickAddress.addressName)
                            .params("send_address_floor", mPickAddress.addressDetail)
                            .params("send_details_address", mPickAddress.addressDetailMore)
                            .params("send_default_address", mPickAddress.smartTag)
                            .params("send_mobile", mPickAddress.mobile)
                            .params("send_name", mPickAddress.username)
                            .params("reci_address", mReceiveAddress.addressName)
                            .params("reci_address_floor", TextUtils.isEmpty(mReceiveAddress.addressDetail) ? "无" : mReceiveAddress.addressDetail)
                            .params("reci_details_address", mReceiveAddress.addressDetailMore)
                            .params("reci_default_address", mReceiveAddress.smartTag)
                            .params("reci_mobile", mReceiveAddress.mobile)
                            .params("collect_name", mReceiveAddress.username)
                            .params("real_amount", mPrice.getOrder_money())
                            .params("delivery_time", TextUtils.isEmpty(mDeliveryTime) ? "0" : mDeliveryTime)
                            .params("is_incubator", mOpenBaoWen == 1 ? mOpenBaoWen : 2)
                            .params("is_invoice", 2)
                            .params("send_address_id", mPickAddress.id)
                            .params("reci_address_id", mReceiveAddress.id)
                            .params("reservation_time", mArriveTime)
                            .params("reservation_today", mArriveDay)
                            .params("remark", mRemark)
                            .params("remark_img", photo)
                            .params("res_type", mResTypeName)
                            .params("give_price", 0)
                            .params("coupon_detail_id", mCouponId)
                            .params("coupon_money", mCouponMoney)
                            .params("photo_url", "")
                            .params("delivery_confirm", mOpenReceiveCode)
                            .params("take_confirm", mOpenPickCode)
                            .params("insured_price", mBaoJiaAmountPay)
                            .params("is_zhuan", mOpenDirectDelivery)
                            .params("user_order_money",  mPrice.getUser_order_money())
                            .params("terminal", 1)
                            .params("goods_kg", mCurrentGoodsTypeWeight)
                            .params("fee", mFee)
                            .params("extension_number", mReceiveAddress.extensionNumber)
                            .params("dispatch_mobile", mobile)
                            .params("sign", "method,business_id,admin_id,vehicle,order_type,send_latit,send_longit,reci_latit,reci_longit,reci_address,reci_address_floor,real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice")
                            .execute(new DialogCallback<BaseResponse<CreateOrderBean>>(this) {
                                @Override
                                public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                        CreateOrderBean data = response.body().getData();
                                        // The payment amount is order money plus tip to two
                                        // decimals; the pay screen also receives 1800, and this
                                        // activity finishes once it is opened.
                                        String amount = String.format("%.2f", data.getOrder_money() + data.getFee());

                                        OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, data.getOrder_id(), amount, 1800, OrderPayActivity.FINISH_TYPE_NORMAL);
                                        finish();
                                    } else {
                                        ToastUtils.showShort(response.body().getMsg());
                                    }
                                }
                            });
                } else {
                    // Otherwise the courier's code is reported as expired and no request is sent.
                    ToastUtils.showShort("骑手二维码已失效！");

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }


        } else if ("caocaosong".equals(type) && !"1".equals(work_status)) {
            AnyLayer.dialog(this)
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
                        public void onClick(Layer layer, View view) {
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
                    })
                    .show();
        } else {
            // Plain order with every collected field; an empty receive floor is sent as "无", and
            // the admin's cost fields come from mPrice.
            PostRequest<BaseResponse<CreateOrderBean>> post = OkGo
                    .<BaseResponse<CreateOrderBean>>post("https://api.courier-app.example/v1/entry")
                    .tag(this)
                    .params("method", Method.CREATE_ORDER)
                    .params("admin_id", mAdminId)
                    .params("business_id", mBusinessId)
                    .params("vehicle", 2)
                    .params("order_type", mOrderType)
                    .params("user_id", SPUtils.getInstance().getInt("user_id"))
                    .params("send_latit", mPickAddress.lat)
                    .params("send_longit", mPickAddress.lng)
                    .params("reci_latit", mReceiveAddress.lat)
                    .params("reci_longit", mReceiveAddress.lng)
                    .params("send_address", mPickAddress.addressName)
                    .params("send_address_floor", mPickAddress.addressDetail)
                    .params("send_details_address", mPickAddress.addressDetailMore)
                    .params("send_default_address", mPickAddress.smartTag)
                    .params("send_mobile", mPickAddress.mobile)
                    .params("send_name", mPickAddress.username)
                    .params("reci_address", mReceiveAddress.addressName)
                    .params("reci_address_floor", TextUtils.isEmpty(mReceiveAddress.addressDetail) ? "无" : mReceiveAddress.addressDetail)
                    .params("reci_details_address", mReceiveAddress.addressDetailMore)
                    .params("reci_default_address", mReceiveAddress.smartTag)
                    .params("reci_mobile", mReceiveAddress.mobile)
                    .params("collect_name", mReceiveAddress.username)
                    .params("real_amount", mPrice.getOrder_money())
                    .params("delivery_time", TextUtils.isEmpty(mDeliveryTime) ? "0" : mDeliveryTime)
                    .params("is_incubator", mOpenBaoWen == 1 ? mOpenBaoWen : 2)
                    .params("is_invoice", 2)
                    .params("send_address_id", mPickAddress.id)
                    .params("reci_address_id", mReceiveAddress.id)
                    .params("reservation_time", mArriveTime)
                    .params("reservation_today", mArriveDay)
                    .params("remark", mRemark)
                    .params("remark_img", photo)
                    .params("res_type", mResTypeName)
                    .params("give_price", 0)
                    .params("coupon_detail_id", mCouponId)
                    .params("coupon_money", mCouponMoney)
                    .params("photo_url", "")
                    .params("delivery_confirm", mOpenReceiveCode)
                    .params("take_confirm", mOpenPickCode)
                    .params("insured_price", mBaoJiaAmountPay)
                    .params("is_zhuan", mOpenDirectDelivery)
                    .params("user_order_money",  mPrice.getUser_order_money())
                    .params("terminal", 1)
                    .params("goods_kg", mCurrentGoodsTypeWeight)
                    .params("fee", mFee)
                    .params("extension_number", mReceiveAddress.extensionNumber)
                    .params("sign", "method,business_id,admin_id,vehicle,order_type,send_latit,send_longit,reci_latit,reci_longit,reci_address,reci_address_floor,real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice");
            // On success the payment screen opens with order money plus tip, and this activity
            // finishes; any other code only shows the server message.
            post.execute(new DialogCallback<BaseResponse<CreateOrderBean>>(this) {
                @Override
                public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                    if (response.isSuccessful() && response.body().getCode() == 200) {
                        CreateOrderBean data = response.body().getData();
                        String amount = String.format("%.2f", data.getOrder_money() + data.getFee());

                        OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, data.getOrder_id(), amount, 1800, OrderPayActivity.FINISH_TYPE_NORMAL);
                        finish();
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity, so no callback updates views after
        // destruction.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Full-width bottom sheet explaining direct delivery; outside taps do not close it, only the
     * close icon does.
     */
    private void showCustomDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.zrzs_hint_dialog, null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
        // 设置对话框宽高（必须在dialog.show()执行后修改）
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();//获取屏幕宽度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = screenWidth; // 宽度为屏幕宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        params.gravity = Gravity.BOTTOM; // 显示在界面底部
        dialogWindow.setAttributes(params);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Scanning needs the camera and storage permission groups. When they are granted, an intro
     * dialog's confirm opens the scanner; otherwise an explanation dialog's confirm requests them
     * first.
     */
    public void clickScan() {
        if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            AnyLayer.dialog(this)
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
                        public void onClick(Layer layer, View view) {
                            clickSelectPhoto();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);

                            tvTitle.setText("扫码下单");
                            tvMessage.setText("扫码骑手端二维码即可下单");
                        }
                    })
                    .show();
        } else {

            AnyLayer.dialog(this)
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
                        public void onClick(Layer layer, View view) {
                            // On grant the scanner opens; on denial a toast is shown for each
                            // camera or read-storage permission found in either list.
                            PermissionUtils.permissionGroup("CAMERA", "STORAGE")
                                    .callback(new PermissionUtils.FullCallback() {
                                        @Override
                                        public void onGranted(List<String> granted) {
                                            clickSelectPhoto();
                                        }

                                        @Override
                                        public void onDenied(List<String> deniedForever, List<String> denied) {
                                            // continue skips the storage check for the camera
                                            // entry; any other denied permission produces no
                                            // toast.
                                            for (String s : deniedForever) {
                                                if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                    continue;
                                                }
                                                if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                }
                                            }
                                            for (String s : denied) {
                                                if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                    continue;
                                                }
                                                if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                }
                                            }
                                        }
                                    })
                                    .request();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);

                            tvTitle.setText("温馨提示");
                            tvMessage.setText("扫码下单需要获取您手机拍照和存储权限才能正常使用！");
                        }
                    })
                    .show();
        }
    }

    /**
     * Opens the QR scanner with no bottom bar, album or flashlight, with a beep and vibration; its
     * result returns to onActivityResult under REQUEST_CODE_SCAN with the text in codedContent.
     */
    public void clickSelectPhoto() {
        if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            Intent intent = new Intent(CreateHelpSendOrderActivity.this, CaptureActivity.class);
        /*ZxingConfig是配置类
         *可以设置是否显示底部布局，闪光灯，相册，
         * 是否播放提示音  震动
         */
            ZxingConfig config = new ZxingConfig();
            config.setShowbottomLayout(false);
            config.setPlayBeep(true);
            config.setShake(true);
            config.setShowAlbum(false);
            config.setShowFlashLight(false);
            intent.putExtra("zxingConfig", config);
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            // The permissions are requested again if they were revoked since clickScan, and the
            // scanner is opened the same way on grant.
            PermissionUtils.permissionGroup("CAMERA", "STORAGE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> granted) {
                            Intent intent = new Intent(CreateHelpSendOrderActivity.this, CaptureActivity.class);
        /*ZxingConfig是配置类
         *可以设置是否显示底部布局，闪光灯，相册，
         * 是否播放提示音  震动
         */
                            ZxingConfig config = new ZxingConfig();
                            config.setShowbottomLayout(false);
                            config.setPlayBeep(true);
                            config.setShake(true);
                            config.setShowAlbum(false);
                            config.setShowFlashLight(false);
                            intent.putExtra("zxingConfig", config);
                            startActivityForResult(intent, REQUEST_CODE_SCAN);
                        }

                        @Override
                        public void onDenied(List<String> deniedForever, List<String> denied) {
                            // The denial toasts are the same as in clickScan.
                            for (String s : deniedForever) {
                                if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                    ToastUtils.showShort("没有获取到拍照的权限");
                                    continue;
                                }
                                if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                }
                            }
                            for (String s : denied) {
                                if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                    ToastUtils.showShort("没有获取到拍照的权限");
                                    continue;
                                }
                                if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                }
                            }
                        }
                    })
                    .request();

        }
    }

    /**
     * Fetches the scanned courier's details by phone; work_status is stored only on code 200, so
     * on any other result it keeps its previous value, and the progress is hidden in onFinish for
     * every outcome.
     */
    public void getVehicle(String phone) {
        OkGo.<BaseResponse<VehicleBean>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_VEHICLE_DETAIL)
                .params("dispatch_phone", phone)
                .params("sign", "method,dispatch_phone")
                .execute(new JsonCallback<BaseResponse<VehicleBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<VehicleBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<VehicleBean>> response) {
                        if (response.isSuccessful()) {

                            VehicleBean data = response.body().getData();
                            if (response.body().getCode() == 200) {

                                work_status = data.getWork_status();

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
}
