/*
 * Collects the inputs for a freight send order on Android, prices them with the server, and places
 * the order. Either address extras or a re-ordered order's details set the pick-up point, and the
 * pick-up point starts a chain of requests. The agent lookup loads the insurance option and the
 * vehicles. The selected vehicle fetches its first goods type, which gives the business id and
 * weight range, and then a price quote. Every quote without a coupon is followed by a coupon
 * search and, if a usable coupon exists, a second quote with it. The form fields are shared state
 * that all requests read, and edits that affect the price call getPrice again, which first clears
 * the coupon and mPrice. createOrder only proceeds once a quote has been stored, and onDestroy
 * cancels every request tagged with this activity.
 */
package com.ixsalia.imv.order;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.weight.MoneyTextWatcher;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.CommentAddressActivity;
import com.ixsalia.imv.address.EditAddressHuoYunActivity;
import com.ixsalia.imv.coupon.CouponBean;
import com.ixsalia.imv.coupon.CouponSelectActivity;
import com.ixsalia.imv.databinding.ActivityCreateHuoYunOrderBinding;
import com.ixsalia.imv.main.adapter.VehicleAdapter3;
import com.ixsalia.imv.main.bean.AdminBean;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.main.bean.VehicleInfoBean;
import com.ixsalia.imv.mine.bean.PlaceOrderBean;
import com.ixsalia.imv.order.adapter.ArrayWheelAdapter;
import com.ixsalia.imv.order.bean.BaoJiaBean;
import com.ixsalia.imv.order.bean.CreateOrderBean;
import com.ixsalia.imv.order.bean.GoodsTypeBean;
import com.ixsalia.imv.order.bean.OrderDetailBean;
import com.ixsalia.imv.order.bean.PriceBean;
import com.ixsalia.imv.order.bean.PriceDetailBean;
import com.ixsalia.imv.order.bean.VehicleBean;
import com.ixsalia.imv.utils.GsonUtils;
import com.ixsalia.imv.utils.VehicleInfoDataUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Form for a freight order (a send order, order_type 1, carried by a van: vehicle 3, 4 or 5). It
 * resolves the agent from the pick-up point, offers the agent's freight vehicles, prices the chosen
 * vehicle and weight, and places the order through the same methods as CreateHelpSendOrderActivity.
 * Extras: address_pick, address_receive, vehiclePos (position in the agent's vehicle list), or
 * order_id to order again.
 */
public class CreateHuoYunOrderActivity extends BaseActivity {
    private ActivityCreateHuoYunOrderBinding binding;
    /**
     * These request codes tell the results in onActivityResult apart, so each must differ from the
     * others and from REQUEST_CODE_SCAN.
     */
    private final int BAO_JIA_REQUEST_CODE = 101;
    private final int REMARK_REQUEST_CODE = 102;
    private final int PICK_ADDRESS_REQUEST_CODE = 103;
    private final int RECEIVE_ADDRESS_REQUEST_CODE = 104;
    private final int SELECT_COUPON_REQUEST_CODE = 105;
    /**
     * Used by openScanner; the scanner's result arrives in onActivityResult with the decoded text
     * in the codedContent extra.
     */
    private static final int REQUEST_CODE_SCAN = 1001;
    /**
     * Freight orders are send orders; coupons are asked for range 5 (货运专用).
     */
    private static final int ORDER_TYPE = 1;
    private static final int COUPON_RANGE = 5;

    /**
     * These stay null until chosen. getPrice, clickSelectCoupon and createOrder stop while either
     * is null, and assigning the pick-up address through setPickAddress also starts the agent
     * lookup.
     */
    private DefaultAddressBean mPickAddress, mReceiveAddress;
    /**
     * Null before the first lookup and "" after a failed one; TextUtils.isEmpty treats both as
     * missing. getAdmin compares the new id with it to decide whether the vehicles and options
     * must be reloaded.
     */
    private String mAdminId;
    /**
     * The agent's freight vehicle ids (3, 4 and 5 when it names none), the vehicles shown and the
     * position of the chosen one.
     */
    private ArrayList<Integer> mFreightTypes;
    private VehicleAdapter3 mVehicleAdapter;
    private LinearLayoutManager mVehicleManager;
    /**
     * A negative value holds a vehicle id set by getOrderDetail rather than a position, for
     * example vehicle 4 stored as -4; getVehicleInfo turns it into the matching list position.
     */
    private int mVehiclePos;

    /**
     * All four are taken from the first goods type returned for the chosen vehicle. An empty
     * mBusinessId stops getPrice without a quote and makes createOrder refuse.
     */
    private String mBusinessId, mDeliveryTime, mResTypeName, mCurrentGoodsTypeId;
    /**
     * Goods weight in kilograms, kept within the goods type's min and max weight (max 0: no cap).
     */
    private int mWeight, mMinWeight, mMaxWeight;

    /**
     * Both come back from RemarkActivity and are sent unchanged as remark and remark_img; neither
     * affects the price.
     */
    private String mRemark, photo;
    /**
     * Flags that are 0 or 1. mOpenReceiveCode is sent as delivery_confirm, and mOpenDirectDelivery
     * as is_zhuan in both quotes and orders. A new agent resets both flags.
     */
    private int mOpenReceiveCode, mOpenDirectDelivery;
    /**
     * mBaoJiaAmount is the goods value that round-trips through BaoJiaActivity. mBaoJiaAmountPay
     * is the premium sent as insured_price and shown with 元.
     */
    private String mBaoJiaAmount, mBaoJiaAmountPay;
    /**
     * An empty mCouponId means no coupon. getPrice clears both fields, and createOrder sends them
     * as coupon_detail_id and coupon_money.
     */
    private String mCouponId, mCouponMoney;
    /**
     * The tip as a plain decimal string without 元, where "0" means none. showPrice and
     * showPriceDetail pass it to Double.parseDouble and add it to the total, so it must stay
     * numeric.
     */
    private String mFee = "0";
    /**
     * The option currently highlighted in the fee dialog, either one of the preset labels or the
     * free-entry box; its text becomes the fee on confirm.
     */
    private TextView mFeeView;
    /**
     * mArriveTime is "0" for immediate delivery or "HH:MM", and mArriveDay is 1 for today or 2 for
     * tomorrow. mHoursPos and mMinusPos remember the wheel positions so the time dialog reopens on
     * the last confirmed choice; a mMinusPos of -1 means no minute was picked.
     */
    private String mArriveTime = "0";
    private int mArriveDay = 1, mHoursPos = 0, mMinusPos = -1;
    /**
     * The latest quote. It is null before any quote, right after getPrice starts, and while a
     * coupon quote is pending. clickSelectCoupon, showPriceDetail and createOrder all refuse to
     * proceed without it.
     */
    private PriceBean mPrice;
    /**
     * From a scanned rider code: the rider's mobile, code type and time, and its work status.
     */
    private String work_status, mobile, type, time;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_huo_yun_order);
        // Gives the layout's binding variable this activity.
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("货运");
        binding.toolbar.setLeftClickListener(v -> back());
        // The callback is created enabled, so a system back press always goes through the same
        // confirm dialog as the toolbar's back arrow instead of closing the form.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        });
        // This matches the default mArriveTime "0" and mArriveDay 1.
        binding.tvDeliveryTime.setText("立即送达");

        // A position in the agent's freight vehicle list, 0 by default. getOrderDetail later
        // replaces it with a negative vehicle id when re-ordering.
        mVehiclePos = getIntent().getIntExtra("vehiclePos", 0);
        mVehicleManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvVehicle.setLayoutManager(mVehicleManager);
        mVehicleAdapter = new VehicleAdapter3();
        binding.rvVehicle.setAdapter(mVehicleAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // The snap helper settles the horizontal list on one vehicle card at a time, and the
        // scroll listener below maps the settled card back to its tab.
        snapHelper.attachToRecyclerView(binding.rvVehicle);
        binding.rvVehicle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                View snapView = snapHelper.findSnapView(mVehicleManager);
                // The position is only read once scrolling has stopped on a snapped card.
                // Selecting that tab runs onTabSelected, which calls selectVehicle, and the pos
                // check skips tabs that are already current.
                if (snapView != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int pos = mVehicleManager.getPosition(snapView);
                    if (pos != mVehiclePos) {
                        binding.tlVehicle.selectTab(binding.tlVehicle.getTabAt(pos));
                    }
                }
            }
        });
        binding.tlVehicle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mVehicleManager.scrollToPosition(tab.getPosition());
                // getVehicleInfo sets mVehiclePos before it selects the tab, so this check keeps
                // that programmatic selection from fetching goods types a second time;
                // getVehicleInfo calls selectVehicle itself.
                if (tab.getPosition() != mVehiclePos) {
                    selectVehicle(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Another vehicle is chosen on ReplaceActivity, which opens a new form with it.
        binding.btReplace.setOnClickListener(v -> {
            // mFreightTypes is only set after a successful agent lookup, so the button does
            // nothing before then.
            if (mFreightTypes == null) return;
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("vehicleList", mFreightTypes);
            bundle.putInt("vehiclePos", mVehiclePos);
            bundle.putParcelable("address_pick", mPickAddress);
            bundle.putParcelable("address_receive", mReceiveAddress);
            ActivityUtils.startActivity(bundle, ReplaceActivity.class);
            // Only the vehicles, the position and the two addresses are passed on; weight, remark,
            // fee, tip, time and insurance on this form are dropped when it finishes.
            finish();
        });

        binding.edtGoodsWeight.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                applyTypedWeight();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of
            // the done key still runs.
            return false;
        });
        binding.edtGoodsWeight.setOnFocusChangeListener((v, hasFocus) -> {
            // The done key and the loss of focus can both apply one edit, but setWeight only
            // reprices when the value actually changed.
            if (!hasFocus) applyTypedWeight();
        });

        // The standard card sets 0 and the direct-delivery card sets 1; both reprice through
        // setDirectDelivery.
        binding.rlBiaozhun.setOnClickListener(v -> setDirectDelivery(0));
        binding.rlZrzs.setOnClickListener(v -> setDirectDelivery(1));
        binding.ivWenhao.setOnClickListener(v -> showCustomDialog());

        String orderId = getIntent().getStringExtra("order_id");
        // Without order_id, the addresses come from the extras; with it, they come from the
        // server, and the same display calls run in getOrderDetail's callback.
        if (TextUtils.isEmpty(orderId)) {
            mPickAddress = getIntent().getParcelableExtra("address_pick");
            mReceiveAddress = getIntent().getParcelableExtra("address_receive");
            setReceiveAddress();
            // Only setPickAddress starts requests (the agent lookup); setReceiveAddress just fills
            // the labels.
            setPickAddress();
        } else {
            getOrderDetail(orderId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result intent leaves every field as it was.
        if (data == null) return;
        switch (requestCode) {
            case BAO_JIA_REQUEST_CODE:
                mBaoJiaAmount = data.getStringExtra("goods_amount");
                String amount = data.getStringExtra("baofei");
                // The quote is redone only when the premium changed, and getPrice also drops the
                // current coupon.
                if (!TextUtils.equals(mBaoJiaAmountPay, amount)) {
                    mBaoJiaAmountPay = amount;
                    binding.tvBaojia.setText(TextUtils.isEmpty(mBaoJiaAmountPay) ? "" : mBaoJiaAmountPay + "元");
                    getPrice();
                }
                break;
            case REMARK_REQUEST_CODE:
                mRemark = data.getStringExtra("remark");
                photo = data.getStringExtra("photo");
                // A remark changes no price input, so no quote is requested here.
                binding.tvRemark.setText(mRemark);
                break;
            case PICK_ADDRESS_REQUEST_CODE:
                mPickAddress = data.getParcelableExtra("address");
                // setPickAddress repeats the agent lookup, and getAdmin reprices on both of its
                // success paths.
                setPickAddress();
                break;
            case RECEIVE_ADDRESS_REQUEST_CODE:
                mReceiveAddress = data.getParcelableExtra("address");
                setReceiveAddress();
                // The receive point only affects the quote, so no agent lookup is needed here.
                getPrice();
                break;
            case SELECT_COUPON_REQUEST_CODE:
                String couponId = data.getStringExtra("id");
                // Picking the same coupon again sends nothing. An empty id means the coupon was
                // removed; getPriceWithCoupon then quotes with "" as coupon, and the label shows
                // the returned count of usable coupons, or nothing when the count is 0.
                if (!TextUtils.equals(mCouponId, couponId)) {
                    mCouponId = couponId;
                    getPriceWithCoupon(couponId);
                    if (TextUtils.isEmpty(couponId)) {
                        int canUseNum = data.getIntExtra("canUseNum", 0);
                        binding.tvCoupon.setText(canUseNum == 0 ? "" : canUseNum + "张优惠券可用");
                    }
                }
                break;
            case REQUEST_CODE_SCAN:
                String content = data.getStringExtra("codedContent");
                if (content == null) return;
                PlaceOrderBean placeOrderBean;
                // Text that isn't valid JSON for PlaceOrderBean yields null instead of an
                // exception. Only a code whose type field equals the expected literal is accepted;
                // anything else is ignored.
                try {
                    placeOrderBean = GsonUtils.getInstance().fromJson(content.trim(), PlaceOrderBean.class);
                } catch (RuntimeException e) {
                    placeOrderBean = null;
                }
                if (placeOrderBean != null && "caocaosong".equals(placeOrderBean.getType())) {
                    binding.tvScan.setText(placeOrderBean.getName());
                    mobile = placeOrderBean.getMobile();
                    type = placeOrderBean.getType();
                    time = placeOrderBean.getTime();
                    // work_status stays unset until this reply arrives, and until then createOrder
                    // treats the rider as not at work.
                    getVehicle(mobile);
                }
                break;
        }
    }

    /**
     * Asks before discarding the form.
     */
    private void back() {
        // Confirming finishes the activity, and cancelling only closes the dialog.
        showConfirmDialog("温馨提示", "您确定要放弃此次下单？", this::finish);
    }

    private void showConfirmDialog(String title, String message, Runnable onConfirm) {
        // tv_cancel only dismisses. tv_confirm dismisses and then runs onConfirm, so onConfirm
        // must not depend on the dialog still being shown.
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
                .addOnClickToDismissListener(R.id.tv_confirm, (layer, view) -> onConfirm.run())
                .addDataBindCallback(layer -> {
                    ((TextView) layer.requireViewById(R.id.tv_title)).setText(title);
                    ((TextView) layer.requireViewById(R.id.tv_message)).setText(message);
                })
                .show();
    }

    private void setPickAddress() {
        // With a null address, the labels keep their old text and no agent lookup is made.
        if (mPickAddress != null) {
            binding.tvAddressNamePick.setText(mPickAddress.addressName);
            binding.tvAddressDetailPick.setText(String.format("%s %s", mPickAddress.username, mPickAddress.mobile));
            // Every assignment of a pick-up address repeats the agent lookup, even when the point
            // lies in the same agent's area; getAdmin then only reprices.
            getAdmin(mPickAddress.lat, mPickAddress.lng);
        }
    }

    private void setReceiveAddress() {
        if (mReceiveAddress != null) {
            binding.tvAddressNameReceive.setText(mReceiveAddress.addressName);
            binding.tvAddressDetailReceive.setText(String.format("%s %s", mReceiveAddress.username, mReceiveAddress.mobile));
        }
    }

    /**
     * Callers pass type 2 for the pick-up side and 3 for the receive side. The address list
     * screens get no data, and the edit screen gets the current address to prefill. The chosen
     * address returns in the address extra.
     */
    private void startAddress(Class<? extends Activity> screen, int type, DefaultAddressBean data, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (data != null) bundle.putParcelable("data", data);
        ActivityUtils.startActivityForResult(bundle, this, screen, requestCode);
    }

    public void clickEditPickAddress() {
        startAddress(EditAddressHuoYunActivity.class, 2, mPickAddress, PICK_ADDRESS_REQUEST_CODE);
    }

    public void clickCommentPickAddress() {
        startAddress(CommentAddressActivity.class, 2, null, PICK_ADDRESS_REQUEST_CODE);
    }

    public void clickEditReceiveAddress() {
        startAddress(EditAddressHuoYunActivity.class, 3, mReceiveAddress, RECEIVE_ADDRESS_REQUEST_CODE);
    }

    public void clickCommentReceiveAddress() {
        startAddress(CommentAddressActivity.class, 3, null, RECEIVE_ADDRESS_REQUEST_CODE);
    }

    public void clickSwitchAddress() {
        // The two sides swap references, and setPickAddress then runs the agent lookup for the new
        // pick-up point, which reprices.
        DefaultAddressBean pick = mPickAddress;
        mPickAddress = mReceiveAddress;
        mReceiveAddress = pick;
        setReceiveAddress();
        setPickAddress();
    }

    /*
    收件码
     */
    public void clickSwitchReceiveCode() {
        // The value flips between 0 and 1 without a new quote, since delivery_confirm is sent only
        // with the order.
        mOpenReceiveCode = mOpenReceiveCode == 0 ? 1 : 0;
        showReceiveCode();
    }

    private void showReceiveCode() {
        binding.ivReceiveCode.setImageResource(mOpenReceiveCode == 1 ? R.mipmap.cb_checked : R.mipmap.cb_uncheck);
        binding.tvReceiveCode.setTextColor(getResources().getColor(mOpenReceiveCode == 1 ? R.color.color_tv : R.color.color_999));
        binding.tvReceiveCode.setText(mOpenReceiveCode == 1 ? "开启" : "关闭");
    }

    /*
    专人直送
     */
    public void clickSwitchDirectDelivery() {
        setDirectDelivery(mOpenDirectDelivery == 0 ? 1 : 0);
    }

    /**
     * 1 picks the direct-delivery card, 0 the standard one; either reprices (dropping a coupon).
     */
    private void setDirectDelivery(int open) {
        // The two cards always show opposite states: the check mark and background of one are
        // switched on while the other's are switched off.
        mOpenDirectDelivery = open;
        binding.ivDirectDelivery.setImageResource(open == 1 ? R.mipmap.cb_checked : R.mipmap.cb_uncheck);
        binding.rlZrzs.setBackgroundResource(open == 1 ? R.drawable.shape_zrzs_check : R.drawable.shape_zrzs_uncheck);
        binding.rlBiaozhun.setBackgroundResource(open == 1 ? R.drawable.bg_zrzs_un_check : R.drawable.bg_zrzs_check);
        binding.ivZrzsCheck.setVisibility(open == 1 ? View.GONE : View.VISIBLE);
        binding.ivZrzsCheck2.setVisibility(open == 1 ? View.VISIBLE : View.GONE);
        getPrice();
    }

    public void clickToBaoJia() {
        // The last goods value is sent back so the screen can start from it; the result arrives in
        // onActivityResult as goods_amount and baofei.
        Bundle bundle = new Bundle();
        bundle.putString("goods_amount", mBaoJiaAmount);
        bundle.putString("admin_id", mAdminId);
        ActivityUtils.startActivityForResult(bundle, this, BaoJiaActivity.class, BAO_JIA_REQUEST_CODE);
    }

    public void clickToRemark() {
        Bundle bundle = new Bundle();
        bundle.putString("remark", mRemark);
        bundle.putString("photo", photo);
        ActivityUtils.startActivityForResult(bundle, this, RemarkActivity.class, REMARK_REQUEST_CODE);
    }

    public void clickSelectCoupon() {
        // The coupon screen needs a finished quote because it receives the quote's order_money and
        // kilometers along with the same filters getCoupon sends, plus the current coupon id.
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
        bundle.putInt("range", COUPON_RANGE);
        bundle.putInt("vehicle", currentVehicleId());
        bundle.putString("money", mPrice.getOrder_money());
        bundle.putString("business_id", mBusinessId);
        bundle.putString("distance", mPrice.getKilometers());
        bundle.putString("reservation_time", mArriveTime);
        bundle.putInt("reservation_today", mArriveDay);
        bundle.putInt("goods_kg", mWeight);
        bundle.putString("coupon_id", mCouponId);
        ActivityUtils.startActivityForResult(bundle, this, CouponSelectActivity.class, SELECT_COUPON_REQUEST_CODE);
    }

    /*
    重量加减
     */
    public void clickWeightAdd() {
        // setWeight clamps the result, so at the bounds the buttons only rewrite the same number.
        // For example, with min 1 and weight 1, pressing less gives 0, which clamps back to 1 and
        // triggers no quote.
        setWeight(mWeight + 1);
    }

    public void clickWeightLess() {
        setWeight(mWeight - 1);
    }

    /**
     * The tap area over the weight field: opens the field for typing a weight.
     */
    public void clickUnWeight() {
        // The overlay view covers the weight field and takes the taps. Hiding it lets the field
        // take focus and show the keyboard, and applyTypedWeight makes the overlay visible again.
        binding.viewClickWeight.setVisibility(View.GONE);
        binding.edtGoodsWeight.setFocusableInTouchMode(true);
        binding.edtGoodsWeight.requestFocus();
        binding.edtGoodsWeight.setSelection(binding.edtGoodsWeight.getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(binding.edtGoodsWeight, InputMethodManager.SHOW_IMPLICIT);
    }

    private void applyTypedWeight() {
        binding.viewClickWeight.setVisibility(View.VISIBLE);
        // Every non-digit is stripped, so "12.5kg" becomes "125". More than six digits, or none at
        // all, falls back to the minimum weight, which keeps Integer.parseInt within int range;
        // for example, "1234567" gives mMinWeight.
        String text = binding.edtGoodsWeight.getText().toString().replaceAll("[^0-9]", "");
        setWeight(TextUtils.isEmpty(text) || text.length() > 6 ? mMinWeight : Integer.parseInt(text));
    }

    /**
     * Clamps to the goods type's range and reprices when the weight changed.
     */
    private void setWeight(int weight) {
        // With min 5 and max 50, 3 becomes 5 and 80 becomes 50. With max 0 there is no cap, so 80
        // stays 80.
        int w = Math.max(mMinWeight, weight);
        if (mMaxWeight > 0) w = Math.min(mMaxWeight, w);
        // The text is always rewritten, so a typed value outside the range is shown clamped even
        // when the stored weight doesn't change.
        binding.edtGoodsWeight.setText(String.valueOf(w));
        if (w != mWeight) {
            mWeight = w;
            getPrice();
        }
    }

    private int currentVehicleId() {
        List<VehicleInfoBean> data = mVehicleAdapter.getData();
        // Falls back to vehicle 3 when the position is past the end of the loaded list, as it is
        // before any vehicles have arrived.
        return mVehiclePos < data.size() ? data.get(mVehiclePos).getId() : 3;
    }

    private void selectVehicle(int pos) {
        mVehiclePos = pos;
        // The goods types are fetched again for the new vehicle; their reply resets the business
        // id and weight range and then reprices.
        VehicleInfoBean bean = mVehicleAdapter.getData().get(pos);
        binding.tvVehicle.setText(bean.getVehicle());
        if (mPickAddress != null) {
            getGoodsType(mPickAddress.lat, mPickAddress.lng);
        }
    }

    public void showFeeDialog() {
        // The tip dialog offers six presets plus a free-entry box. mFeeView tracks the highlighted
        // choice, and confirming turns its text into mFee and reprices.
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_fee)
                .setGravity(Gravity.BOTTOM)
                .addInputMethodCompat(true)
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
                .addDataBindCallback(layer -> {
                    EditText edtFee = layer.requireViewById(R.id.edt_fee);
                    edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));
                    // ids and values are matched by index. The preset whose value equals mFee
                    // starts highlighted; otherwise the box keeps the selection.
                    int[] ids = {R.id.tv_fee_no, R.id.tv_fee_1, R.id.tv_fee_3, R.id.tv_fee_5, R.id.tv_fee_8, R.id.tv_fee_12};
                    String[] values = {"0", "1", "3", "5", "8", "12"};
                    mFeeView = edtFee;
                    View.OnClickListener onClickListener = v -> {
                        // Tapping the highlighted preset again changes nothing.
                        if (mFeeView.getId() == v.getId()) return;
                        // Only a preset label is returned to normal style; the entry box keeps its
                        // own look.
                        if (!(mFeeView instanceof EditText)) {
                            mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                            mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
                        }
                        mFeeView = (TextView) v;
                        v.setBackgroundResource(R.drawable.bg_fee_select);
                        mFeeView.setTextColor(getResources().getColor(R.color.color_orange));
                    };
                    for (int i = 0; i < ids.length; i++) {
                        TextView tv = layer.requireViewById(ids[i]);
                        tv.setOnClickListener(onClickListener);
                        if (TextUtils.equals(mFee, values[i])) {
                            tv.setBackgroundResource(R.drawable.bg_fee_select);
                            tv.setTextColor(getResources().getColor(R.color.color_orange));
                            mFeeView = tv;
                        }
                    }
                    // When no preset matched, the current tip is custom, so it is shown in the
                    // box. For example, mFee "2" matches no preset and appears as 2 in the box.
                    if (mFeeView == edtFee) edtFee.setText(mFee);
                    edtFee.setOnFocusChangeListener((view, hasFocus) -> {
                        // Focusing the box takes the selection from the highlighted preset.
                        if (hasFocus && !(mFeeView instanceof EditText)) {
                            mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                            mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
                            mFeeView = edtFee;
                        }
                    });
                    edtFee.addTextChangedListener(new SimpleTextChangeListener() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Typing into the still-focused box makes it the selection again.
                            if (edtFee.hasFocus()) edtFee.getOnFocusChangeListener().onFocusChange(edtFee, true);
                        }
                    });
                    layer.requireViewById(R.id.tv_confirm).setOnClickListener(v -> {
                        if (Utils.isFastClick(v.getId())) return;
                        String fee = mFeeView.getText().toString();
                        // A 不加 label or an empty box gives "0", and a 元 suffix is stripped, so
                        // "5元" becomes "5".
                        fee = TextUtils.equals(fee, "不加") || TextUtils.isEmpty(fee) ? "0" : fee.replace("元", "");
                        if (!TextUtils.equals(fee, mFee)) {
                            mFee = fee;
                            binding.tvFee.setText(TextUtils.equals(fee, "0") ? "" : fee + "元");
                            // With no coupon, the full chain runs (quote, coupon search, coupon
                            // quote); with a coupon, it is kept and only the coupon quote is
                            // redone.
                            if (TextUtils.isEmpty(mCouponId)) {
                                getPrice();
                            } else {
                                getPriceWithCoupon(mCouponId);
                            }
                        }
                        layer.dismiss();
                    });
                })
                .show();
    }

    /*
    选择预约/即刻时间: today offers "立即送达" and the hours ahead, tomorrow all hours, in
    ten-minute marks; the choice is sent as reservation_time "HH:MM" (or "0") and
    reservation_today (1 today, 2 tomorrow).
     */
    public void showTimeDialog() {
        List<String> days = Arrays.asList("今天", "明天");
        Calendar calendar = Calendar.getInstance();
        int nowHours = calendar.get(Calendar.HOUR_OF_DAY);
        int nowMinus = calendar.get(Calendar.MINUTE);
        List<String> hours1 = new ArrayList<>();
        hours1.add("立即送达");
        // Today's hours start at the next hour before minute 50, otherwise at the hour after. At
        // 14:35 that gives 15 to 23; at 14:55, 16 to 23; at 23:30, only 立即送达 remains.
        for (int i = (nowMinus < 50) ? nowHours + 1 : nowHours + 2; i < 24; i++) {
            hours1.add(String.format("%02d", i));
        }
        List<String> hours2 = new ArrayList<>();
        // Tomorrow drops hour 00 only when it is already 23:50 or later.
        for (int i = (nowHours == 23 && nowMinus >= 50) ? 1 : 0; i < 24; i++) {
            hours2.add(String.format("%02d", i));
        }
        List<String> minus1 = new ArrayList<>();
        // minus1 holds the ten-minute marks after the current one, or all six once the current
        // minute is 50 or more. At 14:35 it gives 40 and 50, so the earliest slot today is 15:40.
        for (int i = nowMinus / 10 == 5 ? 0 : nowMinus / 10 + 1; i < 6; i++) {
            minus1.add(i + "0");
        }
        List<String> minus2 = Arrays.asList("00", "10", "20", "30", "40", "50");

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
                .addDataBindCallback(layer -> {
                    WheelView wheelDay = layer.requireViewById(R.id.wheel_day);
                    WheelView wheelHours = layer.requireViewById(R.id.wheel_hours);
                    WheelView wheelMinus = layer.requireViewById(R.id.wheel_minus);
                    wheelDay.setCyclic(false);
                    wheelHours.setCyclic(false);
                    wheelMinus.setCyclic(false);
                    wheelDay.setAdapter(new ArrayWheelAdapter<>(days));
                    // The wheels reopen on the last confirmed day and hour.
                    wheelDay.setCurrentItem(mArriveDay - 1);
                    wheelHours.setAdapter(new ArrayWheelAdapter<>(mArriveDay == 1 ? hours1 : hours2));
                    wheelHours.setCurrentItem(mHoursPos);
                    boolean noMinute = mArriveDay == 1 && mHoursPos == 0;
                    // Today's position 0 is immediate delivery, which has no minute list (null).
                    // minus1 is used only for today's first real hour, or for tomorrow's first
                    // hour when it is 23:xx now; every other hour gets all six marks.
                    wheelMinus.setAdapter(new ArrayWheelAdapter<>(noMinute ? null : mArriveDay == 1
                            ? (mHoursPos == 1 ? minus1 : minus2)
                            : (mHoursPos == 0 && nowHours == 23 ? minus1 : minus2)));
                    if (mMinusPos != -1) wheelMinus.setCurrentItem(mMinusPos);

                    // Changing the day swaps the hour list. Its minute list is null for today,
                    // since the hour wheel then sits on the immediate entry.
                    wheelDay.setOnItemSelectedListener(position -> {
                        wheelHours.setAdapter(new ArrayWheelAdapter<>(position == 0 ? hours1 : hours2));
                        wheelMinus.setAdapter(new ArrayWheelAdapter<>(position == 0 ? null : nowHours == 23 ? minus1 : minus2));
                    });
                    // Changing the hour recomputes the minutes with the same rules as the initial
                    // setup.
                    wheelHours.setOnItemSelectedListener(position -> {
                        if (wheelDay.getCurrentItem() == 0) {
                            wheelMinus.setAdapter(new ArrayWheelAdapter<>(position == 0 ? null : position == 1 ? minus1 : minus2));
                        } else {
                            wheelMinus.setAdapter(new ArrayWheelAdapter<>(position == 0 && nowHours == 23 ? minus1 : minus2));
                        }
                    });
                    layer.requireViewById(R.id.tv_positive).setOnClickListener(v -> {
                        if (Utils.isFastClick(v.getId())) return;
                        // The day index is turned into the sent value: index 0 gives 1 (today),
                        // index 1 gives 2 (tomorrow).
                        int day = wheelDay.getCurrentItem() + 1;
                        String arriveTime;
                        if (day == 1 && wheelHours.getCurrentItem() == 0) {
                            mHoursPos = 0;
                            mMinusPos = -1;
                            arriveTime = "0";
                        } else {
                            mHoursPos = wheelHours.getCurrentItem();
                            mMinusPos = wheelMinus.getCurrentItem();
                            // The hour and minute items are joined, so 15 and 40 give "15:40".
                            arriveTime = String.format("%s:%s", wheelHours.getAdapter().getItem(mHoursPos), wheelMinus.getAdapter().getItem(mMinusPos));
                        }
                        // The quote is redone only when the time or the day actually changed.
                        if (!TextUtils.equals(arriveTime, mArriveTime) || day != mArriveDay) {
                            mArriveTime = arriveTime;
                            mArriveDay = day;
                            binding.tvDeliveryTime.setText(TextUtils.equals(arriveTime, "0") ? "立即送达" : String.format("%s %s", day == 1 ? "今天" : "明天", arriveTime));
                            getPrice();
                        }
                        layer.dismiss();
                    });
                })
                .show();
    }

    /*
    价格详情
     */
    public void showPriceDetail() {
        // Nothing is shown before a quote is stored.
        if (mPrice == null) return;
        ArrayList<PriceDetailBean> list = new ArrayList<>();
        // The start price is always listed; the other fixed lines appear only when positive.
        list.add(new PriceDetailBean("起步价", mPrice.getStart_price() + "元"));
        addPriceLine(list, "基本配送费", mPrice.getBase_price());
        addPriceLine(list, "重量加价", mPrice.getGoods_kg_money());
        addPriceLine(list, "恶劣天气加价", mPrice.getUser_order_money());
        addPriceLine(list, "节日加价", mPrice.getHoliday_money());
        addPriceLine(list, "预约单加价", mPrice.getAppointment_money());
        addPriceLine(list, "保费", mPrice.getInsured_money());
        addPriceLine(list, "专人直送加价", mPrice.getZhuan_money());
        if (mPrice.getCustom_money_data() != null) {
            for (PriceBean.CustomMoneyDataBean bean : mPrice.getCustom_money_data()) {
                list.add(new PriceDetailBean(bean.getName(), bean.getMoney() + "元"));
            }
        }
        // The tip is added to total_money, and the sum is formatted with two decimals. For
        // example, 18.5 plus tip "3" gives "21.50". The coupon line is listed for information only
        // and is not subtracted here.
        double amount = mPrice.getTotal_money();
        if (!TextUtils.equals(mFee, "0")) {
            list.add(new PriceDetailBean("小费", mFee + "元"));
            amount += Double.parseDouble(mFee);
        }
        addPriceLine(list, "优惠券", mPrice.getCoupon_money());
        PriceDetailActivity.start(list, String.format("%.2f", amount), mPrice.getKilometers(), currentVehicleId(), mAdminId, mBusinessId, null);
    }

    private void addPriceLine(List<PriceDetailBean> list, String name, String money) {
        // Empty or non-positive amounts are skipped; a value that is present must be numeric for
        // Double.parseDouble.
        if (!TextUtils.isEmpty(money) && Double.parseDouble(money) > 0) {
            list.add(new PriceDetailBean(name, money + "元"));
        }
    }

    private void showNoAdminDialog(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        // The server message must have exactly three lines (title, message, second message); any
        // other shape shows no dialog.
        String[] split = msg.split("\n");
        if (split.length != 3) return;
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_no_admin)
                .setGravity(Gravity.CENTER)
                .addOnClickToDismiss(R.id.tv_confirm)
                .addDataBindCallback(layer -> {
                    ((TextView) layer.requireViewById(R.id.tv_title)).setText(split[0]);
                    ((TextView) layer.requireViewById(R.id.tv_message)).setText(split[1]);
                    ((TextView) layer.requireViewById(R.id.tv_message_2)).setText(split[2]);
                })
                .show();
    }

    private void showCustomDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.zrzs_hint_dialog, null);
        // Touches outside the dialog don't close it, so the close icon is the way out by tapping.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
        // The window is changed after show(): full width, content height, pinned to the bottom.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
    }

    /*
    再来一单: the old order's addresses and vehicle.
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
                            // The fields of the earlier order are mapped into the address bean's
                            // constructor order, with the receive side also carrying the extension
                            // number.
                            mPickAddress = new DefaultAddressBean("", data.getSend_latit(), data.getSend_longit(),
                                    data.getSend_address(), data.getSend_address_floor(), data.getSend_details_address(),
                                    data.getSend_name(), data.getSend_mobile(), "", "");
                            mReceiveAddress = new DefaultAddressBean("", data.getReci_latit(), data.getReci_longit(),
                                    data.getReci_address(), data.getReci_address_floor(), data.getReci_details_address(),
                                    data.getCollect_name(), data.getReci_mobile(), data.getExtension_number(), "");
                            // The vehicle id becomes a position once the agent's vehicles arrive.
                            mVehiclePos = -data.getVehicle();
                            // setPickAddress starts the agent lookup, whose vehicle list turns the
                            // negative position into a real one.
                            setReceiveAddress();
                            setPickAddress();
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /*
    获取代理商: the agent of the pick-up point decides the vehicles, the options and the price.
     */
    public void getAdmin(String lat, String lng) {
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
                        // On success this progress stays up through the chain and is hidden by
                        // whichever later step ends it; error() hides it on failure.
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<AdminBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            AdminBean data = response.body().getData();
                            AdminBean.ExtendBean extend = data.getExtend();
                            // The scan button follows the agent's switch on every reply, even when
                            // the agent is unchanged.
                            binding.flScan.setVisibility(extend.getScan_order_switch() == 1 ? View.VISIBLE : View.GONE);
                            // Same agent as before: the vehicles, options and goods type stay as
                            // they are and only a new quote is made.
                            if (TextUtils.equals(mAdminId, data.getAdmin_id())) {
                                getPrice();
                                return;
                            }
                            mAdminId = data.getAdmin_id();
                            // An agent that names no freight vehicles gets 3, 4 and 5.
                            mFreightTypes = extend.getFreight_types() != null && extend.getFreight_types().size() > 0
                                    ? extend.getFreight_types() : new ArrayList<>(Arrays.asList(3, 4, 5));
                            binding.flReceiveCode.setVisibility(extend.getDelivery_switch() == 1 ? View.VISIBLE : View.GONE);
                            // When the agent doesn't offer a receive code, the flag is forced off
                            // so it can't be sent.
                            if (extend.getDelivery_switch() != 1) {
                                mOpenReceiveCode = 0;
                                showReceiveCode();
                            }
                            boolean zhuan = extend.getZhuan_switch() == 1;
                            binding.rlZrzs.setVisibility(zhuan ? View.VISIBLE : View.GONE);
                            binding.flDirectDelivery.setVisibility(zhuan ? View.VISIBLE : View.GONE);
                            // A new agent always starts on the standard card. No quote is made
                            // here, because getVehicleInfo leads to one through the goods type.
                            mOpenDirectDelivery = 0;
                            binding.ivDirectDelivery.setImageResource(R.mipmap.cb_uncheck);
                            binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_check);
                            binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_uncheck);
                            binding.ivZrzsCheck.setVisibility(View.VISIBLE);
                            binding.ivZrzsCheck2.setVisibility(View.GONE);
                            // Both requests run independently; only the vehicle request continues
                            // the pricing chain.
                            getBaoJia();
                            getVehicleInfo();
                        } else {
                            // Code 400 carries a three-line message for the no-agent dialog.
                            // error() clears mAdminId, so getPrice and createOrder report the
                            // missing agent.
                            if (response.body() != null && response.body().getCode() == 400) {
                                showNoAdminDialog(response.body().getMsg());
                            } else if (response.body() != null) {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                            error();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<AdminBean>> response) {
                        super.onError(response);
                        error();
                    }

                    private void error() {
                        mAdminId = "";
                        binding.flReceiveCode.setVisibility(View.GONE);
                        mOpenReceiveCode = 0;
                        showReceiveCode();
                        binding.flDirectDelivery.setVisibility(View.GONE);
                        binding.rlZrzs.setVisibility(View.GONE);
                        mOpenDirectDelivery = 0;
                        hideProgress();
                    }
                });
    }

    /*
    货运车型: every vehicle is cached; the agent's freight vehicles are shown.
     */
    public void getVehicleInfo() {
        OkGo.<BaseResponse<List<VehicleInfoBean>>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.VEHICLE_INFO)
                .params("admin_id", mAdminId)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<List<VehicleInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<VehicleInfoBean>>> response) {
                        List<VehicleInfoBean> list = new ArrayList<>();
                        if (response.isSuccessful() && response.body().getCode() == 200 && response.body().getData() != null) {
                            for (VehicleInfoBean bean : response.body().getData()) {
                                // Every returned vehicle is cached in VehicleInfoDataUtils by id,
                                // while only the ids in mFreightTypes are offered on this form.
                                VehicleInfoDataUtils.setData(bean.getId(), bean);
                                if (mFreightTypes.contains(bean.getId())) list.add(bean);
                            }
                        }
                        // With no freight vehicles, the adapter and tabs keep whatever they showed
                        // before, and no goods type or price is fetched.
                        if (list.isEmpty()) {
                            hideProgress();
                            ToastUtils.showShort("当前城市暂无可用车型");
                            return;
                        }
                        // A negative position holds a vehicle id from getOrderDetail.
                        int pos = 0;
                        for (int i = 0; i < list.size(); i++) {
                            // A negative mVehiclePos matches by id, otherwise by index, and no
                            // match gives position 0. For example, -4 with ids 3, 4, 5 gives 1,
                            // and position 7 in a list of three gives 0.
                            if (mVehiclePos < 0 ? list.get(i).getId() == -mVehiclePos : i == mVehiclePos) pos = i;
                        }
                        mVehicleAdapter.setList(list);
                        binding.tlVehicle.removeAllTabs();
                        for (VehicleInfoBean bean : list) {
                            // Tabs are added unselected, so the selectTab below is what fires
                            // onTabSelected.
                            binding.tlVehicle.addTab(binding.tlVehicle.newTab().setText(bean.getVehicle()), false);
                        }
                        // With a single vehicle, the tab bar is hidden.
                        binding.tlVehicle.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
                        // Setting the position before selectTab makes onTabSelected skip
                        // selectVehicle, which is then called exactly once below.
                        mVehiclePos = pos;
                        binding.tlVehicle.selectTab(binding.tlVehicle.getTabAt(pos));
                        mVehicleManager.scrollToPosition(pos);
                        selectVehicle(pos);
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<VehicleInfoBean>>> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    /*
    货物类型: the first goods type of the chosen vehicle gives business_id and the weight range.
     */
    public void getGoodsType(String lat, String lng) {
        OkGo.<BaseResponse<List<GoodsTypeBean>>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_GOODS_TYPE)
                .params("latitude", lat)
                .params("longitude", lng)
                .params("type", 1)
                .params("admin_id", mAdminId)
                .params("vehicle", currentVehicleId())
                .params("sign", "method,latitude,longitude,type,admin_id")
                .execute(new JsonCallback<BaseResponse<List<GoodsTypeBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<GoodsTypeBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200
                                && response.body().getData() != null && response.body().getData().size() > 0) {
                            // Only the first goods type is used; its limits and ids drive pricing
                            // and the order.
                            GoodsTypeBean bean = response.body().getData().get(0);
                            mBusinessId = bean.getBusiness_id();
                            mDeliveryTime = bean.getDelivery_time();
                            mResTypeName = bean.getType_name();
                            mCurrentGoodsTypeId = bean.getRes_type_id();
                            mMinWeight = bean.getMin_weight();
                            mMaxWeight = bean.getMax_weight();
                            // The current weight is kept where the new range allows it. With
                            // weight 10 and a range of 20 to 100, it becomes 20; a max of 0 leaves
                            // it uncapped.
                            mWeight = Math.max(mWeight, mMinWeight);
                            if (mMaxWeight > 0) mWeight = Math.min(mWeight, mMaxWeight);
                            binding.edtGoodsWeight.setText(String.valueOf(mWeight));
                            getPrice();
                        } else {
                            // An empty business id makes later getPrice calls return without
                            // quoting, and the progress from the chain is closed here.
                            mBusinessId = "";
                            ToastUtils.showShort(response.body() != null ? response.body().getMsg() : "未查询到物品类型");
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
        OkGo.<BaseResponse<BaoJiaBean>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.BAO_JIA_DATA)
                .params("admin_id", mAdminId)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<BaoJiaBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BaoJiaBean>> response) {
                        // Any failed or non-200 reply hides the insurance row, as does a flag
                        // other than 1.
                        boolean show = response.isSuccessful() && response.body().getCode() == 200
                                && response.body().getData().getInsured_price() == 1;
                        binding.flBaojia.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * The quote request shared by getPrice and getPriceWithCoupon.
     */
    private PostRequest<BaseResponse<PriceBean>> priceRequest(String couponId) {
        // Every field is read when the request is built, so callers change the state first. Both
        // addresses must be non-null, since lat and lng are read directly. getPrice passes "0" for
        // a quote without a coupon.
        return OkGo.<BaseResponse<PriceBean>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ORDER_PRICE)
                .params("admin_id", mAdminId)
                .params("business_id", mBusinessId)
                .params("vehicle", currentVehicleId())
                .params("order_type", ORDER_TYPE)
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("send_latit", mPickAddress.lat)
                .params("send_longit", mPickAddress.lng)
                .params("reci_latit", mReceiveAddress.lat)
                .params("reci_longit", mReceiveAddress.lng)
                .params("reservation_time", mArriveTime)
                .params("reservation_today", mArriveDay)
                .params("coupon_detail_id", couponId)
                .params("terminal", 1)
                .params("goods_kg", mWeight)
                .params("fee", mFee)
                .params("insured_price", mBaoJiaAmountPay)
                .params("is_zhuan", mOpenDirectDelivery)
                .params("sign", "method,admin_id,business_id,vehicle,order_type,user_id");
    }

    private void showPrice(PriceBean data) {
        // The shown total is the quote's total_money plus the tip, passed through the format_price
        // string.
        binding.tvPrice.setText(String.format(getString(R.string.format_price), data.getTotal_money() + Double.parseDouble(mFee)));
        binding.tvPriceDetail.setVisibility(View.VISIBLE);
        binding.tvDirectDelivery.setText(mOpenDirectDelivery == 1 ? data.getZhuan_money() + "元" : "");
        // Each card's price is its own amount plus the prepayment, and is only set when the
        // amounts are present.
        if (!TextUtils.isEmpty(data.getPrepayment_money())) {
            double prepay = Double.parseDouble(data.getPrepayment_money());
            if (!TextUtils.isEmpty(data.getZhuan_ordinary_money())) {
                binding.tvPrice1.setText(String.valueOf(Double.parseDouble(data.getZhuan_ordinary_money()) + prepay));
            }
            if (!TextUtils.isEmpty(data.getZhuan_start_money())) {
                binding.tvPrice2.setText(String.valueOf(Double.parseDouble(data.getZhuan_start_money()) + prepay));
            }
        }
        // The quote is stored last, after the screen shows it.
        mPrice = data;
    }

    /*
    获取价格: a fresh quote without coupon, then the best coupon.
     */
    public void getPrice() {
        // The coupon and the old quote are cleared before any checks, so a stale price never
        // remains when a precondition stops the request.
        mCouponId = "";
        mCouponMoney = "";
        binding.tvCoupon.setText("");
        binding.tvPriceDetail.setVisibility(View.INVISIBLE);
        mPrice = null;
        binding.tvPrice.setText("");
        // hideProgress is called on every early return, because a caller in the chain may have
        // shown the progress.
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
            return;
        }
        // The success path keeps the progress up and passes the uncouponed order_money and
        // kilometers on to getCoupon.
        priceRequest("0").execute(new JsonCallback<BaseResponse<PriceBean>>() {
            @Override
            public void onStart(Request<BaseResponse<PriceBean>, ? extends Request> request) {
                super.onStart(request);
                showProgress("");
            }

            @Override
            public void onSuccess(Response<BaseResponse<PriceBean>> response) {
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    PriceBean data = response.body().getData();
                    showPrice(data);
                    getCoupon(data.getOrder_money(), data.getKilometers());
                } else {
                    hideProgress();
                    // mPrice stays null after a rejected quote, so coupon selection and order
                    // creation refuse until a later quote succeeds.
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
    获取最优优惠券: the first usable coupon of the list.
     */
    public void getCoupon(String money, String distance) {
        OkGo.<BaseResponse<List<CouponBean>>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.COUPON_ORDER_LIST)
                .params("admin_id", mAdminId)
                .params("terminal", 1)
                .params("cate_id", mCurrentGoodsTypeId)
                .params("range", COUPON_RANGE)
                .params("vehicle", currentVehicleId())
                .params("money", money)
                .params("business_id", mBusinessId)
                .params("distance", distance)
                .params("reservation_time", mArriveTime)
                .params("reservation_today", mArriveDay)
                .params("goods_kg", mWeight)
                .params("sign", "method,admin_id,terminal,cate_id,range,vehicle,money")
                .execute(new JsonCallback<BaseResponse<List<CouponBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<CouponBean>>> response) {
                        String couponId = "";
                        if (response.isSuccessful() && response.body().getCode() == 200 && response.body().getData() != null) {
                            for (CouponBean couponBean : response.body().getData()) {
                                // The first coupon marked usable, in the server's order, is
                                // applied automatically.
                                if (couponBean.getIs_can_use() == 1) {
                                    couponId = couponBean.getCoupon_detail_id();
                                    break;
                                }
                            }
                        }
                        // "" here means no coupon, the same value getPrice sets.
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

    /*
    获取优惠券之后的价格
     */
    public void getPriceWithCoupon(String couponId) {
        // Returns silently, without touching the progress or the current quote.
        if (mPickAddress == null || mReceiveAddress == null) return;
        priceRequest(couponId).execute(new JsonCallback<BaseResponse<PriceBean>>() {
            @Override
            public void onStart(Request<BaseResponse<PriceBean>, ? extends Request> request) {
                super.onStart(request);
                showProgress("");
                // Clearing the stored quote at the start keeps createOrder from using the
                // uncouponed price while the coupon quote is pending.
                mPrice = null;
            }

            @Override
            public void onSuccess(Response<BaseResponse<PriceBean>> response) {
                // On an unsuccessful HTTP reply, mPrice stays null and the shown price is left as
                // it was.
                if (!response.isSuccessful()) return;
                PriceBean data = response.body().getData();
                int code = response.body().getCode();
                // Code 102 rejects the coupon. Its reply still carries the amounts used to search
                // for a coupon again, and getCoupon calls back here if it finds a usable one.
                if (code == 102) {
                    ToastUtils.showShort(response.body().getMsg());
                    getCoupon(data.getOrder_money(), data.getKilometers());
                    return;
                } else if (code != 200) {
                    ToastUtils.showShort(response.body().getMsg());
                    return;
                }
                showPrice(data);
                mCouponMoney = data.getCoupon_money();
                // The coupon label is only set for a non-zero discount.
                if (!TextUtils.isEmpty(mCouponMoney) && Double.parseDouble(mCouponMoney) != 0) {
                    binding.tvCoupon.setText(String.format("券已减%s元", mCouponMoney));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so the progress is closed either
                // way.
                hideProgress();
            }
        });
    }

    /*
    创建订单: with a valid scanned rider code (under 12 hours old, rider at work) the order goes to
    that rider through dispatch_mobile.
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
        // mPrice being present means the last quote, with or without coupon, succeeded.
        if (TextUtils.isEmpty(mBusinessId) || mPrice == null) {
            ToastUtils.showShort("价格计算失败，无法创建订单");
            return;
        }
        String dispatchMobile = null;
        // type is only set by accepting a scanned code in onActivityResult.
        if ("caocaosong".equals(type)) {
            // time is read as epoch seconds. An empty or non-digit value counts as 0, which makes
            // the age huge, so the code counts as expired. For example, a code made an hour ago
            // gives an age of 3600.
            long age = System.currentTimeMillis() / 1000 - (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time) ? Long.parseLong(time) : 0);
            // The work status is checked before the age. Confirming the notice closes the whole
            // form, and cancelling keeps it open.
            if (!"1".equals(work_status)) {
                showConfirmDialog("温馨提示", "该骑手当前不在工作状态", this::finish);
                return;
            }
            // 12 * 60 * 60 is 43200 seconds; an age of 43200 or more is rejected.
            if (age >= 12 * 60 * 60) {
                ToastUtils.showShort("二维码已过期");
                return;
            }
            dispatchMobile = mobile;
        }
        // Most values are the same state the last quote used, and real_amount is the stored
        // quote's order_money.
        PostRequest<BaseResponse<CreateOrderBean>> post = OkGo.<BaseResponse<CreateOrderBean>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.CREATE_ORDER)
                .params("admin_id", mAdminId)
                .params("business_id", mBusinessId)
                .params("vehicle", currentVehicleId())
                .params("order_type", ORDER_TYPE)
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
                .params("is_incubator", 2)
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
                .params("take_confirm", 0)
                .params("insured_price", mBaoJiaAmountPay)
                .params("is_zhuan", mOpenDirectDelivery)
                .params("user_order_money", mPrice.getUser_order_money())
                .params("terminal", 1)
                .params("goods_kg", mWeight)
                .params("fee", mFee)
                .params("extension_number", mReceiveAddress.extensionNumber)
                .params("sign", "method,business_id,admin_id,vehicle,order_type,send_latit,send_longit,reci_latit,reci_longit,reci_address,reci_address_floor,real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice");
        // Only orders from an accepted scanned code name a rider.
        if (dispatchMobile != null) {
            post.params("dispatch_mobile", dispatchMobile);
        }
        post.execute(new DialogCallback<BaseResponse<CreateOrderBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    CreateOrderBean data = response.body().getData();
                    // The pay screen gets order money plus tip from the created order, formatted
                    // with two decimals (12 and 3 give "15.00"), together with 1800.
                    String amount = String.format("%.2f", data.getOrder_money() + data.getFee());
                    OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, data.getOrder_id(), amount, 1800, OrderPayActivity.FINISH_TYPE_NORMAL);
                    // The form closes once the order exists; on failure it stays open with its
                    // inputs.
                    finish();
                } else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });
    }

    /*
    扫码下单: scans a rider's code; needs the camera and storage permissions.
     */
    public void clickScan() {
        // With both permission groups granted, the scanner opens directly; otherwise an
        // explanation dialog comes first and the request is made only on confirm.
        if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            openScanner();
            return;
        }
        showConfirmDialog("温馨提示", "扫码下单需要获取您手机拍照和存储权限才能正常使用！", () ->
                PermissionUtils.permissionGroup("CAMERA", "STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                openScanner();
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("没有获取到拍照的权限");
                            }
                        })
                        .request());
    }

    private void openScanner() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        // The scanner runs without the bottom bar, album or flashlight, and beeps and vibrates on
        // a read.
        config.setShowbottomLayout(false);
        config.setPlayBeep(true);
        config.setShake(true);
        config.setShowAlbum(false);
        config.setShowFlashLight(false);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /*
    骑手工作状态
     */
    public void getVehicle(String phone) {
        OkGo.<BaseResponse<VehicleBean>>post("https://api.courier-app.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_VEHICLE_DETAIL)
                .params("dispatch_phone", phone)
                .params("sign", "method,dispatch_phone")
                .execute(new DialogCallback<BaseResponse<VehicleBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<VehicleBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // createOrder accepts the rider only when this status is "1".
                            work_status = response.body().getData().getWork_status();
                        } else if (response.body() != null) {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Requests tagged with this activity are cancelled before teardown, so no reply reaches
        // the destroyed binding.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
