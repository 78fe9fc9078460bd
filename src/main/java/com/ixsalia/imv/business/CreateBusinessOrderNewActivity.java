/*
 * Builds a business delivery order: addresses, weight, delivery time, tip, insured value, remark,
 * coupon, vehicle and service switches are kept in fields, priced on the server, and then sent to
 * create the order. setPickAddress starts the chain by calling getAdmin, whose reply stores
 * mAdminId, loads the price schemes, the insured-value row and the vehicles, and calls getPrice.
 * getPrice clears the coupon, stores mPrice and calls getCoupon, which applies the first usable
 * coupon through getPriceWithCoupon. createOrder and createPayFaceOrder refuse to run until
 * mAdminId and mPrice are set. Camera or album photos are uploaded for address recognition, and
 * the reply goes to TextSelectActivity.
 */
package com.ixsalia.imv.business;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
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
import com.ixsalia.imv.databinding.ActivityCreateBusinessOrderNewBinding;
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

public class CreateBusinessOrderNewActivity extends BaseActivity {

    /**
     * Generated binding for activity_create_business_order_new, assigned in getContentLayout;
     * initData and every callback reach the views through it, so it has to be assigned first.
     */
    private ActivityCreateBusinessOrderNewBinding binding;
    /**
     * Request codes for the screens started with startActivityForResult. onActivityResult tells
     * the replies apart only by these values, so each must stay different from the others and from
     * REQUEST_CODE_TAKE_PHOTO.
     */
    private final int BAO_JIA_REQUEST_CODE = 101;
    private final int REMARK_REQUEST_CODE = 102;
    private final int PICK_ADDRESS_REQUEST_CODE = 103;
    private final int RECEIVE_ADDRESS_REQUEST_CODE = 104;
    private final int SELECT_COUPON_REQUEST_CODE = 105;
    /**
     * Null until getVehicleInfo succeeds. Every price, coupon and order request sends the id of
     * the selected item when it exists and falls back to vehicle id 2 while it is null.
     */
    private BusinessVehicleAdapter vehicleAdapter;

    /**
     * Fixed at 4; sent as order_type when creating an order and as range when listing coupons.
     */
    private int mOrderType = 4;//订单类型
    /**
     * 0 or 1, flipped by clickSwitchBaoWen. It is not part of any price request, and the order
     * requests send it as is_incubator, mapping 1 to 1 and 0 to 2.
     */
    private int mOpenBaoWen = 0;//是否保温 1开启
    /**
     * Sent as take_confirm. When getAdmin reports that the agent does not allow it, or the lookup
     * fails, the row is hidden and this value is forced back to 0, so turning the row off also
     * clears the choice.
     */
    private int mOpenPickCode = 0;//取货码验证 1开启
    /**
     * Sent as delivery_confirm; reset to 0 together with its row in the same way as the pick code.
     */
    private int mOpenReceiveCode = 0;//收货码验证 1开启
    /**
     * 0 for standard, 1 for direct delivery; sent as is_zhuan in price and order requests. Set by
     * the rlBiaozhun and rlZrzs cards, by clickSwitchDirectDelivery, and by getAdmin, which
     * presets it from the stored big_user_set flag.
     */
    private int mOpenDirectDelivery = 0;//是否专人直送 1开启
    /**
     * Whole-unit weight sent as goods_kg. The plus and minus buttons and the focus-loss check keep
     * it inside the weight range of mPrice, and each successful getPrice overwrites it with the
     * server's goods_kg, or with the range minimum when that is 0.
     */
    private int mCurrentGoodsTypeWeight;//当前选中的货物重量
    /**
     * Pickup and delivery addresses. Either may be null until it comes from the default address,
     * an existing order, an address screen or an event; getPrice sends nothing and createOrder
     * refuses while either is null.
     */
    private DefaultAddressBean mPickAddress;// 发货地址
    private DefaultAddressBean mReceiveAddress;// 收货地址
    /**
     * Either "0" for immediate delivery or an "HH:MM" string built in showTimeDialog, such as
     * "15:40"; sent as reservation_time.
     */
    private String mArriveTime = "0";//送达时间 0立即送达
    /**
     * 1 for today, 2 for tomorrow; sent as reservation_today and also used to place the day wheel
     * at mArriveDay - 1.
     */
    private int mArriveDay = 1;//1今天 2明天
    /**
     * Agent id from getAdmin. It starts null and becomes "" when getAdmin fails; getPrice and
     * createOrder test it with TextUtils.isEmpty, so both states block pricing and ordering.
     */
    private String mAdminId;//代理商id
    /**
     * Last successful price reply. getPrice nulls it before each request, so during a reprice or
     * after a failure the weight buttons, the coupon screen and the order buttons refuse to act
     * and showPriceDetail does nothing.
     */
    private PriceBean mPrice;
    /**
     * Remark from RemarkActivity, sent as remark; it is handed back to RemarkActivity so the
     * previous text can be edited.
     */
    private String mRemark;//留言
    /**
     * Rider's current vehicle from getVehicle; only the caocaosong branch of createOrder sends it.
     */
    private String vehicle;//车辆
    /**
     * Rider mobile from the intent, or "" when the extra is absent; sent as dispatch_mobile only
     * in the caocaosong branch of createOrder.
     */
    private String mobile;//传入的手机号，用于获取车辆
    /**
     * Goods value and the resulting fee returned by BaoJiaActivity. Only the fee mBaoJiaAmountPay
     * is sent, as insured_price; the value is passed back when that screen is opened again.
     */
    private String mBaoJiaAmount;//保价货物价值
    private String mBaoJiaAmountPay;//保价最后的保费
    /**
     * Coupon detail id and discount in use. getPrice clears both, getCoupon fills the id with the
     * first usable coupon, and getPriceWithCoupon fills the amount from its reply; both go out
     * with the order.
     */
    private String mCouponId;//优惠券id
    private String mCouponMoney;//优惠券金额
    /**
     * Price schemes for the current agent, filled by getDoublePrice. With two or more entries the
     * user must pick index 0 or 1 through clickPrice1 or clickPrice2 before getPrice sends a
     * request, and the chosen entry's business_id is added to it.
     */
    private List<DoublePriceBean> mDoublePriceBean;
    private int mDoublePriceSelect = -1;//-1未选  0第一种价格  1第二种价格
    /**
     * Remark photo returned by RemarkActivity together with the remark; sent as remark_img.
     */
    private String photo;
    /**
     * Tip as a string, "0" meaning none. It is parsed with Double.parseDouble and added to
     * total_money for display, so it must hold a number; showFeeDialog strips the 元 suffix before
     * storing it.
     */
    private String mFee = "0";//小费
    /**
     * The view currently highlighted in the tip dialog, either a preset button or the amount box;
     * its text becomes the tip on confirm.
     */
    private TextView mFeeView;//选中的小费
    /**
     * Wheel positions of the last confirmed time, used to restore the wheels when showTimeDialog
     * opens again; mMinusPos is -1 after immediate delivery, which leaves the minute wheel at its
     * starting item.
     */
    private int mHoursPos = 0;//当前小时选中
    private int mMinusPos = -1;//当前分钟选中


    /**
     * Request code for the system camera, matched in onActivityResult.
     */
    private final int REQUEST_CODE_TAKE_PHOTO = 106;//拍照

    /**
     * Inflates the data-bound layout and passes this activity to it through setView, so the layout
     * can call the public click methods.
     */
    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_business_order_new);
        binding.setView(this);
    }

    @Override
    public void initData() {
        // Both the toolbar arrow and the system back button go to back(), which asks for
        // confirmation before the activity finishes.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // The callback is created enabled, so the default back handling is replaced and leaving by
        // back always passes through the confirm dialog.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        });
        binding.ivCamera.setVisibility(View.VISIBLE);
        // Fills the delivery-time label from the fields: "0" shows the immediate label, otherwise
        // the day word is joined to the time, so day 2 with "09:30" gives "明天 09:30".
        if (TextUtils.equals(mArriveTime, "0")) {
            binding.tvDeliveryTime.setText("立即送达");
        } else {
            String str = "";
            if (mArriveDay == 1) {
                str = "今天";
            } else {
                str = "明天";
            }
            binding.tvDeliveryTime.setText(String.format("%s %s", str, mArriveTime));
        }

        // Sets up the weight box before any price exists; its clamping only runs once mPrice is
        // available.
        initGoodsWeight();

        // An order_id extra means the addresses are copied from that existing order; without it
        // the user's default address becomes the pickup. Both paths can end in setPickAddress,
        // which starts the agent lookup and the first price request.
        String order_id = getIntent().getStringExtra("order_id");
        if (TextUtils.isEmpty(order_id)) {
            getDefaultAddress();//获取默认地址
        } else {
            getOrderDetail(order_id);//传入订单id时获取订单详情
        }
        /**
         *
         * 送码时传入参数 ： type 和name
         * */
        String type = getIntent().getStringExtra("type");
        // The caocaosong type shows the rider row with the name extra; the same type string also
        // hides the vehicle list in getVehicleInfo and sends createOrder through the rider checks.
        if ("caocaosong".equals(type)) {
            binding.flDistributionRider.setVisibility(View.VISIBLE);
            String name = getIntent().getStringExtra("name");
            binding.tvDistributionRaider.setText(name);
        } else {
            binding.flDistributionRider.setVisibility(View.GONE);
        }

        // A mobile extra starts getVehicle, which fills vehicle and work_status for the caocaosong
        // branch of createOrder.
        String mobilePhone = getIntent().getStringExtra("mobile");
        if (mobilePhone != null) {
            mobile = mobilePhone;
            getVehicle(mobile);
        } else {
            mobile = "";
        }
        // Standard card: sets mOpenDirectDelivery to 0, swaps both card backgrounds and check
        // marks, and reprices because is_zhuan is part of the price request.
        binding.rlBiaozhun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOpenDirectDelivery = 0;
                binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_uncheck);
                binding.ivZrzsCheck.setVisibility(View.VISIBLE);
                binding.ivZrzsCheck2.setVisibility(View.GONE);
                binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_check);
                getPrice();
            }
        });
        // Direct-delivery card: the mirror of the standard card, setting the flag to 1 and
        // repricing.
        binding.rlZrzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOpenDirectDelivery = 1;
                binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_check);
                binding.ivZrzsCheck.setVisibility(View.GONE);
                binding.ivZrzsCheck2.setVisibility(View.VISIBLE);
                binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_un_check);
                getPrice();
            }
        });
        // The question-mark icon opens the bottom hint dialog built in showCustomDialog.
        binding.ivWenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        });
    }

    private void initGoodsWeight() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 means the soft keyboard closed; clearing focus here lets closing
                // the keyboard commit the typed weight through the focus listener below.
                if (height == 0) {
                    binding.edtGoodsWeight.clearFocus();
                }
            }
        });
        binding.edtGoodsWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss the typed value is clamped into the current weight range: with a
                // range of 1 to 50, an empty box becomes 1, 80 becomes 50 with a toast, and 0
                // becomes 1 with a toast. Nothing happens before the first price arrives, because
                // the range comes from mPrice.
                if (!hasFocus) {
                    if (mPrice != null) {

                        // 校正输入的重量
                        if (TextUtils.isEmpty(binding.edtGoodsWeight.getText())) {
                            mCurrentGoodsTypeWeight = mPrice.getWeight_range().getMin_weight();
                            binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));

                        } else if (Integer.parseInt(binding.edtGoodsWeight.getText().toString())
                                > mPrice.getWeight_range().getMax_weight()) {
                            ToastUtils.showShort("超出可设置的最大重量");
                            mCurrentGoodsTypeWeight = mPrice.getWeight_range().getMax_weight();
                            binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
                        } else if (Integer.parseInt(binding.edtGoodsWeight.getText().toString())
                                < mPrice.getWeight_range().getMin_weight()) {
                            ToastUtils.showShort("超出可设置的最小重量");
                            mCurrentGoodsTypeWeight = mPrice.getWeight_range().getMin_weight();
                            binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
                        } else {
                            // The text goes through Integer.parseInt, so the box is expected to
                            // hold digits only.
                            mCurrentGoodsTypeWeight = Integer.parseInt(binding.edtGoodsWeight.getText().toString());
                        }
                        // Every commit reprices, even when the value did not change, and the reply
                        // may set the weight again from goods_kg.
                        getPrice();
                    }
                }
            }
        });
    }

    /**
     * Turns a media Uri into a file path by querying the DATA column and reading the first row;
     * the path is then wrapped in a File for the recognition upload.
     */
    private String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String imagePath = cursor.getString(columnIndex);
        cursor.close();
        return imagePath;
    }

    /**
     * 拍照的结果
     */
    Bitmap bitmap;
    /**
     * Last camera result: the bitmap taken from the capture intent's "data" extra, which the
     * platform supplies as a small preview when no output file is given, and the Uri it was read
     * from or saved under.
     */
    Uri uriImageData;

    /**
     * Handles replies from every screen started here, dispatching on the request code. A null
     * intent returns at once, so a screen closed without a reply leaves every field untouched;
     * resultCode is checked only for the camera.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String baofei;

        String couponId;
        switch (requestCode) {
            // 保价
            case BAO_JIA_REQUEST_CODE:
                // Insured-value reply: the goods value is always stored, but the fee label and a
                // reprice only follow when the fee differs from the stored one; going from null to
                // "2.00" reprices, returning the same "2.00" does not.
                mBaoJiaAmount = data.getStringExtra("goods_amount");
                baofei = data.getStringExtra("baofei");
                if (!TextUtils.equals(mBaoJiaAmountPay, baofei)) {
                    mBaoJiaAmountPay = baofei;
                    binding.tvBaojia.setText(!TextUtils.isEmpty(mBaoJiaAmountPay) ? mBaoJiaAmountPay + "元" : "");
                    getPrice();
                }
                break;
            // 备注信息
            case REMARK_REQUEST_CODE:
                // Remark and photo are only stored and shown; they go out with the order but do
                // not affect the price, so no reprice follows.
                mRemark = data.getStringExtra("remark");
                photo = data.getStringExtra("photo");
                binding.tvRemark.setText(mRemark);
                break;
            // 发货地址
            case PICK_ADDRESS_REQUEST_CODE:
                // A pickup chosen on an address screen sets status to 1, so setPickAddress shows
                // its mobile even under the sanfang extra, then looks up the agent for the new
                // coordinates, which reprices.
                mPickAddress = data.getParcelableExtra("address");
                status = 1;
                setPickAddress();
                break;
            // 收货地址
            case RECEIVE_ADDRESS_REQUEST_CODE:
                // The agent depends only on the pickup, so a new delivery address needs just a
                // direct getPrice.
                mReceiveAddress = data.getParcelableExtra("address");
                status = 1;
                setReceiveAddress();
                getPrice();
                break;
            // 优惠券
            case SELECT_COUPON_REQUEST_CODE:
                // Only a different coupon id reprices, through getPriceWithCoupon. An empty id
                // means no coupon was picked; the label then shows how many coupons the screen
                // reported usable, or nothing when that count is 0.
                couponId = data.getStringExtra("id");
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
            // A cancelled capture stops here; only RESULT_OK goes on to the upload.
            case REQUEST_CODE_TAKE_PHOTO:
                if (resultCode != RESULT_OK) break;
                bitmap = (Bitmap) data.getExtras().get("data");//bitmap 为拍的照片
                //getData() 为空时把照片插入媒体库以得到 Uri
                if (data.getData() != null) {
                    uriImageData = data.getData();
                } else {
                    String insertedUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                    if (insertedUri == null) {
                        ToastUtils.showShort("图片保存失败");
                        break;
                    }
                    uriImageData = Uri.parse(insertedUri);
                }
                // The file path behind the Uri is what the upload and TextSelectActivity receive.
                String imagePath = getPathFromUri(uriImageData);

                // With storage already granted the image is uploaded at once. Otherwise an
                // explanation dialog comes first: its confirm button uploads if the permission was
                // granted meanwhile, or requests the STORAGE group and uploads from onGranted. All
                // three paths send the same request and handle its reply the same way.
                if (PermissionUtils.isGranted("STORAGE")) {
                    // Multipart upload of the image for recognition; sign names the signed fields,
                    // here only method. On code 200 the nested string lists from the reply and the
                    // local path go to TextSelectActivity; any other code shows the server
                    // message.
                    OkGo.<BaseResponse<List<List<String>>>>post("https://api.courier.example/v1/entry")
                            .tag(this)
                            .params("method", Method.PIC_URL_IDENTIFY)
                            .params("file", new File(imagePath))
                            .params("sign", "method")
                            .execute(new DialogCallback<BaseResponse<List<List<String>>>>(CreateBusinessOrderNewActivity.this) {
                                @Override
                                public void onSuccess(Response<BaseResponse<List<List<String>>>> response) {
                                    Log.d("TAG", "onSuccess: " + new Gson().toJson(response.body()));
                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("retValue", (Serializable) response.body().getData());
                                        bundle.putSerializable("imagePath", imagePath);
                                        ActivityUtils.startActivity(bundle, TextSelectActivity.class);
                                    } else {
                                        ToastUtils.showShort(response.body().getMsg());
                                    }

                                }

                                @Override
                                public void onError(Response<BaseResponse<List<List<String>>>> response) {
                                    ToastUtils.showShort(response.message());
                                }
                            });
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
                                public void onClick(Layer layer, View v) {
                                    if (PermissionUtils.isGranted("STORAGE")) {
                                        OkGo.<BaseResponse<List<List<String>>>>post("https://api.courier.example/v1/entry")
                                                .tag(CreateBusinessOrderNewActivity.this)
                                                .params("method", Method.PIC_URL_IDENTIFY)
                                                .params("file", new File(imagePath))
                                                .params("sign", "method")
                                                .execute(new DialogCallback<BaseResponse<List<List<String>>>>(CreateBusinessOrderNewActivity.this) {

                                                    @Override
                                                    public void onSuccess(Response<BaseResponse<List<List<String>>>> response) {
                                                        Log.d("TAG", "onSuccess: " + new Gson().toJson(response.body()));
                                                        if (response.isSuccessful() && response.body().getCode() == 200) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putSerializable("retValue", (Serializable) response.body().getData());
                                                            bundle.putSerializable("imagePath", imagePath);
                                                            ActivityUtils.startActivity(bundle, TextSelectActivity.class);
                                                        } else {
                                                            ToastUtils.showShort(response.body().getMsg());
                                                        }

                                                    }

                                                    @Override
                                                    public void onError(Response<BaseResponse<List<List<String>>>> response) {
                                                        ToastUtils.showShort(response.message());
                                                    }
                                                });
                                    } else {
                                        // Asks for the STORAGE group; the callback decides whether
                                        // the upload runs.
                                        PermissionUtils.permissionGroup("STORAGE")
                                                .callback(new PermissionUtils.FullCallback() {
                                                    @Override
                                                    public void onGranted(@NonNull List<String> granted) {
                                                        OkGo.<BaseResponse<List<List<String>>>>post("https://api.courier.example/v1/entry")
                                                                .tag(CreateBusinessOrderNewActivity.this)
                                                                .params("method", Method.PIC_URL_IDENTIFY)
                                                                .params("file", new File(imagePath))
                                                                .params("sign", "method")
                                                                .execute(new DialogCallback<BaseResponse<List<List<String>>>>(CreateBusinessOrderNewActivity.this) {
                                                                    @Override
                                                                    public void onSuccess(Response<BaseResponse<List<List<String>>>> response) {
                                                                        Log.d("TAG", "onSuccess: " + new Gson().toJson(response.body()));
                                                                        if (response.isSuccessful() && response.body().getCode() == 200) {
                                                                            Bundle bundle = new Bundle();
                                                                            bundle.putSerializable("retValue", (Serializable) response.body().getData());
                                                                            bundle.putSerializable("imagePath", imagePath);
                                                                            ActivityUtils.startActivity(bundle, TextSelectActivity.class);
                                                                        } else {
                                                                            ToastUtils.showShort(response.body().getMsg());
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onError(Response<BaseResponse<List<List<String>>>> response) {
                                                                        ToastUtils.showShort(response.message());
                                                                    }
                                                                });

                                                    }

                                                    @Override
                                                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                                        // Each denied entry equal to READ_EXTERNAL_STORAGE
                                                        // shows a toast, whether it was denied once or
                                                        // permanently.
                                                        for (String de : deniedForever) {
                                                            if (TextUtils.equals(de, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                ToastUtils.showShort("没有获取到读取照片的权限");
                                                            }
                                                        }
                                                        for (String em : denied) {
                                                            if (TextUtils.equals(em, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                ToastUtils.showShort("没有获取到读取照片的权限");
                                                            }
                                                        }
                                                    }
                                                }).request();
                                    }
                                }
                            }).addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(Layer layer) {
                                    // Fills the shared confirm layout with a title and the
                                    // storage-permission explanation.
                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                    tv_title.setText("温馨提示");
                                    tv_message.setText("上传头像选择需要获取您手机读取内存的权限！");
                                }
                            })
                            .show();
                }
                break;
        }
    }

    // 选择地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(SelectAddressEvent event) {
        // An address from a SelectAddressEvent replaces the delivery address and reprices; the
        // pickup, the agent and status stay as they are.
        mReceiveAddress = event.getAddressBean();
        setReceiveAddress();
        getPrice();
    }

    //图像识别地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void identifyTipResult(IdentifyTipResultEvent identifyTipResultEvent) {

        // An address produced by image recognition is handled the same way: it becomes the
        // delivery address and the price is requested again.
        mReceiveAddress = identifyTipResultEvent.getAddressBean();
        setReceiveAddress();
        getPrice();
    }


    private void back() {
        // Confirmation dialog for leaving: cancel only dismisses it, confirm finishes the activity
        // and drops everything entered.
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
                    public void onClick(Layer layer, View v) {
                        finish();
                    }
                }).addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tv_title = layer.requireViewById(R.id.tv_title);
                        TextView tv_message = layer.requireViewById(R.id.tv_message);
                        tv_title.setText("温馨提示");
                        tv_message.setText("您确定要放弃此次下单？");
                    }
                })
                .show();
    }

    // 设置发货地址
    private void setPickAddress() {
        // Nothing is shown for a null pickup, and no agent lookup starts.
        if (mPickAddress != null) {
            binding.tvAddressNamePick.setText(mPickAddress.addressName);
            // With the sanfang extra equal to "1" and status still 0, the mobile is cleared on the
            // bean itself and only the name is shown; createOrder then asks for the sender mobile
            // until an address comes back from an address screen.
            if ("1".equals(getIntent().getStringExtra("sanfang")) && status == 0) {
                mPickAddress.mobile = "";
                binding.tvAddressDetailPick.setText(String.format("%s",
                        mPickAddress.username, ""));
            } else {
                binding.tvAddressDetailPick.setText(String.format("%s %s",
                        mPickAddress.username, mPickAddress.mobile));
            }
            // Every call, including after a swap or reload, starts a new agent lookup for these
            // coordinates, and getAdmin's success ends in getPrice.
            getAdmin(mPickAddress.lat, mPickAddress.lng);
            // The swap icon appears once both addresses are set.
            if (mReceiveAddress != null) {
                binding.ivAddressSwitch.setVisibility(View.VISIBLE);
            }
        }
    }

    // 设置收货地址
    private void setReceiveAddress() {
        // Mirror of setPickAddress for the delivery side without the agent lookup; since the agent
        // depends only on the pickup, callers reprice themselves when needed.
        if (mReceiveAddress != null) {
            binding.tvAddressNameReceive.setText(mReceiveAddress.addressName);
            if ("1".equals(getIntent().getStringExtra("sanfang")) && status == 0) {
                mReceiveAddress.mobile = "";
                binding.tvAddressDetailReceive.setText(String.format("%s",
                        mReceiveAddress.username, ""));
            } else {
                binding.tvAddressDetailReceive.setText(String.format("%s %s",
                        mReceiveAddress.username, mReceiveAddress.mobile));
            }
            if (mPickAddress != null) {
                binding.ivAddressSwitch.setVisibility(View.VISIBLE);
            }
        }
    }

    public void clickPrice1() {
        // Selects the first price scheme. It works only after getDoublePrice stored at least two
        // entries; the index set here is what getPrice uses to add business_id.
        if (mDoublePriceBean == null || mDoublePriceBean.size() < 2) {
            ToastUtils.showShort("未获取到双价格体系");
        } else {
            binding.ivPriceOne.setImageResource(R.mipmap.cb_checked);
            binding.ivPriceTwo.setImageResource(R.mipmap.cb_uncheck);

            mDoublePriceSelect = 0;
            getPrice();
        }
    }

    public void clickPrice2() {
        // Selects the second scheme, index 1, under the same condition.
        if (mDoublePriceBean == null || mDoublePriceBean.size() < 2) {
            ToastUtils.showShort("未获取到双价格体系");
        } else {
            binding.ivPriceTwo.setImageResource(R.mipmap.cb_checked);
            binding.ivPriceOne.setImageResource(R.mipmap.cb_uncheck);

            mDoublePriceSelect = 1;
            getPrice();
        }
    }


    public void clickWeightAdd() {
        // Raises the weight by one while below the range maximum and reprices: with a maximum of
        // 50, 49 becomes 50, and at 50 only a toast appears.
        if (mPrice == null || mPrice.getWeight_range() == null) {
            ToastUtils.showShort("未获取到重量区间");
        } else if (mCurrentGoodsTypeWeight < mPrice.getWeight_range().getMax_weight()) {
            mCurrentGoodsTypeWeight += 1;
            binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
            getPrice();
        } else {
            ToastUtils.showShort("超过可选的最大重量");
        }
    }

    public void clickWeightLess() {
        // Lowers the weight by one while above the range minimum and reprices: with a minimum of
        // 1, 2 becomes 1, and at 1 only a toast appears.
        if (mPrice == null || mPrice.getWeight_range() == null) {
            ToastUtils.showShort("未获取到重量区间");
        } else if (mCurrentGoodsTypeWeight > mPrice.getWeight_range().getMin_weight()) {
            mCurrentGoodsTypeWeight -= 1;
            binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
            getPrice();
        } else {
            ToastUtils.showShort("超过可选的最小重量");
        }
    }

    public void clickUnWeight() {
        // Tells the user why the weight cannot be set: no pickup address yet, or otherwise no
        // agent for the chosen pickup.
        if (mPickAddress == null) {
            ToastUtils.showShort("请选择发货地址");
        } else {
            ToastUtils.showShort("您选择的发货地址没有代理商");
        }
    }

    // 编辑发货地址
    public void clickEditPickAddress() {
        // Opens the address editor in type 2 with the current pickup as "data", which may be null;
        // the result comes back under PICK_ADDRESS_REQUEST_CODE.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putParcelable("data", mPickAddress);
        ActivityUtils.startActivityForResult(bundle, this,
                EditAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    // 常用发货地址
    public void clickCommentPickAddress() {
        // Same extras, but for the saved-address list; the chosen entry returns under the same
        // request code.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putParcelable("data", mPickAddress);
        ActivityUtils.startActivityForResult(bundle, this,
                CommentAddressActivity.class, PICK_ADDRESS_REQUEST_CODE);
    }

    public void clickIdentifyTip() {

        // Address recognition starts by offering camera or album.
        showPicDialog();
    }

    /**
     * Bottom sheet with camera and album choices; tapping either also dismisses the sheet. Each
     * branch checks its permission, shows an explanation dialog when it is missing, and asks for
     * the permission only after the user confirms. The camera result returns to onActivityResult,
     * and the album result goes to uploadPicHeader.
     */
    private void showPicDialog() {

        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_select_photo)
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
                .setGravity(Gravity.BOTTOM)
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        if (v.getId() == R.id.tv_take_photo) {

                            // With CAMERA granted the system capture intent starts, but only if
                            // some app can handle it; otherwise nothing happens.
                            if (PermissionUtils.isGranted("CAMERA")) {
                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                }
                            } else {
                                AnyLayer.dialog(CreateBusinessOrderNewActivity.this)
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
                                                if (PermissionUtils.isGranted("CAMERA")) {
                                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                                        startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                                    }
                                                } else {
                                                    PermissionUtils.permissionGroup("CAMERA")
                                                            .callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                                                        startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
                                                                    }
                                                                }

                                                                // A refused camera request ends here with no
                                                                // message.
                                                                @Override
                                                                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                                                                }
                                                            }).request();
                                                }

                                            }
                                        }).addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                tv_title.setText("温馨提示");
                                                tv_message.setText("拍照需要获取您手机相机权限且因为拍照需要写入文件，需要获取您手机读取内存的权限");
                                            }
                                        })
                                        .show();
                            }

                        } else if (v.getId() == R.id.tv_album) {

                            if (PermissionUtils.isGranted("STORAGE")) {

                                // Album picker for one image with no camera tile, compressed at
                                // quality 80 above the minimum size of 100, cropped to a square
                                // with a circular dim layer and no frame or grid.
                                PictureSelector.create(CreateBusinessOrderNewActivity.this)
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
                                                // chosen image.
                                                LocalMedia localMedia = result.get(0);
                                                uploadPicHeader(localMedia);
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            } else {
                                AnyLayer.dialog(CreateBusinessOrderNewActivity.this)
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
                                                if (PermissionUtils.isGranted("STORAGE")) {
                                                    PictureSelector.create(CreateBusinessOrderNewActivity.this)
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

                                                                    LocalMedia localMedia = result.get(0);
                                                                    uploadPicHeader(localMedia);
                                                                }

                                                                @Override
                                                                public void onCancel() {
                                                                }
                                                            });
                                                } else {
                                                    PermissionUtils.permissionGroup("STORAGE")
                                                            .callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(@NonNull List<String> granted) {
                                                                    PictureSelector.create(CreateBusinessOrderNewActivity.this)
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

                                                                                    LocalMedia localMedia = result.get(0);
                                                                                    uploadPicHeader(localMedia);
                                                                                }

                                                                                @Override
                                                                                public void onCancel() {
                                                                                }
                                                                            });
                                                                }

                                                                @Override
                                                                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                                                    for (String de : deniedForever) {
                                                                        if (TextUtils.equals(de, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                                        }
                                                                    }
                                                                    for (String em : denied) {
                                                                        if (TextUtils.equals(em, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                                        }
                                                                    }
                                                                }
                                                            }).request();
                                                }
                                            }
                                        }).addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(Layer layer) {
                                                TextView tv_title = layer.requireViewById(R.id.tv_title);
                                                TextView tv_message = layer.requireViewById(R.id.tv_message);
                                                tv_title.setText("温馨提示");
                                                tv_message.setText("相册选择需要获取您手机读取内存的权限！");
                                            }
                                        })
                                        .show();
                            }

                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album)
                .show();
    }

    //上传图片识别
    private void uploadPicHeader(LocalMedia localMedia) {

        // Picks the file to upload in priority order: the compressed copy, else the cropped copy,
        // else on Android 10 and above the copy the library exposes for that version, else the
        // original path.
        String path = "";
        if (localMedia.isCompressed()) {
            path = localMedia.getCompressPath();
        } else if (localMedia.isCut()) {
            path = localMedia.getCutPath();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = localMedia.getAndroidQToPath();
            } else {
                path = localMedia.getPath();
            }
        }
        // path is reassigned in the branches above, so it is not effectively final; this copy is
        // what the anonymous callback captures for the imagePath extra.
        String finalPath = path;
        // Same recognition request as after a camera capture; success opens TextSelectActivity
        // with the reply and the file path.
        OkGo.<BaseResponse<List<List<String>>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_URL_IDENTIFY)
                .params("file", new File(path))
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<List<List<String>>>>(CreateBusinessOrderNewActivity.this) {

                    @Override
                    public void onSuccess(Response<BaseResponse<List<List<String>>>> response) {
                        Log.d("TAG", "onSuccess: " + new Gson().toJson(response.body()));
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("retValue", (Serializable) response.body().getData());
                            bundle.putSerializable("imagePath", finalPath);
                            ActivityUtils.startActivity(bundle, TextSelectActivity.class);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<BaseResponse<List<List<String>>>> response) {
                        ToastUtils.showShort(response.message());
                    }
                });
    }

    // 编辑收货地址
    public void clickEditReceiveAddress() {
        // Opens the editor in type 3 for the delivery side, with business set to 1 and the current
        // delivery address as "data"; the result returns under RECEIVE_ADDRESS_REQUEST_CODE and
        // reprices.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        //添加商家标记
        bundle.putInt("business", 1);
        bundle.putParcelable("data", mReceiveAddress);
        ActivityUtils.startActivityForResult(bundle, this,
                EditAddressActivity.class, RECEIVE_ADDRESS_REQUEST_CODE);
    }

    // 常用收货地址
    public void clickCommentReceiveAddress() {
        // Saved-address list for the delivery side; unlike the pickup version it is not given the
        // current address.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        ActivityUtils.startActivityForResult(bundle, this,
                CommentAddressActivity.class, RECEIVE_ADDRESS_REQUEST_CODE);
    }

    // 切换地址
    public void clickSwitchAddress() {
        // Swaps the two addresses. setPickAddress runs last and starts the agent lookup for the
        // new pickup, so the price is refreshed only after getAdmin replies, and getPrice then
        // clears any coupon.
        DefaultAddressBean pickBean = mPickAddress;
        mPickAddress = mReceiveAddress;
        mReceiveAddress = pickBean;
        setReceiveAddress();
        setPickAddress();
    }

    public void clickSwitchBaoWen() {
        // Toggles the flag with its check mark and text colour; no reprice, since the flag is only
        // sent with the order.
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

    public void clickSwitchReceiveCode() {
        // Toggles the receive code and switches its label between the on and off texts; the value
        // is sent as delivery_confirm.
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

    public void clickSwitchPickCode() {
        // Toggles the pick code the same way; the value is sent as take_confirm.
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

    public void clickSwitchDirectDelivery() {
        // Needs a delivery address first. Toggles direct delivery and reprices; the reply's
        // zhuan_money is shown beside the switch while it is on.
        if (mReceiveAddress == null) {
            ToastUtils.showShort("请选择收货信息");
            return;
        }
        if (mOpenDirectDelivery == 0) {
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

    // 保价
    public void clickToBaoJia() {
        // Opens BaoJiaActivity with the previous goods value and the agent id; the fee it returns
        // is applied in onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("goods_amount", mBaoJiaAmount);
        bundle.putString("admin_id", mAdminId);
        ActivityUtils.startActivityForResult(bundle, this,
                BaoJiaActivity.class, BAO_JIA_REQUEST_CODE);
    }

    public void clickToRemark() {
        // Opens RemarkActivity with the current remark and photo so both can be edited; the reply
        // is stored in onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("remark", mRemark);
        bundle.putString("photo", photo);
        ActivityUtils.startActivityForResult(bundle, this,
                RemarkActivity.class, REMARK_REQUEST_CODE);
    }

    // 优惠券
    public void clickSelectCoupon() {
        // Needs both addresses and a price. The coupon screen gets the same pricing inputs
        // getCoupon sends, so it can list coupons valid for this order, plus the coupon currently
        // applied.
        if (mPickAddress == null || mReceiveAddress == null) {
            ToastUtils.showShort("请选择收发货地址");
        } else if (mPrice == null) {
            ToastUtils.showShort("价格计算失败，无法获取优惠券");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("admin_id", mAdminId);
            bundle.putString("cate_id", "-1");
            bundle.putInt("range", mOrderType);
            // Vehicle is the selected list item's id, or 2 before the vehicle list has loaded.
            bundle.putInt("vehicle",
                    vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2);
            bundle.putString("money", mPrice.getMoney());
            bundle.putString("business_id", mPrice.getBusiness_id());
            bundle.putString("distance", mPrice.getKilometers());
            bundle.putString("reservation_time", mArriveTime);
            bundle.putInt("reservation_today", mArriveDay);
            bundle.putInt("goods_kg", mCurrentGoodsTypeWeight);
            bundle.putString("coupon_id", mCouponId);
            ActivityUtils.startActivityForResult(bundle, this,
                    CouponSelectActivity.class,
                    SELECT_COUPON_REQUEST_CODE);
        }
    }

    // 选择送达时间
    public void showTimeDialog() {

        // Builds the wheel lists from the current clock and shows a three-wheel picker for day,
        // hour and ten-minute slot. The lists are final locals captured by the wheel listeners,
        // and the confirmed positions are kept in mHoursPos and mMinusPos for the next opening.
        final List<String> dayList = new ArrayList<>();
        dayList.add("今天");
        dayList.add("明天");

        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinus = calendar.get(Calendar.MINUTE);
        //今天
        final List<String> hourList1 = new ArrayList<>();
        hourList1.add("立即送达");
        // Today's hours start at the next hour, or the one after when the minute is 50 or later,
        // with a leading zero below 10. At 14:35 the list is immediate, 15 to 23; at 14:55 it is
        // immediate, 16 to 23; from 22:50 on only the immediate entry is left.
        int hour = currentMinus < 50 ? currentHour + 1 : currentHour + 2;
        while (hour < 24) {
            if (hour < 10) {
                hourList1.add("0" + hour);
            } else {
                hourList1.add(String.valueOf(hour));
            }
            hour++;
        }
        //明天
        final List<String> hourList2 = new ArrayList<>();
        // Tomorrow's hours run from 00, except that from 23:50 on they start at 01.
        hour = currentHour == 23 && currentMinus >= 50 ? 1 : 0;
        while (hour < 24) {
            if (hour < 10) {
                hourList2.add("0" + hour);
            } else {
                hourList2.add(String.valueOf(hour));
            }
            hour++;
        }
        final List<String> minusList1 = new ArrayList<>();
        // minusList1 holds the slots after the current ten-minute block: at 14:35 the block is 3,
        // so it holds "40" and "50". At a minute of 50 or more, block 5 wraps to 0 and the list
        // holds all six slots, in step with the hour skip above.
        int minus = currentMinus / 10;
        minus = minus == 5 ? 0 : minus + 1;
        while (minus < 6) {
            minusList1.add(minus + "0");
            minus++;
        }
        // All six slots, "00" to "50", for hours with no lower limit.
        final List<String> minusList2 = new ArrayList<>();
        minus = 0;
        while (minus < 6) {
            minusList2.add(minus + "0");
            minus++;
        }
        AnyLayer.dialog(this)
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
                    public void bindData(Layer layer) {
                        WheelView wheelDay = layer.requireViewById(R.id.wheel_day);
                        WheelView wheelHours = layer.requireViewById(R.id.wheel_hours);
                        WheelView wheelMinus = layer.requireViewById(R.id.wheel_minus);
                        wheelDay.setCyclic(false);
                        wheelHours.setCyclic(false);
                        wheelMinus.setCyclic(false);
                        wheelDay.setAdapter(new ArrayWheelAdapter(dayList));
                        // Restores the last choice: day wheel from mArriveDay, the hour list for
                        // that day, and the minute list matching the saved hour, so mMinusPos
                        // indexes the same kind of list it was read from.
                        wheelDay.setCurrentItem(mArriveDay - 1);
                        wheelHours.setAdapter(new ArrayWheelAdapter(mArriveDay == 1 ? hourList1 : hourList2));
                        wheelHours.setCurrentItem(mHoursPos);
                        if (mArriveDay == 1) {
                            if (mHoursPos == 0) {
                                // Index 0 on today is the immediate entry, which has no minutes.
                                wheelMinus.setAdapter(new ArrayWheelAdapter(null));
                            } else if (mHoursPos == 1) {
                                // Index 1 is the first real hour today and is limited to the
                                // remaining slots.
                                wheelMinus.setAdapter(new ArrayWheelAdapter(minusList1));
                            } else {
                                wheelMinus.setAdapter(new ArrayWheelAdapter(minusList2));
                            }
                        } else {
                            // For tomorrow the minute list depends only on whether the current
                            // hour is 23, not on the saved hour position.
                            if (currentHour == 23) {
                                wheelMinus.setAdapter(new ArrayWheelAdapter(minusList1));
                            } else {
                                wheelMinus.setAdapter(new ArrayWheelAdapter(minusList2));
                            }
                        }
                        if (mMinusPos != -1) {
                            wheelMinus.setCurrentItem(mMinusPos);
                        }
                        // Changing the day swaps the hour list and sets the minute list its first
                        // hour needs: none for today's immediate entry, the shorter list for
                        // tomorrow when it is now the 23rd hour.
                        wheelDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                if (index == 0) {
                                    wheelHours.setAdapter(new ArrayWheelAdapter(hourList1));
                                    wheelMinus.setAdapter(new ArrayWheelAdapter(null));
                                } else {
                                    wheelHours.setAdapter(new ArrayWheelAdapter(hourList2));
                                    if (currentHour == 23) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minusList1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minusList2));
                                    }
                                }
                            }
                        });
                        // Picks the minute list for the new hour: today, index 0 has none, index 1
                        // gets the remaining slots and later hours all six; tomorrow, index 0 gets
                        // the shorter list only when the current hour is 23.
                        wheelHours.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                if (wheelDay.getCurrentItem() == 0) {
                                    if (index == 0) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(null));
                                    } else if (index == 1) {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minusList1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minusList2));
                                    }
                                } else {
                                    if (index == 0 && currentHour == 23) {//当前23点时明天第一个小时使用剩余分钟列表
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minusList1));
                                    } else {
                                        wheelMinus.setAdapter(new ArrayWheelAdapter(minusList2));
                                    }
                                }
                            }
                        });
                        layer.requireViewById(R.id.tv_positive).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A repeated tap on confirm, as judged by Utils.isFastClick, is
                                // ignored.
                                if (Utils.isFastClick(v.getId())) {
                                    return;
                                }
                                if (wheelDay.getCurrentItem() == 0) {
                                    // Immediate delivery resets both positions, and the price is
                                    // refreshed only if the stored choice was not already
                                    // immediate today.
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
                                        // The time is built from the displayed items, so hour "15"
                                        // and minute "40" give "15:40"; the price is requested
                                        // again only when the time or the day changed.
                                        Object hours = wheelHours.getAdapter().getItem(mHoursPos);
                                        Object minus = wheelMinus.getAdapter().getItem(mMinusPos);
                                        String time = String.format("%s:%s", hours, minus);
                                        if (!TextUtils.equals(time, mArriveTime) || 1 != mArriveDay) {
                                            mArriveTime = time;
                                            mArriveDay = 1;
                                            binding.tvDeliveryTime.setText(String.format("%s %s", "今天", mArriveTime));
                                            getPrice();
                                        }
                                    }
                                } else {
                                    // Tomorrow uses the same building with day 2: "00" and "30"
                                    // give "00:30", shown after the tomorrow label.
                                    mHoursPos = wheelHours.getCurrentItem();
                                    mMinusPos = wheelMinus.getCurrentItem();
                                    Object hours = wheelHours.getAdapter().getItem(mHoursPos);
                                    Object minus = wheelMinus.getAdapter().getItem(mMinusPos);
                                    String time = String.format("%s:%s", hours, minus);
                                    if (!TextUtils.equals(time, mArriveTime) || 2 != mArriveDay) {
                                        mArriveTime = time;
                                        mArriveDay = 2;
                                        binding.tvDeliveryTime.setText(String.format("%s %s", "明天", mArriveTime));
                                        getPrice();
                                    }
                                }
                                // The dialog closes on every accepted confirm, whether or not
                                // anything changed.
                                layer.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    // 选择小费
    public void showFeeDialog() {
        // Tip picker with six preset buttons and a free amount box. The current mFee decides which
        // view starts highlighted and is kept in mFeeView; taps and typing move that highlight,
        // and confirm reads mFeeView's text to set the new tip and reprice.
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_fee)
                .setGravity(Gravity.BOTTOM)
                .addInputMethodCompat(true)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        // The panel slides by animating scrollY from minus its height to 0 over
                        // 200 ms, and back out on close.
                        return ObjectAnimator.ofPropertyValuesHolder(target,
                                PropertyValuesHolder.ofInt("scrollY", -target.getHeight(), 0))
                                .setDuration(200);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return ObjectAnimator.ofPropertyValuesHolder(target,
                                PropertyValuesHolder.ofInt("scrollY", 0, -target.getHeight()))
                                .setDuration(200);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        EditText edt_fee = layer.requireViewById(R.id.edt_fee);
                        MoneyTextWatcher textWatcher = new MoneyTextWatcher(edt_fee);
                        edt_fee.addTextChangedListener(textWatcher);
                        TextView tv_fee_no = layer.requireViewById(R.id.tv_fee_no);
                        TextView tv_fee_1 = layer.requireViewById(R.id.tv_fee_1);
                        TextView tv_fee_3 = layer.requireViewById(R.id.tv_fee_3);
                        TextView tv_fee_5 = layer.requireViewById(R.id.tv_fee_5);
                        TextView tv_fee_8 = layer.requireViewById(R.id.tv_fee_8);
                        TextView tv_fee_12 = layer.requireViewById(R.id.tv_fee_12);
                        // Matches the stored tip against the preset values "0", "1", "3", "5", "8"
                        // and "12" and highlights that button.
                        switch (mFee) {
                            case "0":
                                tv_fee_no.setBackgroundResource(R.drawable.bg_fee_select);
                                tv_fee_no.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tv_fee_no;
                                break;
                            case "1":
                                tv_fee_1.setBackgroundResource(R.drawable.bg_fee_select);
                                tv_fee_1.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tv_fee_1;
                                break;
                            case "3":
                                tv_fee_3.setBackgroundResource(R.drawable.bg_fee_select);
                                tv_fee_3.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tv_fee_3;
                                break;
                            case "5":
                                tv_fee_5.setBackgroundResource(R.drawable.bg_fee_select);
                                tv_fee_5.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tv_fee_5;
                                break;
                            case "8":
                                tv_fee_8.setBackgroundResource(R.drawable.bg_fee_select);
                                tv_fee_8.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tv_fee_8;
                                break;
                            case "12":
                                tv_fee_12.setBackgroundResource(R.drawable.bg_fee_select);
                                tv_fee_12.setTextColor(getResources().getColor(R.color.color_orange));
                                mFeeView = tv_fee_12;
                                break;
                            default:
                                // Any other stored tip was typed earlier, so it goes back into the
                                // box, which is focused with the keyboard shown and becomes the
                                // current selection.
                                edt_fee.setText(mFee);
                                //获取焦点并弹出键盘
                                edt_fee.setFocusable(true);
                                edt_fee.setFocusableInTouchMode(true);
                                edt_fee.findFocus();
                                edt_fee.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.showSoftInput(edt_fee, InputMethodManager.SHOW_FORCED);
                                }
                                mFeeView = edt_fee;
                                break;
                        }

                        // Moves the highlight to the tapped preset. The old selection is restyled
                        // only when it is a button; the amount box has no highlight styling to
                        // undo.
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) {
                                    return;
                                }
                                if (mFeeView.getId() != v.getId()) {
                                    if (!(mFeeView instanceof EditText)) {
                                        mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                                        mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
                                    }
                                    mFeeView = (TextView) v;
                                    v.setBackgroundResource(R.drawable.bg_fee_select);
                                    mFeeView.setTextColor(getResources().getColor(R.color.color_orange));
                                }
                            }
                        };
                        tv_fee_no.setOnClickListener(clickListener);
                        tv_fee_1.setOnClickListener(clickListener);
                        tv_fee_3.setOnClickListener(clickListener);
                        tv_fee_5.setOnClickListener(clickListener);
                        tv_fee_8.setOnClickListener(clickListener);
                        tv_fee_12.setOnClickListener(clickListener);

                        // 输入框
                        edt_fee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                // Focusing the box takes the selection away from the highlighted
                                // preset button, whose styling is reset.
                                if (hasFocus && !(mFeeView instanceof EditText)) {
                                    mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                                    mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
                                    mFeeView = edt_fee;
                                }
                            }
                        });
                        // Focus-change events fire only when focus moves, and the box can keep its
                        // focus while a preset is tapped; re-running the focus listener on each
                        // edit brings the selection back to the box.
                        edt_fee.addTextChangedListener(new SimpleTextChangeListener() {
                            @Override
                            public void afterTextChanged(Editable s) {
                                // Typing into the still-focused box makes it the selection again.
                                if (edt_fee.hasFocus()) edt_fee.getOnFocusChangeListener().onFocusChange(edt_fee, true);
                            }
                        });
                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tip comes from the selected view's text: "不加" or an empty
                                // box means no tip, stored as "0"; otherwise any 元 suffix is
                                // removed, so text such as "5元" gives "5".
                                String fee = mFeeView.getText().toString();
                                if (TextUtils.equals(fee, "不加") || TextUtils.isEmpty(fee)) {
                                    if (!TextUtils.equals("0", mFee)) {
                                        mFee = "0";
                                        binding.tvFee.setText("");
                                        // With a coupon applied the new tip is priced with that
                                        // coupon; otherwise getPrice runs, which also searches for
                                        // a coupon again. Nothing is requested when the tip did
                                        // not change.
                                        if (TextUtils.isEmpty(mCouponId)) {
                                            getPrice();
                                        } else {
                                            getPriceWithCoupon(mCouponId);
                                        }
                                    }
                                } else {
                                    String str = fee.replace("元", "");
                                    if (!TextUtils.equals(str, mFee)) {
                                        mFee = str;
                                        binding.tvFee.setText(str + "元");
                                        if (TextUtils.isEmpty(mCouponId)) {
                                            getPrice();
                                        } else {
                                            getPriceWithCoupon(mCouponId);
                                        }
                                    }
                                }
                                // The dialog closes on confirm whether or not the tip changed.
                                layer.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Opens PriceDetailActivity with one row per part of mPrice. Optional parts appear only when
     * their string parses to more than 0, so each must be numeric or null; custom extras are
     * listed whatever their amounts, and nothing happens while mPrice is null.
     */
    public void showPriceDetail() {
        // 价格详情
        if (mPrice != null) {
            ArrayList<PriceDetailBean> datas = new ArrayList<>();
            datas.add(new PriceDetailBean("起步价", mPrice.getStart_price() + "元"));
            if (mPrice.getBase_price() != null && Double.parseDouble(mPrice.getBase_price()) > 0) {
                datas.add(new PriceDetailBean("基本配送费", mPrice.getBase_price() + "元"));
            }
            if (mPrice.getGoods_kg_money() != null && Double.parseDouble(mPrice.getGoods_kg_money()) > 0) {
                datas.add(new PriceDetailBean("重量加价", mPrice.getGoods_kg_money() + "元"));
            }
            if (mPrice.getUser_order_money() != null && Double.parseDouble(mPrice.getUser_order_money()) > 0) {
                datas.add(new PriceDetailBean("恶劣天气加价", mPrice.getUser_order_money() + "元"));
            }
            if (mPrice.getHoliday_money() != null && Double.parseDouble(mPrice.getHoliday_money()) > 0) {
                datas.add(new PriceDetailBean("节日加价", mPrice.getHoliday_money() + "元"));
            }
            if (mPrice.getAppointment_money() != null && Double.parseDouble(mPrice.getAppointment_money()) > 0) {
                datas.add(new PriceDetailBean("预约单加价", mPrice.getAppointment_money() + "元"));
            }

            // 帮买加价
            if (mPrice.getAddMoeny() != null && Double.parseDouble(mPrice.getAddMoeny()) > 0) {
                datas.add(new PriceDetailBean("帮买加价", mPrice.getAddMoeny() + "元"));
            }
            // 保费
            if (mPrice.getInsured_money() != null && Double.parseDouble(mPrice.getInsured_money()) > 0) {
                datas.add(new PriceDetailBean("保费", mPrice.getInsured_money() + "元"));
            }

            if (mPrice.getZhuan_money() != null && Double.parseDouble(mPrice.getZhuan_money()) > 0) {
                datas.add(new PriceDetailBean("专人直送加价", mPrice.getZhuan_money() + "元"));
            }
            if (mPrice.getCustom_money_data() != null && mPrice.getCustom_money_data().size() > 0) {
                for (int i = 0; i < mPrice.getCustom_money_data().size(); i++) {
                    PriceBean.CustomMoneyDataBean customMoneyDataBean = mPrice.getCustom_money_data().get(i);
                    datas.add(new PriceDetailBean(customMoneyDataBean.getName(), customMoneyDataBean.getMoney() + "元"));
                }
            }

            // 总计
            double totalMoney = mPrice.getTotal_money();
            // 添加小费
            if (!TextUtils.equals(mFee, "0")) {
                // The tip is not in total_money, so it is added here: 18.5 with tip "3" gives
                // 21.5, formatted as "21.50".
                datas.add(new PriceDetailBean("小费", mFee + "元"));
                totalMoney = mPrice.getTotal_money() + Double.parseDouble(mFee);
            }
            // 优惠券
            if (!TextUtils.isEmpty(mPrice.getCoupon_money())
                    && Double.parseDouble(mPrice.getCoupon_money()) > 0) {
                // The coupon row is listed for information; totalMoney is not reduced by it here.
                datas.add(new PriceDetailBean("优惠券", mPrice.getCoupon_money() + "元"));
            }
            String total = String.format("%.2f", totalMoney);

            String distance = mPrice.getKilometers();

            // The same vehicle fallback of 2 applies, and the agent and scheme ids go with the
            // rows.
            PriceDetailActivity.start(datas, total, distance,
                    vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2,
                    mAdminId, mPrice.getBusiness_id(), null);
        }
    }

    /**
     * Shows the no-agent dialog only when the server message splits on line breaks into exactly
     * three parts, used as title, message and second message; an empty message or any other count
     * shows nothing.
     */
    private void showNoAdminDialog(String text) {
        if (!TextUtils.isEmpty(text)) {
            String[] split = text.split("\n");
            if (split.length == 3) {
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
                            public void bindData(Layer layer) {
                                TextView tv_title = layer.requireViewById(R.id.tv_title);
                                TextView tv_message = layer.requireViewById(R.id.tv_message);
                                TextView tvMessage2 = layer.requireViewById(R.id.tv_message_2);

                                tv_title.setText(split[0]);
                                tv_message.setText(split[1]);
                                tvMessage2.setText(split[2]);
                            }
                        })
                        .show();
            }
        }
    }

    public void getOrderDetail(String id) {
        // Loads an existing order and rebuilds both addresses from it with empty address ids; only
        // the delivery side gets the extension number. While status is still 0 the sanfang rule in
        // the setters may clear both mobiles, and setPickAddress then starts the agent lookup and
        // pricing.
        OkGo.<BaseResponse<OrderDetailBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ORDER_DETAIL)
                .params("order_id", id)
                .params("sign", "method,order_id")
                .execute(new DialogCallback<BaseResponse<OrderDetailBean>>(CreateBusinessOrderNewActivity.this) {

                    @Override
                    public void onSuccess(Response<BaseResponse<OrderDetailBean>> response) {
                        if (response.isSuccessful()
                                && response.body().getCode() == 200) {
                            OrderDetailBean data = response.body().getData();
                            mPickAddress = new DefaultAddressBean("",
                                    data.getSend_latit(),
                                    data.getSend_longit(),
                                    data.getSend_address(),
                                    data.getSend_address_floor(),
                                    data.getSend_details_address(),
                                    data.getSend_name(),
                                    data.getSend_mobile(),
                                    "",
                                    "");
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
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 0 until an address comes back from an address screen, then 1. With the sanfang extra "1",
     * the setters clear and hide the mobile while it is 0.
     */
    private int status = 0;

    /**
     * 获取默认地址
     */
    private void getDefaultAddress() {
        // Fetches the saved addresses and uses the first whose getPoi_uid() is 1 as the pickup.
        // The progress shown at start is hidden here only when none matches or the call fails;
        // when one is found, the agent and price requests that follow handle the progress.
        OkGo.<BaseResponse<List<MineAddressBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_MY_ADDRESS)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<List<MineAddressBean>>>() {

                    @Override
                    public void onStart(Request<BaseResponse<List<MineAddressBean>>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<List<MineAddressBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<MineAddressBean> data = response.body().getData();
                            MineAddressBean addressBean = null;
                            if (data != null && data.size() > 0) {
                                for (MineAddressBean mineAddressBean : data) {
                                    if (mineAddressBean.getPoi_uid() == 1) {
                                        addressBean = mineAddressBean;
                                        break;
                                    }
                                }
                            }
                            if (addressBean != null) {
                                mPickAddress = new DefaultAddressBean(addressBean.getAddress_id(),
                                        addressBean.getLatitude(),
                                        addressBean.getLongitude(),
                                        addressBean.getAddress_name(),
                                        addressBean.getMoreaddress(),
                                        addressBean.getDetail_address(),
                                        addressBean.getUser_name(),
                                        addressBean.getTel(),
                                        "",
                                        "");
                                setPickAddress();
                            } else {
                                hideProgress();
                            }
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
     * Resolves the agent for the pickup coordinates and configures the screen from its settings.
     * Code 200 stores the agent and requests schemes, vehicles and a price; code 400 shows the
     * three-line no-agent dialog. Every other outcome, network errors included, goes through
     * error(), which clears the agent and switches off the agent-dependent options.
     */
    public void getAdmin(String lat, String lng) {
        OkGo.<BaseResponse<AdminBean>>post("https://api.courier.example/v1/entry")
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
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<AdminBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                AdminBean data = response.body().getData();
                                // getDoublePrice clears mDoublePriceBean at once, so the getPrice
                                // call at the end of this block runs without a business_id; once
                                // two schemes arrive, the user must pick one, and that pick
                                // reprices.
                                getDoublePrice(data.getAdmin_id());
                                //切换了代理商
                                if (!TextUtils.equals(mAdminId, data.getAdmin_id())) {
                                    // The switch rows, insured-value row and pay-face button are
                                    // reset only when the agent changes, so resolving the same
                                    // agent again keeps the user's switch choices.
                                    mAdminId = data.getAdmin_id();
                                    getBaoJia();
                                    binding.tvCreatePayFaceOrder.setVisibility(data.getExtend().getFreight_collect_switch() == 1 ? View.VISIBLE : View.GONE);
                                    //是否可以取货码
                                    if (data.getExtend().getTake_switch() == 1) {
                                        binding.flPickCode.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.flPickCode.setVisibility(View.GONE);
                                        mOpenPickCode = 0;
                                        binding.ivPickCode.setImageResource(R.mipmap.cb_uncheck);
                                        binding.tvPickCode.setTextColor(getResources().getColor(R.color.color_999));
                                        binding.tvPickCode.setText("关闭");
                                    }
                                    //是否可以收货码
                                    if (data.getExtend().getDelivery_switch() == 1) {
                                        binding.flReceiveCode.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.flReceiveCode.setVisibility(View.GONE);
                                        mOpenReceiveCode = 0;
                                        binding.ivReceiveCode.setImageResource(R.mipmap.cb_uncheck);
                                        binding.tvReceiveCode.setTextColor(getResources().getColor(R.color.color_999));
                                        binding.tvReceiveCode.setText("关闭");
                                    }
                                    //是否可以专人直送
                                    if (data.getExtend().getZhuan_switch() == 1) {
                                        // When the agent allows direct delivery, it is preset from
                                        // the stored big_user_set flag: "1" selects the direct
                                        // card, anything else the standard card.
                                        binding.rlZrzs.setVisibility(View.VISIBLE);
                                        if (SPUtils.getInstance().getString("big_user_set").equals("1")) {
                                            binding.ivDirectDelivery.setImageResource(R.mipmap.cb_checked);
                                            binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_tv));
                                            mOpenDirectDelivery = 1;
                                            binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_check);
                                            binding.ivZrzsCheck.setVisibility(View.GONE);
                                            binding.ivZrzsCheck2.setVisibility(View.VISIBLE);
                                            binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_un_check);
                                        } else {
                                            binding.ivDirectDelivery.setImageResource(R.mipmap.cb_uncheck);
                                            binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_999));
                                            mOpenDirectDelivery = 0;
                                            binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_uncheck);
                                            binding.ivZrzsCheck.setVisibility(View.VISIBLE);
                                            binding.ivZrzsCheck2.setVisibility(View.GONE);
                                            binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_check);
                                        }
                                    } else {
                                        binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_check);
                                        binding.rlZrzs.setVisibility(View.GONE);
                                        binding.flDirectDelivery.setVisibility(View.GONE);
                                        mOpenDirectDelivery = 0;
                                        binding.ivDirectDelivery.setImageResource(R.mipmap.cb_uncheck);
                                        binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_999));
                                    }
                                }
                                // 获取送货车辆类型
                                if (data.getExtend().getFreight_switch() == 1) {
                                    // The vehicle list loads only when the agent's freight switch
                                    // is 1; otherwise vehicleAdapter keeps its earlier value,
                                    // which is null on first load.
                                    getVehicleInfo(data.getExtend().getFreight_types(), data.getExtend().getFreight_switch_only());
                                }
                                // 获取价格
                                getPrice();
                            } else if (response.body().getCode() == 400) {
                                // Code 400 carries the no-agent text as three lines for
                                // showNoAdminDialog.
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

                    // Clears the agent, turns off and hides the pick code, receive code and
                    // direct-delivery options and the pay-face button, then hides the progress.
                    // With mAdminId set to "", getPrice and createOrder refuse until a later
                    // lookup succeeds.
                    private void error() {
                        mAdminId = "";
                        binding.flPickCode.setVisibility(View.GONE);
                        mOpenPickCode = 0;
                        binding.ivPickCode.setImageResource(R.mipmap.cb_uncheck);
                        binding.tvPickCode.setTextColor(getResources().getColor(R.color.color_999));
                        binding.tvPickCode.setText("关闭");
                        binding.flReceiveCode.setVisibility(View.GONE);
                        mOpenReceiveCode = 0;
                        binding.ivReceiveCode.setImageResource(R.mipmap.cb_uncheck);
                        binding.tvReceiveCode.setTextColor(getResources().getColor(R.color.color_999));
                        binding.tvReceiveCode.setText("关闭");
                        binding.flDirectDelivery.setVisibility(View.GONE);
                        binding.rlZrzs.setVisibility(View.GONE);
                        mOpenDirectDelivery = 0;
                        binding.ivDirectDelivery.setImageResource(R.mipmap.cb_uncheck);
                        binding.tvDirectDelivery.setTextColor(getResources().getColor(R.color.color_999));
                        binding.tvCreatePayFaceOrder.setVisibility(View.GONE);
                        hideProgress();
                    }
                });
    }

    /**
     * Builds the vehicle choices: a local 电动车 entry with id 2 first unless only is 1, then each
     * server vehicle whose id is in types, in the server's order. Types [3, 5] with only 0 give id
     * 2 followed by 3 and 5 as the server lists them; a null types list leaves the local entry or
     * nothing.
     */
    private void getVehicleInfo(List<Integer> types, int only) {
        OkGo.<BaseResponse<List<VehicleInfoBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.VEHICLE_INFO)
                .params("admin_id", mAdminId)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<List<VehicleInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<VehicleInfoBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<VehicleInfoBean> data = response.body().getData();

                            List<VehicleInfoBean> list = new ArrayList<>();
                            if (only != 1) {
                                VehicleInfoBean vehicleInfoBean = new VehicleInfoBean();
                                vehicleInfoBean.setVehicle("电动车");
                                vehicleInfoBean.setId(2);
                                list.add(vehicleInfoBean);
                            }
                            if (types != null) {
                                for (VehicleInfoBean vehicleInfoBean : data) {
                                    for (int i = 0; i < types.size(); i++) {
                                        if (vehicleInfoBean.getId() == types.get(i)) {
                                            list.add(vehicleInfoBean);
                                        }
                                    }
                                }
                            }
                            binding.rvVehicle.setLayoutManager(new LinearLayoutManager(CreateBusinessOrderNewActivity.this, LinearLayoutManager.HORIZONTAL, false));
                            vehicleAdapter = new BusinessVehicleAdapter(list);
                            // With the change animation off, a reselected item redraws without a
                            // cross-fade.
                            binding.rvVehicle.getItemAnimator().setChangeDuration(0);
                            //送码不需要
                            String type = getIntent().getStringExtra("type");
                            // The list stays hidden for the caocaosong type, whose order sends the
                            // rider's vehicle from getVehicle instead.
                            if ("caocaosong".equals(type)) {
                                binding.rvVehicle.setVisibility(View.GONE);
                            } else {
                                binding.rvVehicle.setVisibility(View.VISIBLE);

                            }
                            binding.rvVehicle.setAdapter(vehicleAdapter);
                            // Picking a vehicle reprices, since its id is sent with every price
                            // request.
                            vehicleAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    vehicleAdapter.setSelect(position);
                                    getPrice();
                                }
                            });
                        }
                    }
                });

    }

    // 获取保价信息
    public void getBaoJia() {
        // Shows the insured-value row only when the agent's insured_price setting is 1; an error
        // code hides it and shows the message.
        OkGo.<BaseResponse<BaoJiaBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.BAO_JIA_DATA)
                .params("admin_id", mAdminId)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<BaoJiaBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BaoJiaBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            if (response.body().getData().getInsured_price() == 1) {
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

    // 获取双价格体系
    public void getDoublePrice(String adminId) {
        // Both fields are reset before the request, so a scheme picked for an earlier agent is not
        // sent with the new one. Two or more schemes show the choice block with the first two tag
        // names; fewer, an error code or a network error hide it.
        mDoublePriceBean = null;
        mDoublePriceSelect = -1;
        OkGo.<BaseResponse<List<DoublePriceBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.BUSINESS_PRICE_TYPE)
                .params("admin_id", adminId)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<List<DoublePriceBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DoublePriceBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {

                            List<DoublePriceBean> doublePriceBeanList = response.body().getData();

                            mDoublePriceBean = doublePriceBeanList;
                            if (doublePriceBeanList != null && doublePriceBeanList.size() >= 2) {
                                binding.clDoublePrice.setVisibility(View.VISIBLE);
                                binding.tvPriceOne.setText(doublePriceBeanList.get(0).getTag_name());
                                binding.tvPriceTwo.setText(doublePriceBeanList.get(1).getTag_name());
                            } else {
                                binding.clDoublePrice.setVisibility(View.GONE);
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

    // 获取价格
    public void getPrice() {
        // Clears the coupon, the price and their labels first, so every reprice drops a chosen
        // coupon and getCoupon picks again afterwards. Without both addresses it only hides the
        // progress; without an agent it also shows a toast.
        mCouponId = "";
        mCouponMoney = "";
        binding.tvCoupon.setText("");
        binding.tvPriceDetail.setVisibility(View.INVISIBLE);
        mPrice = null;
        binding.tvPrice.setText("");
        if (mPickAddress == null ||  mReceiveAddress == null) {
            hideProgress();
        } else if (TextUtils.isEmpty(mAdminId)) {
            hideProgress();
            ToastUtils.showShort("未获取到发货地代理商");
        } else {
            // Base price request with coupon_detail_id 0 and the vehicle fallback of 2; sign names
            // only method and vehicle.
            PostRequest<BaseResponse<PriceBean>> request =
                    OkGo.<BaseResponse<PriceBean>>post("https://api.courier.example/v1/entry")
                            .tag(this)
                            .params("method", Method.GET_COMPANY_ORDER_PRICE)
                            .params("vehicle",
                                    vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2)
                            .params("send_latit", mPickAddress.lat)
                            .params("send_longit", mPickAddress.lng)
                            .params("reci_latit", mReceiveAddress.lat)
                            .params("reci_longit", mReceiveAddress.lng)
                            .params("fee", mFee)
                            .params("reservation_time", mArriveTime)
                            .params("reservation_today", mArriveDay)
                            .params("coupon_detail_id", 0)
                            .params("terminal", 1)
                            .params("insured_price", mBaoJiaAmountPay)   //保费
                            .params("is_zhuan", mOpenDirectDelivery)
                            .params("goods_kg", mCurrentGoodsTypeWeight);

            // With two or more schemes a choice is required: an unselected state stops here with a
            // toast and sends nothing; otherwise the chosen scheme's business_id is added.
            if (mDoublePriceBean != null && mDoublePriceBean.size() >= 2) {
                if (mDoublePriceSelect < 0) {
                    ToastUtils.showShort("请选择价格体系");
                    return;
                }
                request.params("business_id", mDoublePriceBean.get(mDoublePriceSelect).getBusiness_id());
            }
            request
                    .params("sign", "method,vehicle")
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
                                // The tip is added on the client: total_money 18.5 with mFee "3"
                                // displays as 21.5 through format_price.
                                double totalPrice = data.getTotal_money()
                                        + Double.parseDouble(mFee);

                                binding.tvPrice.setText(String.format(getString(R.string.format_price), totalPrice));

                                binding.tvPriceDetail.setVisibility(View.VISIBLE);
                                // The direct-delivery label shows zhuan_money with 元 only while
                                // that option is on.
                                binding.tvDirectDelivery.setText(mOpenDirectDelivery == 1 ? data.getZhuan_money() + "元" : "");

                                mPrice = data;
                                // mPrice is assigned first because getCoupon reads its
                                // business_id; a null money skips the coupon search.
                                if (data.getMoney() != null) {
                                    getCoupon(data.getMoney(), data.getKilometers());
                                }

                                // The weight follows the server: goods_kg 0 falls back to the
                                // range minimum, any other value is taken as is, and only a
                                // positive weight is written to the box.
                                if (data.getGoods_kg() == 0) {
                                    if (data.getWeight_range() != null) {
                                        mCurrentGoodsTypeWeight = data.getWeight_range().getMin_weight();
                                    }
                                } else {
                                    mCurrentGoodsTypeWeight = data.getGoods_kg();
                                }

                                if (mCurrentGoodsTypeWeight > 0) {
                                    binding.edtGoodsWeight.setText(String.valueOf(mCurrentGoodsTypeWeight));
                                }
                                // The weight overlay is hidden on success and shown again when
                                // pricing fails.
                                binding.viewClickWeight.setVisibility(View.INVISIBLE);
                                // The standard and direct-delivery cards show the server's two
                                // prices parsed as doubles, so "12" appears as "12.0".
                                if (!"".equals(data.getZhuan_ordinary_money()) && data.getZhuan_ordinary_money() != null) {

                                    //专人标准价
                                    double double_ordinary = Double.parseDouble(data.getZhuan_ordinary_money());
                                    binding.tvPriceBiaozhun.setText(String.format(String.valueOf(double_ordinary)));

                                }
                                if (!"".equals(data.getZhuan_start_money()) && data.getZhuan_start_money() != null) {

                                    //专人直送价
                                    double double_start = Double.parseDouble(data.getZhuan_start_money());

                                    binding.tvPriceZrzs.setText(String.valueOf(double_start));
                                }
                            } else {
                                // A failure code leaves mPrice null, so the order buttons and
                                // weight controls stay blocked until a later reprice succeeds.
                                hideProgress();
                                ToastUtils.showShort(response.body().getMsg());
                                //价格获取失败时显示重量选择遮罩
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
    }

    // 获取优惠券
    public void getCoupon(String money, String distance) {
        // Fetches coupons for the current order inputs and applies the first marked usable,
        // is_can_use 1, through getPriceWithCoupon. No usable coupon or an error code clears the
        // coupon label and fields and hides the progress. mPrice must be set before the call,
        // since its business_id is sent.
        OkGo.<BaseResponse<List<CouponBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.COUPON_ORDER_LIST)
                .params("admin_id", mAdminId)
                .params("terminal", 1)
                .params("cate_id", "-1")
                .params("range", mOrderType)
                .params("vehicle",
                        vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2)
                .params("money", money)
                .params("business_id", mPrice.getBusiness_id())
                .params("distance", distance)
                .params("reservation_time", mArriveTime)
                .params("reservation_today", mArriveDay)
                .params("goods_kg", mCurrentGoodsTypeWeight)
                .params("sign", "method,admin_id,terminal,cate_id,range,vehicle,money")
                .execute(new JsonCallback<BaseResponse<List<CouponBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<CouponBean>>> response) {
                        String couponId = "";
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<CouponBean> data = response.body().getData();
                            if (data != null && data.size() > 0) {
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
                        super.onError(response);
                        mCouponId = "";
                        mCouponMoney = "";
                        hideProgress();
                    }
                });
    }

    // 使用优惠券获取价格
    public void getPriceWithCoupon(String couponId) {
        // Repeats the price request with a coupon id and the business_id of the current mPrice, so
        // mPrice and both addresses must be non-null when called. Unlike getPrice it keeps
        // mCouponId and leaves mPrice as it was on a failure code; the discount label is written
        // only when coupon_money is non-zero.
        OkGo.<BaseResponse<PriceBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_COMPANY_ORDER_PRICE)
                .params("vehicle",
                        vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2)
                .params("send_latit", mPickAddress.lat)
                .params("send_longit", mPickAddress.lng)
                .params("reci_latit", mReceiveAddress.lat)
                .params("reci_longit", mReceiveAddress.lng)
                .params("fee", mFee)
                .params("reservation_time", mArriveTime)
                .params("reservation_today", mArriveDay)
                .params("coupon_detail_id", couponId)
                .params("terminal", 1)
                .params("insured_price", mBaoJiaAmountPay)   //保费
                .params("is_zhuan", mOpenDirectDelivery)
                .params("goods_kg", mCurrentGoodsTypeWeight)
                .params("business_id", mPrice.getBusiness_id())
                .params("sign", "method,vehicle")
                .execute(new JsonCallback<BaseResponse<PriceBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<PriceBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<PriceBean>> response) {
                        if (response.isSuccessful()) {
                            PriceBean data = response.body().getData();
                            switch (response.body().getCode()) {
                                case 200:
                                    double totalPrice = data.getTotal_money()
                                            + Double.parseDouble(mFee);
                                    binding.tvPrice.setText(
                                            String.format(getString(R.string.format_price),
                                                    totalPrice));

                                    mCouponMoney = data.getCoupon_money();
                                    if (!TextUtils.isEmpty(mCouponMoney) && Double.parseDouble(mCouponMoney) != 0) {
                                        binding.tvCoupon.setText(String.format("券已减%s元", mCouponMoney));
                                    }
                                    mPrice = data;
                                    binding.tvPrice.setText(String.format(getString(R.string.format_price),
                                            data.getTotal_money() + Double.parseDouble(mFee)));
                                    if (!"".equals(data.getZhuan_ordinary_money()) && data.getZhuan_ordinary_money() != null) {

                                        //专人标准价
                                        double double_ordinary = Double.parseDouble(data.getZhuan_ordinary_money());
                                        binding.tvPriceBiaozhun.setText(String.format(String.valueOf(double_ordinary)));

                                    }
                                    if (!"".equals(data.getZhuan_start_money()) && data.getZhuan_start_money() != null) {

                                        //专人直送价
                                        double double_start = Double.parseDouble(data.getZhuan_start_money());
                                        binding.tvPriceZrzs.setText(String.valueOf(double_start));
                                    }

                                    break;
                                // Code 102 and every other code only show the server message; the
                                // previous price stays on screen.
                                case 102:
                                    ToastUtils.showShort(response.body().getMsg());
                                    break;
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
                        // The progress is hidden here for every outcome, success or failure.
                        hideProgress();
                    }
                });
    }

    /**
     * Checks in order: both addresses, an agent, a chosen scheme when two exist, a price, then
     * non-empty sender and receiver mobiles; the first failing check shows its toast. The
     * caocaosong type then goes through the rider checks, and every other type posts the order
     * directly.
     */
    public void createOrder() {
        if (mPickAddress == null || mReceiveAddress == null) {
            ToastUtils.showShort("请选择收发货地址");
        } else if (TextUtils.isEmpty(mAdminId)) {
            ToastUtils.showShort("未获取到发货地代理商");
        } else if (mDoublePriceBean != null
                && mDoublePriceBean.size() >= 2
                && mDoublePriceSelect < 0) {
            ToastUtils.showShort("请选择价格体系");
        } else if (mPrice == null) {
            ToastUtils.showShort("价格计算失败，无法创建订单");
        } else if ("".equals(mPickAddress.mobile)) {
            ToastUtils.showShort("请输入发件人手机号");
        } else if ("".equals(mReceiveAddress.mobile)) {
            ToastUtils.showShort("请输入收件人手机号");
        } else {
            if ("caocaosong".equals(getIntent().getStringExtra("type"))) {
                // The rider must be on duty, meaning work_status "1" from getVehicle; otherwise a
                // dialog says the rider has not started work and its confirm closes the screen.
                if ("1".equals(work_status)) {
                    String before = getIntent().getStringExtra("time");
                    // The time extra is in seconds; appending three zeros turns it into
                    // milliseconds for the formatter.
                    String next = before + "000";

                    long time2 = System.currentTimeMillis();
                    // 将传入的时间格式化
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Both times are formatted to second precision and parsed back, so the
                    // difference is in whole seconds.
                    String timeStr2 = dateFormat2.format(time2);
                    String nextTimeStr = dateFormat2.format(Long.valueOf(next));

                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date d1 = null;
                    Date d2 = null;

                    try {
                        d1 = df.parse(nextTimeStr);
                        d2 = df.parse(timeStr2);

                        long diff = d2.getTime() - d1.getTime();

                        // The code is rejected once it is 12 hours old: 11 hours 59 minutes gives
                        // day 0 and hour 11 and is accepted, while 12 hours gives hour 12 and 30
                        // hours gives day 1 and hour 6, both rejected.
                        Long day = diff / (1000 * 60 * 60 * 24);
                        Long hour = diff / (1000 * 60 * 60) - day * 24;

                        if (day > 0 || hour >= 12) {
                            ToastUtils.showShort("骑手二维码已失效！");
                        } else {
                            // The rider's order sends the vehicle string from getVehicle and the
                            // rider mobile as dispatch_mobile; the other fields match the normal
                            // order below.
                            OkGo.<BaseResponse<CreateOrderBean>>post("https://api.courier.example/v1/entry")
                                    .tag(this)
                                    .params("method", Method.CREATE_ORDER)
                                    .params("admin_id", mAdminId)
                                    .params("business_id", mPrice.getBusiness_id())
                                    .params("vehicle", vehicle)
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
                                    .params("real_amount", mPrice.getMoney())
                                    .params("delivery_time", TextUtils.isEmpty(mPrice.getDelivery_time()) ? "0" : mPrice.getDelivery_time())
                                    .params("is_incubator", mOpenBaoWen == 1 ? mOpenBaoWen : 2)
                                    .params("is_invoice", 2)
                                    .params("send_address_id", mPickAddress.id)
                                    .params("reci_address_id", mReceiveAddress.id)
                                    .params("reservation_time", mArriveTime)
                                    .params("reservation_today", mArriveDay)
                                    .params("remark", mRemark)
                                    .params("remark_img", photo)
                                    .params("res_type", "来自商家发单")
                                    .params("give_price", 0)
                                    .params("coupon_detail_id", mCouponId)
                                    .params("coupon_money", mCouponMoney)
                                    .params("photo_url", "")
                                    .params("delivery_confirm", mOpenReceiveCode)
                                    .params("take_confirm", mOpenPickCode)
                                    .params("insured_price", mBaoJiaAmountPay)   //保费
                                    .params("is_zhuan", mOpenDirectDelivery)
                                    .params("user_order_money", mPrice.getUser_order_money())
                                    .params("terminal", 1)
                                    .params("goods_kg", mCurrentGoodsTypeWeight)
                                    .params("fee", mFee)
                                    .params("extension_number", mReceiveAddress.extensionNumber)
                                    .params("dispatch_mobile", mobile)
                                    .params("sign", "method,business_id,admin_id,vehicle,order_type," +
                                            "send_latit,send_longit,reci_latit,reci_longit,reci_address,reci_address_floor," +
                                            "real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice")
                                    .execute(new DialogCallback<BaseResponse<CreateOrderBean>>(CreateBusinessOrderNewActivity.this) {
                                        @Override
                                        public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                                            if (response.isSuccessful()
                                                    && response.body().getCode() == 200) {
                                                CreateOrderBean data = response.body().getData();
                                                // The payment screen gets order_money plus fee to
                                                // two decimals, so 21.5 and 3 give "24.50", along
                                                // with the value 1800; this screen then closes.
                                                double totalPrice = data.getOrder_money() + data.getFee();

                                                String total = String.format("%.2f", totalPrice);
                                                OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, data.getOrder_id(),
                                                        total, 1800, OrderPayActivity.FINISH_TYPE_NORMAL);
                                                finish();
                                            } else {
                                                ToastUtils.showShort(response.body().getMsg());
                                            }
                                        }
                                    });
                        }
                    } catch (ParseException e) {
                        // A parse failure is only printed, so no order is sent and no message
                        // appears.
                        e.printStackTrace();
                    }
                } else {
                    // Shown when work_status is not "1": its confirm closes the screen without
                    // ordering, and cancel returns to the form.
                    AnyLayer.dialog(CreateBusinessOrderNewActivity.this)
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
                                    finish();
                                }
                            }).addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(Layer layer) {
                                    TextView tv_title = layer.requireViewById(R.id.tv_title);
                                    TextView tv_message = layer.requireViewById(R.id.tv_message);
                                    tv_title.setText("骑手不在线提示");
                                    tv_message.setText("当前骑手未开工");
                                }
                            })
                            .show();
                }
            } else {
                // Normal order: the vehicle is the selected list item, or 2 without a list.
                // reci_address_floor falls back to "无" and delivery_time to "0" when empty, and
                // is_incubator is 1 when on and 2 otherwise.
                PostRequest<BaseResponse<CreateOrderBean>> request =
                        OkGo.<BaseResponse<CreateOrderBean>>post("https://api.courier.example/v1/entry")
                                .tag(this)
                                .params("method", Method.CREATE_ORDER)
                                .params("admin_id", mAdminId)
                                .params("business_id", mPrice.getBusiness_id())
                                .params("vehicle",
                                        vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2)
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
                                .params("real_amount", mPrice.getMoney())
                                .params("delivery_time", TextUtils.isEmpty(mPrice.getDelivery_time()) ? "0" : mPrice.getDelivery_time())
                                .params("is_incubator", mOpenBaoWen == 1 ? mOpenBaoWen : 2)
                                .params("is_invoice", 2)
                                .params("send_address_id", mPickAddress.id)
                                .params("reci_address_id", mReceiveAddress.id)
                                .params("reservation_time", mArriveTime)
                                .params("reservation_today", mArriveDay)
                                .params("remark", mRemark)
                                .params("remark_img", photo)
                                .params("res_type", "来自商家发单")
                                .params("give_price", 0)
                                .params("coupon_detail_id", mCouponId)
                                .params("coupon_money", mCouponMoney)
                                .params("photo_url", "")
                                .params("delivery_confirm", mOpenReceiveCode)
                                .params("take_confirm", mOpenPickCode)
                                .params("insured_price", mBaoJiaAmountPay)   //保费
                                .params("is_zhuan", mOpenDirectDelivery)
                                .params("user_order_money", mPrice.getUser_order_money())
                                .params("terminal", 1)
                                .params("goods_kg", mCurrentGoodsTypeWeight)
                                .params("fee", mFee)
                                .params("extension_number", mReceiveAddress.extensionNumber)
                                .params("sign", "method,business_id,admin_id,vehicle,order_type," +
                                        "send_latit,send_longit,reci_latit,reci_longit,reci_address,reci_address_floor," +
                                        "real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice");
                // On code 200 the payment screen opens with the same total rule as the rider
                // branch and this activity closes; other codes show the server message.
                request.execute(new DialogCallback<BaseResponse<CreateOrderBean>>(CreateBusinessOrderNewActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                        if (response.isSuccessful()
                                && response.body().getCode() == 200) {
                            CreateOrderBean data = response.body().getData();
                            double totalPrice = data.getOrder_money() + data.getFee();
                            String total = String.format("%.2f", totalPrice);
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, data.getOrder_id(), total, 1800, OrderPayActivity.FINISH_TYPE_NORMAL);
                            finish();

                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
            }
        }
    }


    /**
     * Posts the order with the pay-face method. It checks addresses, agent and price, sends
     * delivery_time as returned, and on success opens OrderDetailActivity with the new order id
     * instead of the payment screen. Its button is shown only when getAdmin found
     * freight_collect_switch set to 1.
     */
    public void createPayFaceOrder() {
        if (mPickAddress == null || mReceiveAddress == null) {
            ToastUtils.showShort("请选择收发货地址");
        } else if (TextUtils.isEmpty(mAdminId)) {
            ToastUtils.showShort("未获取到发货地代理商");
        } else if (mPrice == null) {
            ToastUtils.showShort("价格计算失败，无法创建订单");
        } else {
            PostRequest<BaseResponse<CreateOrderBean>> request =
                    OkGo.<BaseResponse<CreateOrderBean>>post("https://api.courier.example/v1/entry")
                            .tag(this)
                            .params("method", Method.CREATE_ORDER_FACE)
                            .params("admin_id", mAdminId)
                            .params("business_id", mPrice.getBusiness_id())
                            .params("vehicle",
                                    vehicleAdapter != null ? vehicleAdapter.getData().get(vehicleAdapter.getSelect()).getId() : 2)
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
                            .params("real_amount", mPrice.getMoney())
                            .params("delivery_time", mPrice.getDelivery_time())
                            .params("is_incubator", mOpenBaoWen == 1 ? mOpenBaoWen : 2)
                            .params("is_invoice", 2)
                            .params("send_address_id", mPickAddress.id)
                            .params("reci_address_id", mReceiveAddress.id)
                            .params("reservation_time", mArriveTime)
                            .params("reservation_today", mArriveDay)
                            .params("remark", mRemark)
                            .params("remark_img", photo)
                            .params("res_type", "来自商家发单")
                            .params("give_price", 0)
                            .params("coupon_detail_id", mCouponId)
                            .params("coupon_money", mCouponMoney)
                            .params("photo_url", "")
                            .params("delivery_confirm", mOpenReceiveCode)
                            .params("take_confirm", mOpenPickCode)
                            .params("insured_price", mBaoJiaAmountPay)   //保费
                            .params("is_zhuan", mOpenDirectDelivery)
                            .params("user_order_money", mPrice.getUser_order_money())
                            .params("terminal", 1)
                            .params("goods_kg", mCurrentGoodsTypeWeight)
                            .params("fee", mFee)
                            .params("extension_number", mReceiveAddress.extensionNumber)
                            .params("sign", "method,business_id,admin_id,vehicle,order_type," +
                                    "send_latit,send_longit,reci_latit,reci_longit,reci_address,reci_address_floor," +
                                    "real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice");
            request.execute(new DialogCallback<BaseResponse<CreateOrderBean>>(CreateBusinessOrderNewActivity.this) {
                @Override
                public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                    if (response.isSuccessful()
                            && response.body().getCode() == 200) {
                        CreateOrderBean data = response.body().getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", data.getOrder_id());
                        ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
                        finish();
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            });
        }
    }

    /**
     * Rider work status from getVehicle; the caocaosong branch of createOrder requires "1".
     */
    private String work_status;

    /**
     * 获取骑手车辆及开工状态
     */
    public void getVehicle(String dispatchMobile) {
        // Looks up the rider by dispatch phone; on code 200 it stores the current vehicle and work
        // status that createOrder reads. The progress shown at start is hidden in onFinish
        // whatever the result.
        OkGo.<BaseResponse<VehicleBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_VEHICLE_DETAIL)
                .params("dispatch_phone", dispatchMobile)
                .params("sign", "method,dispatch_phone")
                .execute(new JsonCallback<BaseResponse<VehicleBean>>() {

                    @Override
                    public void onStart(@NonNull Request<BaseResponse<VehicleBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<VehicleBean>> response) {
                        if (response.isSuccessful()) {
                            VehicleBean data = response.body().getData();
                            if (response.body().getCode() == 200) {
                                vehicle = data.getCurrent_vehicle();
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


    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity before it is torn down; each request
        // here uses this activity as its tag.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Shows the zrzs_hint_dialog layout at the bottom in a full-width AlertDialog that an outside
     * tap does not dismiss; the close icon dismisses it. Width, height and gravity are set after
     * show(), once the dialog window holds its content.
     */
    private void showCustomDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.zrzs_hint_dialog, null);
        alertDialog.setCanceledOnTouchOutside(false); //点击屏幕 dialog 不会消失
        // The zero spacing values place the view without the dialog's default padding around it.
        alertDialog.setView(view, 0, 0, 0, 0);
        alertDialog.show();
        //全屏宽度，底部显示
        int windowWidth = getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = windowWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        alertDialog.getWindow().setAttributes(lp);

        ImageView closeBtn = view.findViewById(R.id.iv_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

}
