/*
 * Collects the inputs for a help-buy delivery order, keeps a server-computed price in step with
 * them, and submits the order. Loading runs as a callback chain. getDefaultAddress fills the
 * receive address, setReceiveAddress calls getAdmin, a new agent id triggers getGoodsType and
 * getBaoJia, and getGoodsType calls getPrice, which continues into getCoupon and
 * getPriceWithCoupon. Each user choice writes an m-prefixed field and calls getPrice again, so
 * those fields are the state every request reads. createOrder posts them only once mPrice is set,
 * and a scanned rider code adds a time-window and work-status check first.
 */
package com.ixsalia.imv.order;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.hl.base.weight.MoneyTextWatcher;
import com.hl.base.weight.decoration.DividerGridItemDecoration;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.CommentAddressActivity;
import com.ixsalia.imv.address.EditAddressActivity;
import com.ixsalia.imv.address.bean.MineAddressBean;
import com.ixsalia.imv.coupon.CouponBean;
import com.ixsalia.imv.coupon.CouponSelectActivity;
import com.ixsalia.imv.databinding.ActivityCreateHelpBuyOrderBinding;
import com.ixsalia.imv.login.WebActivity;
import com.ixsalia.imv.main.bean.AdminBean;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.mine.adapter.BuyTipsAdapter;
import com.ixsalia.imv.mine.bean.PlaceOrderBean;
import com.ixsalia.imv.order.adapter.ArrayWheelAdapter;
import com.ixsalia.imv.order.adapter.GoodsTypeAdapter;
import com.ixsalia.imv.order.bean.BaoJiaBean;
import com.ixsalia.imv.order.bean.CreateOrderBean;
import com.ixsalia.imv.order.bean.GoodsTypeBean;
import com.ixsalia.imv.order.bean.PriceBean;
import com.ixsalia.imv.order.bean.PriceDetailBean;
import com.ixsalia.imv.order.bean.VehicleBean;
import com.ixsalia.imv.utils.GsonUtils;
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

/**
 * Holds every order choice in instance fields that the dialogs, result handlers and network
 * callbacks read and write directly. Most changes end by calling getPrice, which rebuilds the
 * displayed price from these fields.
 */
public class CreateHelpBuyOrderActivity extends BaseActivity {

    /**
     * Quick-entry phrases passed in under the "buy" extra. The list may be null, and the same list
     * backs buyTipsAdapter, so a tapped position indexes straight into it.
     */
    ArrayList<String> tipList2;

    /**
     * Request codes that onActivityResult switches on. Each must stay distinct from the others and
     * from REQUEST_CODE_SCAN (1001), or one screen's result would be handled as another's.
     */
    private final int BAO_JIA_REQUEST_CODE = 101;
    private final int PICK_ADDRESS_REQUEST_CODE = 103;
    private final int RECEIVE_ADDRESS_REQUEST_CODE = 104;
    private final int SELECT_COUPON_REQUEST_CODE = 105;

    private ActivityCreateHelpBuyOrderBinding binding;

    /**
     * Business id of the chosen goods type, set by getGoodsType and by the goods-type dialog.
     * getPrice and createOrder stop with a toast while it is empty.
     */
    private String mBusinessId;
    /**
     * Agent id returned by getAdmin. error() resets it to "", which makes pricing, ordering and
     * the shop picker stop. getAdmin compares against it to decide whether goods types must be
     * reloaded.
     */
    private String mAdminId;
    /**
     * Type name of the chosen goods type, sent as res_type when the order is created.
     */
    private String mResTypeName;

    /**
     * Shop address returned by CooperationShopActivity. It is read only in TYPE_SHOP mode, where
     * it supplies the send coordinates and the sender fields.
     */
    private DefaultAddressBean mPickAddress;
    /**
     * Delivery address, filled from the default address or from the address screens. Every price
     * and order request uses its coordinates, and in TYPE_NEAR mode it also stands in for the send
     * point.
     */
    private DefaultAddressBean mReceiveAddress;
    /**
     * Goods types for the current agent. The list is null after a failed load, and
     * mCurrentGoodsTypePos indexes into it.
     */
    private List<GoodsTypeBean> mGoodsTypeList;
    /**
     * Last successful price. It is null while a request is pending or after one fails, which is
     * how clickSelectCoupon, showPriceDetail and createOrder tell that no valid price exists.
     */
    private PriceBean mPrice;
    /**
     * Coupon detail id applied to the price, where empty means none. getPrice clears it, and
     * mCouponMoney, before every fresh calculation.
     */
    private String mCouponId;
    private String mCouponMoney;

    /**
     * The two values of mBuyType: buy at a chosen shop, or buy near the receive address.
     */
    private final int TYPE_SHOP = 1;
    private final int TYPE_NEAR = 2;
    /**
     * Sent as order_type and as the coupon range. No code here changes it from 2.
     */
    private int mOrderType = 2;
    /**
     * Tip as a decimal string, with "0" meaning none. It is parsed with Double.parseDouble
     * whenever a total is shown, and showFeeDialog matches it against its preset keys.
     */
    private String mFee = "0";
    private String mHelpFee = "0";
    /**
     * Flags that flip between 0 and 1. mOpenBaoWen goes out as is_incubator (1 when on, else 2),
     * mOpenReceiveCode as delivery_confirm, and mOpenDirectDelivery as is_zhuan.
     */
    private int mOpenBaoWen = 0;
    private int mOpenReceiveCode = 0;
    private int mOpenDirectDelivery = 0;
    /**
     * mBaoJiaAmount is the goods value entered on BaoJiaActivity, handed back to it on the next
     * visit. mBaoJiaAmountPay is the premium that screen returned, sent as insured_price.
     */
    private String mBaoJiaAmount;
    private String mBaoJiaAmountPay;
    /**
     * Receipt choice: 1 when wanted and 2 when not. clickSwitchReceipt toggles it, and it is sent
     * as is_invoice.
     */
    private int mOpenReceipt = 2;
    private int mBuyType = TYPE_SHOP;
    /**
     * Estimated goods price typed by the user. Empty is sent as give_price "0".
     */
    private String mPricePre = "";
    /**
     * Arrival time is "0" for immediate delivery, otherwise "HH:mm" such as "15:40". mArriveDay is
     * 1 for today and 2 for tomorrow, and both go to every price, coupon and order request.
     */
    private String mArriveTime = "0";
    private int mArriveDay = 1;
    /**
     * Wheel positions restored when the time dialog reopens. mMinusPos -1 means no minute was
     * confirmed, so the minute wheel keeps its default.
     */
    private int mHoursPos = 0;
    private int mMinusPos = -1;
    /**
     * Current goods type position, id and weight in kilograms. The weight goes out as goods_kg and
     * starts at the type's minimum.
     */
    private int mCurrentGoodsTypePos;
    private String mCurrentGoodsTypeId;
    private int mCurrentGoodsTypeWeight;
    /**
     * Delivery time of the chosen goods type, sent as delivery_time, or "0" when empty.
     */
    private String mDeliveryTime;
    /**
     * The fee dialog's highlighted option, either a preset label or the edit box. Its text is what
     * confirm reads.
     */
    private TextView mFeeView;
    private List<String> tips = new ArrayList<>();
    /**
     * Inflates the layout through data binding and hands this activity to the binding's view
     * variable. That lets layout expressions call the public click and show methods.
     */
    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_help_buy_order);
        binding.setView(this);
    }

    /**
     * Wires back handling, the delivery-time label, the mode cards and the quick-entry list, then
     * starts the load chain with getDefaultAddress.
     */
    @Override
    public void initData() {
        binding.toolbar.setTitle("帮买");
        // The toolbar arrow and the system back gesture both go through back(), so leaving the
        // screen needs confirmation. The enabled callback replaces the dispatcher's default
        // finish.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        });
        // mArriveTime starts as "0", so the immediate label is shown on first setup. The other
        // branch would render "今天 15:40" for day 1 or "明天 15:40" for day 2.
        if (TextUtils.equals(mArriveTime, "0")) {
            binding.tvDeliveryTime.setText("立即送达");
        } else {
            binding.tvDeliveryTime.setText(String.format("%s %s", mArriveDay == 1 ? "今天" : "明天", mArriveTime));
        }
        binding.ivHelpBuyHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHelpBuyHint();
            }
        });
        // Starts the request chain that loads the receive address, agent, goods types and price in
        // turn.
        getDefaultAddress();
        //标准模式
        binding.rlBiaozhun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The standard card clears direct delivery, swaps the card backgrounds and tick
                // icons, then reprices. getPrice also drops any applied coupon.
                mOpenDirectDelivery = 0;
                binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_uncheck);
                binding.ivZrzsCheck.setVisibility(View.VISIBLE);
                binding.ivZrzsCheck2.setVisibility(View.GONE);
                binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_check);
                getPrice();
            }
        });
        //专人直送
        binding.rlZrzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direct-delivery card mirrors the standard card, with the flag set to 1 and
                // the opposite drawables.
                mOpenDirectDelivery = 1;
                binding.rlZrzs.setBackgroundResource(R.drawable.shape_zrzs_check);
                binding.ivZrzsCheck.setVisibility(View.GONE);
                binding.ivZrzsCheck2.setVisibility(View.VISIBLE);
                binding.rlBiaozhun.setBackgroundResource(R.drawable.bg_zrzs_un_check);
                getPrice();
            }
        });
        //专人直送问号
        binding.ivWenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        });
        // Null when the caller sent no list. The adapter then stays empty, so no item can be
        // tapped.
        tipList2 = getIntent().getStringArrayListExtra("buy");
        //快捷编辑item
        binding.ryTipList.setLayoutManager(new StaggeredGridLayoutManager(5, 1));
        // The list uses the five-span staggered grid set just above (orientation 1 is the vertical
        // constant). The adapter is filled from tipList2 only when it exists.
        buyTipsAdapter = new BuyTipsAdapter();
        binding.ryTipList.setAdapter(buyTipsAdapter);
        if (tipList2 != null) {
            buyTipsAdapter.addData(tipList2);
        }
        buyTipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Appends the tapped phrase to the end of the goods text without clearing it, so
                // several phrases can be combined.
                binding.edtBuyGoodsTip.append(tipList2.get(position));
            }
        });
    }

    /**
     * Asks before leaving. The cancel button only dismisses; the confirm button dismisses and
     * finishes. Nothing entered on the screen is kept.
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
                    public void onClick(Layer layer, View v) {
                        finish();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView title = (TextView) layer.requireViewById(R.id.tv_title);
                        TextView message = (TextView) layer.requireViewById(R.id.tv_message);
                        title.setText("温馨提示");
                        message.setText("您确定要放弃此次下单？");
                    }
                }).show();
    }

    /**
     * Routes each child screen's result by request code. It returns early on null data and never
     * checks resultCode, so any screen that returns an intent is processed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // The scan text is parsed as JSON into PlaceOrderBean. Malformed text and a missing
            // extra both end in a RuntimeException (a null extra fails on toString), which the
            // catch turns into null.
            case REQUEST_CODE_SCAN:
                String codedContent = data.getStringExtra("codedContent");
                try {
                    placeOrderBean = GsonUtils.getInstance().fromJson(codedContent.toString().trim(), PlaceOrderBean.class);
                } catch (RuntimeException e) {
                    placeOrderBean = null;
                }
                // A code is used only when its type equals the expected marker. Its name is then
                // shown, mobile, type and time are stored for createOrder, and getVehicle loads
                // the rider's work status.
                if (placeOrderBean != null && "caocaosong".equals(placeOrderBean.getType())){
                    binding.tvScan.setText(placeOrderBean.getName());
                    mobile = placeOrderBean.getMobile();
                    type = placeOrderBean.getType();
                    time = placeOrderBean.getTime();
                    getVehicle(mobile);
                }
                Log.e("SSS", "onActivityResult: 扫描结果为：" + codedContent);
                Log.e("SSS", "onActivityResult: 扫描结果为：" + (placeOrderBean != null ? placeOrderBean.getType() : null));
                break;
            case PICK_ADDRESS_REQUEST_CODE:
                // Shop picked on CooperationShopActivity, read from the "result" extra.
                // setPickAddress shows it and reprices.
                mPickAddress = data.getParcelableExtra("result");
                setPickAddress();
                break;
            case RECEIVE_ADDRESS_REQUEST_CODE:
                // Both address screens return under "address". setReceiveAddress restarts the
                // agent lookup for the new coordinates.
                mReceiveAddress = data.getParcelableExtra("address");
                setReceiveAddress();
                break;
            case SELECT_COUPON_REQUEST_CODE:
                String couponId = data.getStringExtra("id");
                // Reprices only when the chosen coupon differs from the applied one. An empty id
                // still goes through getPriceWithCoupon with an empty coupon_detail_id. The label
                // then falls back to the usable count: 3 gives "3张优惠券可用", and 0 leaves it blank.
                if (!TextUtils.equals(mCouponId, couponId)) {
                    mCouponId = couponId;
                    getPriceWithCoupon(couponId);
                    if (TextUtils.isEmpty(couponId)) {
                        int count = data.getIntExtra("canUseNum", 0);
                        if (count == 0) {
                            binding.tvCoupon.setText("");
                        } else {
                            binding.tvCoupon.setText(count + "张优惠券可用");
                        }
                    }
                }
                break;
            case BAO_JIA_REQUEST_CODE:
                // The goods value is stored on every return. A changed premium updates the label
                // (blank when empty) and reprices, which also clears the applied coupon.
                mBaoJiaAmount = data.getStringExtra("goods_amount");
                String baoFei = data.getStringExtra("baofei");
                if (!TextUtils.equals(mBaoJiaAmountPay, baoFei)) {
                    mBaoJiaAmountPay = baoFei;
                    binding.tvBaojia.setText(!TextUtils.isEmpty(mBaoJiaAmountPay) ? mBaoJiaAmountPay + "元" : "");
                    getPrice();
                }
                break;
        }
    }

    /**
     * Shows the shop and reprices. It does nothing when the result carried no address.
     */
    private void setPickAddress() {
        if (mPickAddress != null) {
            binding.tvAddressNamePick.setText(mPickAddress.addressName);
            binding.tvAddressDetailPick.setText(mPickAddress.addressDetail);
            getPrice();
        }
    }

    /**
     * Shows the address, with "name mobile" as its detail line, then asks getAdmin for the agent
     * serving those coordinates. The price is recalculated later in that chain, not here.
     */
    private void setReceiveAddress() {
        if (mReceiveAddress != null) {
            binding.tvAddressNameReceive.setText(mReceiveAddress.addressName);
            binding.tvAddressDetailReceive.setText(String.format("%s %s", mReceiveAddress.username, mReceiveAddress.mobile));
            getAdmin(mReceiveAddress.lat, mReceiveAddress.lng);
        }
    }

    /**
     * Switches between shop and nearby buying; a repeat tap on the active mode does nothing. Shop
     * mode restores the stored shop text, while nearby mode replaces it with a hint and hides the
     * detail and comment rows. Both reprice, because getPrice uses the receive address as the send
     * point in nearby mode.
     */
    public void clickSwitchType(int buyType) {
        if (mBuyType != buyType) {
            mBuyType = buyType;
            if (buyType == TYPE_SHOP) {
                binding.tvAddressNamePick.setText(mPickAddress != null ? mPickAddress.addressName : "");
                binding.tvAddressDetailPick.setText(mPickAddress != null ? mPickAddress.addressDetail : "");
                binding.tvAddressDetailPick.setVisibility(View.VISIBLE);
                binding.tvCommentPick.setVisibility(View.VISIBLE);

                binding.ivShop.setImageResource(R.mipmap.icon_buy_type_select);
                binding.tvShop.setTextColor(getResources().getColor(R.color.color_orange));
                binding.flShop.setBackgroundResource(R.drawable.shape_bg_buy_type_select);

                binding.ivNear.setImageResource(R.mipmap.icon_buy_type_normal);
                binding.tvNear.setTextColor(getResources().getColor(R.color.color_tv));
                binding.flNear.setBackgroundResource(R.drawable.shape_bg_buy_type_normal);
                getPrice();
            } else {
                binding.tvAddressNamePick.setText("请确认附近三公里内有您需要的商品");
                binding.tvAddressDetailPick.setVisibility(View.GONE);
                binding.tvCommentPick.setVisibility(View.INVISIBLE);

                binding.ivShop.setImageResource(R.mipmap.icon_buy_type_normal);
                binding.tvShop.setTextColor(getResources().getColor(R.color.color_tv));
                binding.flShop.setBackgroundResource(R.drawable.shape_bg_buy_type_normal);

                binding.ivNear.setImageResource(R.mipmap.icon_buy_type_select);
                binding.tvNear.setTextColor(getResources().getColor(R.color.color_orange));
                binding.flNear.setBackgroundResource(R.drawable.shape_bg_buy_type_select);
                getPrice();
            }
        }
    }

    /**
     * Opens the shop picker, only in shop mode and only once a receive address, an agent id and
     * goods types exist. Each missing item gives its own toast. The search centres on the receive
     * address, keyed by its name, and is filtered by the current goods type id.
     */
    public void clickEditPickAddress() {
        if (mBuyType == TYPE_SHOP) {
            if (mReceiveAddress == null) {
                ToastUtils.showShort("请先选择收货地址");
                return;
            }
            if (TextUtils.isEmpty(mAdminId)) {
                ToastUtils.showShort("收货地址附近没有代理商");
                return;
            }
            if (mGoodsTypeList == null || mGoodsTypeList.size() == 0) {
                ToastUtils.showShort("未获取到物品信息");
                return;
            }
            Bundle data = new Bundle();
            data.putString("admin_id", mAdminId);
            data.putString("lat", mReceiveAddress.lat);
            data.putString("lng", mReceiveAddress.lng);
            data.putString("key", mReceiveAddress.addressName);
            data.putString("resTypeId", mGoodsTypeList.get(mCurrentGoodsTypePos).getRes_type_id());
            ActivityUtils.startActivityForResult(data, this, CooperationShopActivity.class, PICK_ADDRESS_REQUEST_CODE);
        }
    }

    /**
     * Opens the address editor with type 3 and the current address, which is null before one is
     * loaded. The result comes back under RECEIVE_ADDRESS_REQUEST_CODE.
     */
    public void clickEditReceiveAddress() {
        Bundle data = new Bundle();
        data.putInt("type", 3);
        data.putParcelable("data", mReceiveAddress);
        ActivityUtils.startActivityForResult(data, this, EditAddressActivity.class, RECEIVE_ADDRESS_REQUEST_CODE);
    }

    /**
     * Opens the saved-address list with type 3. It shares its request code with the editor, so
     * either result lands in setReceiveAddress.
     */
    public void clickCommentReceiveAddress() {
        Bundle data = new Bundle();
        data.putInt("type", 3);
        ActivityUtils.startActivityForResult(data, this, CommentAddressActivity.class, RECEIVE_ADDRESS_REQUEST_CODE);
    }

    /**
     * Toggles mOpenBaoWen between 0 and 1 and restyles its row. It does not reprice; createOrder
     * sends 1 when on and 2 when off.
     */
    public void clickSwitchBaoWen() {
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

    /**
     * Toggles delivery_confirm between 0 and 1 with its on/off label. getAdmin hides this row and
     * forces 0 when the agent has it disabled.
     */
    public void clickSwitchReceiveCode() {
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

    /**
     * Flips mOpenReceipt between 2 (not needed) and 1 (needed), updating the icon, text and
     * colour. No repricing follows.
     */
    public void clickSwitchReceipt() {
        if (mOpenReceipt == 2) {
            binding.ivReceipt.setImageResource(R.mipmap.cb_checked);
            binding.tvReceipt.setText(getString(R.string.receipt_need));
            binding.tvReceipt.setTextColor(getResources().getColor(R.color.color_tv));
            mOpenReceipt = 1;
        } else {
            binding.ivReceipt.setImageResource(R.mipmap.cb_uncheck);
            binding.tvReceipt.setText(getString(R.string.receipt_not_need));
            binding.tvReceipt.setTextColor(getResources().getColor(R.color.color_999));
            mOpenReceipt = 2;
        }
    }

    /**
     * Checks the addresses the current mode needs before toggling. The toggle ends with getPrice,
     * which would otherwise return without producing a price.
     */
    public void clickSwitchDirectDelivery() {
        if (mBuyType == TYPE_SHOP) {
            if (mReceiveAddress == null) {
                ToastUtils.showShort("请选择收货地址");
                return;
            } else if (mPickAddress == null) {
                ToastUtils.showShort("请选择店铺地址");
                return;
            }
        } else {
            if (mReceiveAddress == null) {
                ToastUtils.showShort("请选择收货地址");
                return;
            }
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

    /**
     * Passes the previous goods value back so BaoJiaActivity can show it, plus the agent id. The
     * result is handled under BAO_JIA_REQUEST_CODE.
     */
    public void clickToBaoJia() {
        Bundle data = new Bundle();
        data.putString("goods_amount", mBaoJiaAmount);
        data.putString("admin_id", mAdminId);
        ActivityUtils.startActivityForResult(data, this, BaoJiaActivity.class, BAO_JIA_REQUEST_CODE);
    }

    /**
     * Opens the service agreement page in WebActivity under its title.
     */
    public void clickToHelpBuyAgreement() {
        WebActivity.start("帮买服务协议", "http://www.delivery.example/html/buyingAgreement.html");
    }

    /**
     * Bottom dialog for the estimated goods price. Its content scrolls in from -height to 0 over
     * 200 ms and back out the same way. A saved value is refilled and the keyboard requested.
     * Confirm rejects empty input, stores the text and shows it with a ¥ prefix; no repricing
     * follows.
     */
    public void clickToGoodsPricePre() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_price_pre)
                .setGravity(Gravity.BOTTOM)
                .addInputMethodCompat(true)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofInt("scrollY", -target.getHeight(), 0))
                                .setDuration(200);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofInt("scrollY", 0, -target.getHeight()))
                                .setDuration(200);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        EditText edtPricePre = layer.requireViewById(R.id.edt_price_pre);
                        edtPricePre.addTextChangedListener(new MoneyTextWatcher(edtPricePre));
                        if (!TextUtils.isEmpty(mPricePre)) {
                            edtPricePre.setText(mPricePre);
                            edtPricePre.setFocusable(true);
                            edtPricePre.setFocusableInTouchMode(true);
                            edtPricePre.findFocus();
                            edtPricePre.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.showSoftInput(edtPricePre, InputMethodManager.SHOW_FORCED);
                            }
                        }
                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) {
                                    return;
                                }
                                if (TextUtils.isEmpty(edtPricePre.getText())) {
                                    ToastUtils.showShort("请输入预估价格");
                                    return;
                                }
                                mPricePre = edtPricePre.getText().toString();
                                binding.tvPricePre.setText(String.format("\u00a5%s", mPricePre));
                                layer.dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Requires both addresses whatever the buy mode, plus a price. It then opens coupon selection
     * with the same filters getCoupon sends, plus the goods weight and the current coupon id so
     * that screen can mark it.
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
        Bundle data = new Bundle();
        data.putString("admin_id", mAdminId);
        data.putString("cate_id", mCurrentGoodsTypeId);
        data.putInt("range", mOrderType);
        data.putInt("vehicle", 2);
        data.putString("money", mPrice.getOrder_money());
        data.putString("business_id", mBusinessId);
        data.putString("distance", mPrice.getKilometers());
        data.putString("reservation_time", mArriveTime);
        data.putInt("reservation_today", mArriveDay);
        data.putInt("goods_kg", mCurrentGoodsTypeWeight);
        data.putString("coupon_id", mCouponId);
        ActivityUtils.startActivityForResult(data, this, CouponSelectActivity.class, SELECT_COUPON_REQUEST_CODE);
    }

    /**
     * Bottom sheet for goods type and weight. It needs a receive address and a non-empty type
     * list, both checked before anything is built. Changes stay local to the dialog until confirm.
     */
    public void showGoodsTypeDialog() {
        if (mReceiveAddress == null) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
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
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        GoodsTypeAdapter goodsTypeAdapter = new GoodsTypeAdapter(mGoodsTypeList, mCurrentGoodsTypePos);
                        TextView tvGoodsWeight = (TextView) layer.requireViewById(R.id.tv_goods_weight);
                        TextView tvWeightMin = (TextView) layer.requireViewById(R.id.tv_weight_min);
                        TextView tvWeightMax = (TextView) layer.requireViewById(R.id.tv_weight_max);
                        TextView tvWeightSelect = (TextView) layer.requireViewById(R.id.tv_weight_select);
                        BubbleSeekBar sbWeight = (BubbleSeekBar) layer.requireViewById(R.id.sb_weight);
                        RecyclerView rvGoodsType = layer.requireViewById(R.id.rv_goods_type);
                        // A zero change duration lets the selection swap redraw without the
                        // default change animation.
                        rvGoodsType.getItemAnimator().setChangeDuration(0);
                        rvGoodsType.setLayoutManager(new GridLayoutManager(CreateHelpBuyOrderActivity.this, 4));
                        rvGoodsType.addItemDecoration(new DividerGridItemDecoration(ConvertUtils.dp2px(15), false));
                        rvGoodsType.setAdapter(goodsTypeAdapter);
                        goodsTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                if (Utils.isFastClick(view.getId())) {
                                    return;
                                }
                                int selectPos = goodsTypeAdapter.getSelectPos();
                                // Picking a different type resets the seek bar to that type's
                                // range, with one section per kilogram: min 1 and max 20 give
                                // sectionCount 19 and progress 1. The listener is set again after
                                // build, so the label keeps tracking the bar.
                                if (position != selectPos) {
                                    goodsTypeAdapter.setSelectPos(position);
                                    int minWeight = mGoodsTypeList.get(position).getMin_weight();
                                    int maxWeight = mGoodsTypeList.get(position).getMax_weight();
                                    tvGoodsWeight.setText(String.format(getString(R.string.format_weight), minWeight));
                                    tvWeightSelect.setText(String.format(getString(R.string.format_kg), minWeight));
                                    tvWeightMax.setText(String.format(getString(R.string.format_kg), maxWeight));
                                    tvWeightMin.setText(String.format(getString(R.string.format_kg), minWeight));
                                    sbWeight.getConfigBuilder()
                                            .min(minWeight)
                                            .max(maxWeight)
                                            .sectionCount(maxWeight - minWeight)
                                            .progress(minWeight)
                                            .build();
                                    sbWeight.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
                                        @SuppressLint("SetTextI18n")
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
                            }
                        });
                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) {
                                    return;
                                }
                                // Confirm reads the adapter selection and the bar position. Only a
                                // changed type id or weight updates the goods fields, the "name
                                // N公斤" label and the business id, then reprices. An unchanged
                                // choice just closes the sheet.
                                int selectPos = goodsTypeAdapter.getSelectPos();
                                String resTypeId = mGoodsTypeList.get(selectPos).getRes_type_id();
                                int weight = sbWeight.getProgress();
                                boolean isGoodsTypeChange = !TextUtils.equals(mCurrentGoodsTypeId, resTypeId);
                                boolean isWeightChange = mCurrentGoodsTypeWeight != weight;
                                if (isGoodsTypeChange || isWeightChange) {
                                    mCurrentGoodsTypePos = selectPos;
                                    mCurrentGoodsTypeId = resTypeId;
                                    mCurrentGoodsTypeWeight = weight;
                                    binding.tvGoodsInfo.setText(String.format("%s %s公斤", mGoodsTypeList.get(mCurrentGoodsTypePos).getType_name(), mCurrentGoodsTypeWeight));
                                    mBusinessId = mGoodsTypeList.get(selectPos).getBusiness_id();
                                    mDeliveryTime = mGoodsTypeList.get(selectPos).getDelivery_time();
                                    mResTypeName = mGoodsTypeList.get(selectPos).getType_name();
                                    getPrice();
                                }
                                layer.dismiss();
                            }
                        });
                        // Opening state puts the bar on the stored type's range with progress at
                        // the stored weight, so reopening shows the last confirmed choice.
                        int minWeight = mGoodsTypeList.get(mCurrentGoodsTypePos).getMin_weight();
                        int maxWeight = mGoodsTypeList.get(mCurrentGoodsTypePos).getMax_weight();
                        tvWeightSelect.setText(String.format(getString(R.string.format_kg), mCurrentGoodsTypeWeight));
                        tvWeightMax.setText(String.format(getString(R.string.format_kg), maxWeight));
                        tvWeightMin.setText(String.format(getString(R.string.format_kg), minWeight));
                        tvGoodsWeight.setText(String.format(getString(R.string.format_weight), minWeight));
                        sbWeight.getConfigBuilder()
                                .min(minWeight)
                                .max(maxWeight)
                                .sectionCount(maxWeight - minWeight)
                                .progress(mCurrentGoodsTypeWeight)
                                .build();
                        sbWeight.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
                            @SuppressLint("SetTextI18n")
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
                }).show();
    }

    /**
     * Bottom dialog for the rider tip, with six preset labels and a free-entry box. The stored
     * mFee decides the first highlight. A preset key ("0", "1", "3", "5", "8", "12") marks its
     * label; any other value, such as "6.5", is refilled into the box with focus and keyboard.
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
                        return ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofInt("scrollY", -target.getHeight(), 0))
                                .setDuration(200);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofInt("scrollY", 0, -target.getHeight()))
                                .setDuration(200);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        EditText edtFee = layer.requireViewById(R.id.edt_fee);
                        edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));

                        TextView tvFeeNo = layer.requireViewById(R.id.tv_fee_no);
                        TextView tvFee1 = layer.requireViewById(R.id.tv_fee_1);
                        TextView tvFee3 = layer.requireViewById(R.id.tv_fee_3);
                        TextView tvFee5 = layer.requireViewById(R.id.tv_fee_5);
                        TextView tvFee8 = layer.requireViewById(R.id.tv_fee_8);
                        TextView tvFee12 = layer.requireViewById(R.id.tv_fee_12);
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

                        // Shared click handler for the presets. A tap on another option resets the
                        // old highlight and marks the tapped label; the edit box is never
                        // restyled. Tapping the current option changes nothing.
                        View.OnClickListener onClickListener = new View.OnClickListener() {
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
                                    TextView textView = (TextView) v;
                                    mFeeView = textView;
                                    v.setBackgroundResource(R.drawable.bg_fee_select);
                                    textView.setTextColor(getResources().getColor(R.color.color_orange));
                                }
                            }
                        };
                        tvFeeNo.setOnClickListener(onClickListener);
                        tvFee1.setOnClickListener(onClickListener);
                        tvFee3.setOnClickListener(onClickListener);
                        tvFee5.setOnClickListener(onClickListener);
                        tvFee8.setOnClickListener(onClickListener);
                        tvFee12.setOnClickListener(onClickListener);
                        // Focusing the box drops any preset highlight and makes the box the
                        // selection, so its typed text is what confirm reads.
                        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus && !(mFeeView instanceof EditText)) {
                                    mFeeView.setBackgroundResource(R.drawable.bg_fee_normal);
                                    mFeeView.setTextColor(getResources().getColor(R.color.color_tv));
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
                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) {
                                    return;
                                }
                                String value = mFeeView.getText().toString();
                                // The "不加" label or an empty entry means no tip and maps to "0".
                                // Other labels have "元" stripped, so a preset reading "5元" gives
                                // "5". The preset labels must keep that form to match the keys above.
                                if (TextUtils.equals(value, "不加") || TextUtils.isEmpty(value)) {
                                    // A change to no tip stores "0", blanks the label and
                                    // reprices. With a coupon applied, getPriceWithCoupon keeps
                                    // it, whereas getPrice would clear it and search again.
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
                                    // For example, the label "5元" becomes "5", which is stored in
                                    // mFee and shown as "5元". Typed text without "元" passes
                                    // through unchanged.
                                    String amount = value.replace("元", "");
                                    if (!TextUtils.equals(amount, mFee)) {
                                        mFee = amount;
                                        binding.tvFee.setText(amount + "元");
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
     * Time picker with three wheels for day, hour and minute. The lists are built from the current
     * clock before the dialog opens.
     */
    public void showTimeDialog() {
        List<String> days = new ArrayList<>();
        days.add("今天");
        days.add("明天");

        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        List<String> hoursList1 = new ArrayList<>();
        hoursList1.add("立即送达");
        // Today's hours start after a margin of at least one hour: at 14:35 the first slot is 15,
        // and at 14:55 it is 16, running up to 23. All follow the immediate option and are padded
        // to two digits. From 23:00 on, the loop adds no hour, so only immediate remains.
        for (int i = minute < 50 ? hours + 1 : hours + 2; i < 24; i++) {
            if (i < 10) {
                hoursList1.add("0" + i);
            } else {
                hoursList1.add(String.valueOf(i));
            }
        }
        List<String> hoursList2 = new ArrayList<>();
        // Tomorrow's hours run 00 to 23, except that from 23:50 on they start at 01.
        for (int i = (hours == 23 && minute >= 50) ? 1 : 0; i < 24; i++) {
            if (i < 10) {
                hoursList2.add("0" + i);
            } else {
                hoursList2.add(String.valueOf(i));
            }
        }

        List<String> minusList1 = new ArrayList<>();
        // Minutes for the first available hour start one ten-minute step past now: at 14:35 they
        // are "40" and "50". At 14:5x the hour has already moved on, so all six from "00" are
        // offered. Later hours use minusList2 with all six.
        for (int i = ((minute / 10) == 5 ? 0 : (minute / 10) + 1); i < 6; i++) {
            minusList1.add(i + "0");
        }
        List<String> minusList2 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            minusList2.add(i + "0");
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
                        WheelView wheenLeft = layer.requireViewById(R.id.wheel_day);
                        WheelView wheelCenter = layer.requireViewById(R.id.wheel_hours);
                        WheelView wheenRight = layer.requireViewById(R.id.wheel_minus);

                        wheenLeft.setCyclic(false);
                        wheelCenter.setCyclic(false);
                        wheenRight.setCyclic(false);

                        wheenLeft.setAdapter(new ArrayWheelAdapter(days));
                        wheenLeft.setCurrentItem(mArriveDay - 1);
                        wheelCenter.setAdapter(new ArrayWheelAdapter(mArriveDay == 1 ? hoursList1 : hoursList2));
                        wheelCenter.setCurrentItem(mHoursPos);
                        // The minute wheel follows the saved positions. Today's immediate slot
                        // gets an empty adapter and today's first hour gets the limited list.
                        // Tomorrow's first hour gets the limited list only when the clock is in
                        // hour 23.
                        if (mArriveDay == 1) {
                            if (mHoursPos == 0) {
                                wheenRight.setAdapter(new ArrayWheelAdapter(null));
                            } else {
                                if (mHoursPos == 1) {
                                    wheenRight.setAdapter(new ArrayWheelAdapter(minusList1));
                                } else {
                                    wheenRight.setAdapter(new ArrayWheelAdapter(minusList2));
                                }
                            }
                        } else {
                            if (mHoursPos == 0 && hours == 23) {
                                wheenRight.setAdapter(new ArrayWheelAdapter(minusList1));
                            } else {
                                wheenRight.setAdapter(new ArrayWheelAdapter(minusList2));
                            }
                        }
                        // Restores the minute only when one was confirmed before.
                        if (mMinusPos != -1) {
                            wheenRight.setCurrentItem(mMinusPos);
                        }

                        // Changing the day swaps the hour list and resets the minute list to the
                        // rule for index 0 of the new day.
                        wheenLeft.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                if (index == 0) {
                                    wheelCenter.setAdapter(new ArrayWheelAdapter(hoursList1));
                                    wheenRight.setAdapter(new ArrayWheelAdapter(null));
                                } else {
                                    wheelCenter.setAdapter(new ArrayWheelAdapter(hoursList2));
                                    if (hours == 23) {
                                        wheenRight.setAdapter(new ArrayWheelAdapter(minusList1));
                                    } else {
                                        wheenRight.setAdapter(new ArrayWheelAdapter(minusList2));
                                    }
                                }
                            }
                        });
                        // Changing the hour reapplies the same minute rule for the day currently
                        // shown.
                        wheelCenter.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                if (wheenLeft.getCurrentItem() == 0) {
                                    if (index == 0) {
                                        wheenRight.setAdapter(new ArrayWheelAdapter(null));
                                    } else if (index == 1) {
                                        wheenRight.setAdapter(new ArrayWheelAdapter(minusList1));
                                    } else {
                                        wheenRight.setAdapter(new ArrayWheelAdapter(minusList2));
                                    }
                                } else {
                                    if (index == 0 && hours == 23) {
                                        wheenRight.setAdapter(new ArrayWheelAdapter(minusList1));
                                    } else {
                                        wheenRight.setAdapter(new ArrayWheelAdapter(minusList2));
                                    }
                                }
                            }
                        });
                        layer.requireViewById(R.id.tv_positive).setOnClickListener(new View.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick(v.getId())) {
                                    return;
                                }
                                // Confirm stores the positions and builds mArriveTime from the
                                // wheel text: hour "15" and minute "40" give "15:40". It reprices
                                // only when the time or day changed.
                                if (wheenLeft.getCurrentItem() == 0) {
                                    // Immediate delivery resets both positions and stores "0" with
                                    // day 1.
                                    if (wheelCenter.getCurrentItem() == 0) {
                                        mHoursPos = 0;
                                        mMinusPos = -1;
                                        if (!TextUtils.equals("0", mArriveTime) || 1 != mArriveDay) {
                                            mArriveTime = "0";
                                            mArriveDay = 1;
                                            binding.tvDeliveryTime.setText("立即送达");
                                            getPrice();
                                        }
                                    } else {
                                        mHoursPos = wheelCenter.getCurrentItem();
                                        mMinusPos = wheenRight.getCurrentItem();
                                        String value = String.format("%s:%s", wheelCenter.getAdapter().getItem(mHoursPos), wheenRight.getAdapter().getItem(mMinusPos));
                                        if (!TextUtils.equals(value, mArriveTime) || 1 != mArriveDay) {
                                            mArriveTime = value;
                                            mArriveDay = 1;
                                            binding.tvDeliveryTime.setText(String.format("%s %s", "今天", mArriveTime));
                                            getPrice();
                                        }
                                    }
                                } else {
                                    // The tomorrow branch stores day 2 together with the picked
                                    // "HH:mm".
                                    mHoursPos = wheelCenter.getCurrentItem();
                                    mMinusPos = wheenRight.getCurrentItem();
                                    String value = String.format("%s:%s", wheelCenter.getAdapter().getItem(mHoursPos), wheenRight.getAdapter().getItem(mMinusPos));
                                    if (!TextUtils.equals(value, mArriveTime) || 2 != mArriveDay) {
                                        mArriveTime = value;
                                        mArriveDay = 2;
                                        binding.tvDeliveryTime.setText(String.format("%s %s", "明天", mArriveTime));
                                        getPrice();
                                    }
                                }
                                layer.dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Opens PriceDetailActivity with one line per positive price component, skipping null or zero
     * parts. The start price and any custom charges are listed unconditionally. It does nothing
     * while mPrice is null.
     */
    public void showPriceDetail() {
        if (mPrice != null) {
            ArrayList<PriceDetailBean> detailList = new ArrayList<>();
            detailList.add(new PriceDetailBean("起步价", mPrice.getStart_price() + "元"));
            if (mPrice.getBase_price() != null && Double.parseDouble(mPrice.getBase_price()) > 0) {
                detailList.add(new PriceDetailBean("基本配送费", mPrice.getBase_price() + "元"));
            }
            if (mPrice.getGoods_kg_money() != null && Double.parseDouble(mPrice.getGoods_kg_money()) > 0) {
                detailList.add(new PriceDetailBean("重量加价", mPrice.getGoods_kg_money() + "元"));
            }
            if (mPrice.getUser_order_money() != null && Double.parseDouble(mPrice.getUser_order_money()) > 0) {
                detailList.add(new PriceDetailBean("恶劣天气加价", mPrice.getUser_order_money() + "元"));
            }
            if (mPrice.getHoliday_money() != null && Double.parseDouble(mPrice.getHoliday_money()) > 0) {
                detailList.add(new PriceDetailBean("节日加价", mPrice.getHoliday_money() + "元"));
            }
            if (mPrice.getAppointment_money() != null && Double.parseDouble(mPrice.getAppointment_money()) > 0) {
                detailList.add(new PriceDetailBean("预约单加价", mPrice.getAppointment_money() + "元"));
            }
            if (mPrice.getAddMoeny() != null && Double.parseDouble(mPrice.getAddMoeny()) > 0) {
                detailList.add(new PriceDetailBean("帮买加价", mPrice.getAddMoeny() + "元"));
            }
            if (mPrice.getInsured_money() != null && Double.parseDouble(mPrice.getInsured_money()) > 0) {
                detailList.add(new PriceDetailBean("保费", mPrice.getInsured_money() + "元"));
            }
            if (mPrice.getZhuan_money() != null && Double.parseDouble(mPrice.getZhuan_money()) > 0) {
                detailList.add(new PriceDetailBean("专人直送加价", mPrice.getZhuan_money() + "元"));
            }
            if (mPrice.getPrepayment_money() != null && Double.parseDouble(mPrice.getPrepayment_money()) > 0) {
                detailList.add(new PriceDetailBean("帮买预付款", mPrice.getPrepayment_money() + "元"));
            }
            if(mPrice.getCustom_money_data() != null && mPrice.getCustom_money_data().size() > 0){
                for (int i = 0; i < mPrice.getCustom_money_data().size(); i++) {
                    PriceBean.CustomMoneyDataBean customMoneyDataBean = mPrice.getCustom_money_data().get(i);
                    detailList.add(new PriceDetailBean(customMoneyDataBean.getName(), customMoneyDataBean.getMoney() + "元"));
                }
            }
            // The shown total is total_money plus the prepayment plus the tip: 12.5, "50" and "3"
            // give "65.50". The coupon line is only listed, not subtracted here.
            double feeAmount = mPrice.getTotal_money() + Double.parseDouble(mPrice.getPrepayment_money());
            if (!TextUtils.equals(mFee, "0")) {
                detailList.add(new PriceDetailBean("小费", mFee + "元"));
                feeAmount = feeAmount + Double.parseDouble(mFee);
            }
            if (mPrice.getCoupon_money() != null && Double.parseDouble(mPrice.getCoupon_money()) > 0) {
                detailList.add(new PriceDetailBean("优惠券", mPrice.getCoupon_money() + "元"));
            }
            PriceDetailActivity.start(detailList, String.format("%.2f", feeAmount), mPrice.getKilometers(), 2, mAdminId, mBusinessId, null);
        }
    }

    /**
     * Shows the no-agent notice only for a message of exactly three lines split on "\n": a title,
     * a first message and a second message. Any other shape, or an empty message, shows nothing.
     */
    private void showNoAdminDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        String[] msgArrays = msg.split("\n");
        if (msgArrays.length != 3) {
            return;
        }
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
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage1 = layer.requireViewById(R.id.tv_message);
                        TextView tvMessage2 = layer.requireViewById(R.id.tv_message_2);
                        tvTitle.setText(msgArrays[0]);
                        tvMessage1.setText(msgArrays[1]);
                        tvMessage2.setText(msgArrays[2]);
                    }
                }).show();
    }

    /**
     * Loads saved addresses and adopts the first one whose poi_uid is 1 as the receive address.
     * When one is found, the progress indicator stays up because the following requests end the
     * chain; otherwise it is hidden here.
     */
    private void getDefaultAddress() {
        OkGo.<BaseResponse<List<MineAddressBean>>>post("https://api.delivery.example/v1/entry")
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
                        DefaultAddressBean addressBean = null;
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<MineAddressBean> data = response.body().getData();
                            if (data != null && data.size() > 0) {
                                for (MineAddressBean bean : data) {
                                    if (bean.getPoi_uid() == 1) {
                                        addressBean = new DefaultAddressBean(bean.getAddress_id(),
                                                bean.getLatitude(), bean.getLongitude(), bean.getAddress_name(),
                                                bean.getMoreaddress(), bean.getDetail_address(), bean.getUser_name(),
                                                bean.getTel(), "", "");
                                        break;
                                    }
                                }
                            }
                        }
                        if (addressBean != null) {
                            mReceiveAddress = addressBean;
                            setReceiveAddress();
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
     * Finds the agent for a coordinate pair and applies its switches. The scan entry follows
     * scan_order_switch on every code-200 response. The rest runs only when the agent id changed,
     * since goods types, insurance and the toggles depend on it.
     */
    public void getAdmin(String lat, String lng) {
        OkGo.<BaseResponse<AdminBean>>post("https://api.delivery.example/v1/entry")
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

                                int scan = data.getExtend().getScan_order_switch();
                                if (scan == 1){
                                    binding.flScan.setVisibility(View.VISIBLE);
                                }else {
                                    binding.flScan.setVisibility(View.GONE);
                                }

                                // A new agent reloads goods types (which then reprice) and the
                                // insurance switch, and resets the receive-code and
                                // direct-delivery rows from its flags. The same agent as before
                                // skips straight to getPrice.
                                if (!TextUtils.equals(mAdminId, data.getAdmin_id())) {
                                    mAdminId = data.getAdmin_id();
                                    getGoodsType(lat, lng);
                                    getBaoJia();
                                    int receiptCode = data.getExtend().getDelivery_switch();
                                    if (receiptCode == 1) {
                                        binding.flReceiveCode.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.flReceiveCode.setVisibility(View.GONE);
                                        mOpenReceiveCode = 0;
                                        binding.ivReceiveCode.setImageResource(R.mipmap.cb_uncheck);
                                        binding.tvReceiveCode.setTextColor(getResources().getColor(R.color.color_999));
                                        binding.tvReceiveCode.setText("关闭");
                                    }
                                    int directDelivery = data.getExtend().getZhuan_switch();
                                    if (directDelivery == 1) {
                                        binding.rlZrzs.setVisibility(View.VISIBLE);
                                        // With direct delivery enabled, a stored "big_user_set"
                                        // preference of "1" preselects the direct-delivery card;
                                        // any other value selects standard.
                                        String is_selected = SPUtils.getInstance().getString("big_user_set");
                                        if (is_selected.equals("1")) {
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
                                // Code 400 carries a three-line message for showNoAdminDialog.
                                // Every failure path ends in error().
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

                    // Clears the agent id and turns off receive-code and direct delivery, hiding
                    // their rows, so later steps treat the area as unserved. It also hides
                    // progress, which ends the chain.
                    private void error() {
                        mAdminId = "";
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
                        hideProgress();
                    }
                });
    }

    /**
     * Loads goods types for the agent at these coordinates. It shows no progress of its own; it
     * relies on the indicator from getAdmin and either passes it on to getPrice or hides it.
     */
    public void getGoodsType(String lat, String lng) {
        OkGo.<BaseResponse<List<GoodsTypeBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_GOODS_TYPE)
                .params("latitude", lat)
                .params("longitude", lng)
                .params("type", 2)
                .params("admin_id", mAdminId)
                .params("vehicle", 2)
                .params("sign", "method,latitude,longitude,type,admin_id")
                .execute(new JsonCallback<BaseResponse<List<GoodsTypeBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<GoodsTypeBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            mGoodsTypeList = response.body().getData();
                            if (mGoodsTypeList != null) {
                                if (mGoodsTypeList.size() > 0) {
                                    // Defaults to the first type at its minimum weight. With more
                                    // than one type the picker opens at once, and getPrice runs
                                    // either way with the default until the user confirms another.
                                    mCurrentGoodsTypePos = 0;
                                    mBusinessId = mGoodsTypeList.get(mCurrentGoodsTypePos).getBusiness_id();
                                    mDeliveryTime = mGoodsTypeList.get(mCurrentGoodsTypePos).getDelivery_time();
                                    mResTypeName = mGoodsTypeList.get(mCurrentGoodsTypePos).getType_name();
                                    mCurrentGoodsTypeId = mGoodsTypeList.get(mCurrentGoodsTypePos).getRes_type_id();
                                    mCurrentGoodsTypeWeight = mGoodsTypeList.get(mCurrentGoodsTypePos).getMin_weight();
                                    binding.tvGoodsInfo.setText(String.format("%s %s公斤", mGoodsTypeList.get(mCurrentGoodsTypePos).getType_name(), mCurrentGoodsTypeWeight));
                                    if (mGoodsTypeList.size() > 1) {
                                        showGoodsTypeDialog();
                                    }
                                    getPrice();
                                } else {
                                    hideProgress();
                                }
                            } else {
                                ToastUtils.showShort("未查询到物品类型");
                                hideProgress();
                            }
                        } else {
                            // A failed response nulls the list, so the goods dialog and the shop
                            // picker report that no goods info is available.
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

    /**
     * Shows the insurance row only when the agent's insured_price flag is 1. A failed response
     * hides it.
     */
    public void getBaoJia() {
        OkGo.<BaseResponse<BaoJiaBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.BAO_JIA_DATA)
                .params("admin_id", mAdminId)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<BaoJiaBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BaoJiaBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            BaoJiaBean data = response.body().getData();
                            int price = data.getInsured_price();
                            if (price == 1) {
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
     * Recomputes the price without a coupon. It first clears the coupon id, coupon money, label
     * and mPrice, so nothing stale is shown or ordered against while the request runs. It then
     * checks addresses, agent and business id, hiding progress on each early return.
     */
    public void getPrice() {
        mCouponId = "";
        mCouponMoney = "";
        binding.tvCoupon.setText("");
        binding.tvPriceDetail.setVisibility(View.INVISIBLE);
        mPrice = null;
        binding.tvPrice.setText("");
        if (mBuyType == TYPE_SHOP) {
            if (mPickAddress == null || mReceiveAddress == null) {
                hideProgress();
                return;
            }
        } else {
            if (mReceiveAddress == null) {
                hideProgress();
                return;
            }
        }
        if (TextUtils.isEmpty(mAdminId)) {
            hideProgress();
            ToastUtils.showShort("未获取到收货地代理商");
            return;
        }
        if (TextUtils.isEmpty(mBusinessId)) {
            hideProgress();
            ToastUtils.showShort("未查询到物品类型");
            return;
        }
        // Sends coupon_detail_id 0 where getPriceWithCoupon sends the chosen id. In nearby mode
        // the receive coordinates also go out as the send coordinates.
        OkGo.<BaseResponse<PriceBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ORDER_PRICE)
                .params("admin_id", mAdminId)
                .params("business_id", mBusinessId)
                .params("vehicle", 2)
                .params("order_type", mOrderType)
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("send_latit", mBuyType == TYPE_SHOP ? mPickAddress.lat : mReceiveAddress.lat)
                .params("send_longit", mBuyType == TYPE_SHOP ? mPickAddress.lng : mReceiveAddress.lng)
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
                            // Displayed total = total_money + tip + prepayment, so 10.0 with "2"
                            // and "30" gives 42.0, formatted by format_price. Progress is not
                            // hidden here; getCoupon continues the chain and ends it.
                            binding.tvPrice.setText(String.format(getString(R.string.format_price),
                                    data.getTotal_money() + Double.parseDouble(mFee) + Double.parseDouble(data.getPrepayment_money())));
                            binding.tvPriceDetail.setVisibility(View.VISIBLE);
                            binding.tvDirectDelivery.setText(mOpenDirectDelivery == 1 ? data.getZhuan_money() + "元" : "");
                            getCoupon(data.getOrder_money(), data.getKilometers());
                            mPrice = data;
                            binding.tvHeplBuyMoney.setText(data.getPrepayment_money());
                            // tvPrice1 shows zhuan_ordinary_money and tvPrice2 shows
                            // zhuan_start_money, each plus the prepayment: "8" and "30" give
                            // "38.0". Each is skipped when either part is null or empty.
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

    /**
     * Fetches coupons for the new price and applies the first one with is_can_use 1. Finding one
     * continues into getPriceWithCoupon; finding none clears the coupon state and hides progress,
     * ending the chain.
     */
    public void getCoupon(String money, String distance) {
        OkGo.<BaseResponse<List<CouponBean>>>post("https://api.delivery.example/v1/entry")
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
                            List<CouponBean> couponList = response.body().getData();
                            if (couponList != null && couponList.size() > 0) {
                                for (CouponBean couponBean : couponList) {
                                    if (couponBean.getIs_can_use() == 1) {
                                        couponId = couponBean.getCoupon_detail_id();
                                        break;
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                        // mCouponId is set before the coupon price is requested, so the applied
                        // coupon is recorded even if that request fails.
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

    /**
     * Reprices with a coupon, using the same parameters as getPrice apart from coupon_detail_id.
     * It does not store couponId itself; callers set mCouponId first.
     */
    public void getPriceWithCoupon(String couponId) {
        OkGo.<BaseResponse<PriceBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_ORDER_PRICE)
                .params("admin_id", mAdminId)
                .params("business_id", mBusinessId)
                .params("vehicle", 2)
                .params("order_type", mOrderType)
                .params("user_id", SPUtils.getInstance().getInt("user_id"))
                .params("send_latit", mBuyType == TYPE_SHOP ? mPickAddress.lat : mReceiveAddress.lat)
                .params("send_longit", mBuyType == TYPE_SHOP ? mPickAddress.lng : mReceiveAddress.lng)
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
                        // The price is cleared until this request returns code 200.
                        mPrice = null;
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<PriceBean>> response) {
                        if (response.isSuccessful()) {
                            PriceBean priceBean = response.body().getData();
                            switch (response.body().getCode()) {
                                // Code 102 shows its message and repeats the coupon search with
                                // the returned order money and distance.
                                case 102:
                                    ToastUtils.showShort(response.body().getMsg());
                                    getCoupon(priceBean.getOrder_money(), priceBean.getKilometers());
                                    break;
                                // Uses the same total formula as getPrice. The coupon label
                                // appears only for a non-zero discount: "3" gives "券已减3元".
                                case 200:
                                    binding.tvPrice.setText(String.format(getString(R.string.format_price),
                                            priceBean.getTotal_money() + Double.parseDouble(mFee) + Double.parseDouble(priceBean.getPrepayment_money())));
                                    mCouponMoney = priceBean.getCoupon_money();
                                    if (!TextUtils.isEmpty(mCouponMoney) && Double.parseDouble(mCouponMoney) != 0) {
                                        binding.tvCoupon.setText(String.format("券已减%s元", mCouponMoney));
                                    }
                                    mPrice = priceBean;
                                    if (!"".equals(priceBean.getZhuan_ordinary_money()) && priceBean.getZhuan_ordinary_money() != null && !"".equals(priceBean.getPrepayment_money()) && priceBean.getPrepayment_money() != null) {
                                        binding.tvPrice1.setText(String.valueOf(Double.parseDouble(priceBean.getZhuan_ordinary_money()) + Double.parseDouble(priceBean.getPrepayment_money())));
                                    }
                                    if (!"".equals(priceBean.getZhuan_start_money()) && priceBean.getZhuan_start_money() != null && !"".equals(priceBean.getPrepayment_money()) && priceBean.getPrepayment_money() != null) {
                                        binding.tvPrice2.setText(String.valueOf(Double.parseDouble(priceBean.getZhuan_start_money()) + Double.parseDouble(priceBean.getPrepayment_money())));
                                    }
                                    break;
                                default:
                                    ToastUtils.showShort(response.body().getMsg());
                                    break;
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                    // hideProgress runs in onFinish, so every outcome of this request ends the
                    // indicator.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgress();
                    }
                });
    }

    /**
     * Validates in a fixed order, stopping at the first failure with its toast: addresses for the
     * mode, goods text, agent, business id, price, then the agreement tick. The scanned-code state
     * then picks one of three paths: a timed check and order with dispatch_mobile, a rider-offline
     * dialog, or a plain order.
     */
    public void createOrder() {
        if (mBuyType == TYPE_SHOP) {
            if (mPickAddress == null || mReceiveAddress == null) {
                ToastUtils.showShort("请选择收发货地址");
                return;
            }
        } else {
            if (mReceiveAddress == null) {
                ToastUtils.showShort("请选择收发货地址");
                return;
            }
        }
        if (TextUtils.isEmpty(binding.edtBuyGoodsTip.getText())) {
            ToastUtils.showShort("请输入想买的商品名称和数量");
            return;
        }
        if (TextUtils.isEmpty(mAdminId)) {
            ToastUtils.showShort("未获取到收货地代理商");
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
        if (!binding.cbAgreement.isChecked()) {
            ToastUtils.showShort("请阅读并同意帮买服务协议");
            return;
        }
        // This branch needs the matched type and a work_status of "1" from getVehicle. Until that
        // response arrives, work_status keeps its previous value (null at first), so the offline
        // branch is taken.
        if ("caocaosong".equals(type) && "1".equals(work_status)) {
            // time holds seconds, and appending "000" turns it into milliseconds. Both instants
            // are formatted and parsed back, which drops sub-second parts before the difference is
            // taken.
            String haoshi = time +"000";
            long currentTime = System.currentTimeMillis();
            //先把时间戳转换为具体日期
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String current = format.format(currentTime);
            String haoshishijian = (format.format(Long.valueOf(haoshi)));
            DateFormat df  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = df.parse(haoshishijian);
                d2 = df.parse(current);
                long diff = d1.getTime() - d2.getTime();//差值为毫秒
                // days counts whole days and hours holds the remainder in hours: a code 1 day 5
                // hours ahead gives days 1 and hours 5. Only hours under 12 lets the order
                // through; otherwise the code is reported as expired.
                Long days = diff / (1000 * 60 * 60 * 24);
                Long hours = (diff / (1000 * 60 * 60 ) - days * 24);
                if (hours < 12){
                    // Same request as the plain path below, plus dispatch_mobile with the rider
                    // phone from the scan. Nearby mode sends "附近购买" as the send address with empty
                    // sender fields, and an empty receive floor goes out as "无".
                    OkGo.<BaseResponse<CreateOrderBean>>post("https://api.delivery.example/v1/entry")
                            .tag(this)
                            .params("method", Method.CREATE_ORDER)
                            .params("admin_id", mAdminId)
                            .params("business_id", mBusinessId)
                            .params("vehicle", 2)
                            .params("order_type", mOrderType)
                            .params("user_id", SPUtils.getInstance().getInt("user_id"))
                            .params("send_latit", mBuyType == TYPE_SHOP ? mPickAddress.lat : mReceiveAddress.lat)
                            .params("send_longit", mBuyType == TYPE_SHOP ? mPickAddress.lng : mReceiveAddress.lng)
                            .params("reci_latit", mReceiveAddress.lat)
                            .params("reci_longit", mReceiveAddress.lng)
                            .params("send_address", mBuyType == TYPE_SHOP ? mPickAddress.addressName : "附近购买")
                            .params("send_address_floor", mBuyType == TYPE_SHOP ? mPickAddress.addressDetail : "")
                            .params("send_details_address", mBuyType == TYPE_SHOP ? mPickAddress.addressDetailMore : "")
                            .params("send_default_address", mBuyType == TYPE_SHOP ? mPickAddress.smartTag : "")
                            .params("send_mobile", mBuyType == TYPE_SHOP ? mPickAddress.mobile : "")
                            .params("send_name", mBuyType == TYPE_SHOP ? mPickAddress.username : "")
                            .params("reci_address", mReceiveAddress.addressName)
                            .params("reci_address_floor", TextUtils.isEmpty(mReceiveAddress.addressDetail) ? "无" : mReceiveAddress.addressDetail)
                            .params("reci_details_address", mReceiveAddress.addressDetailMore)
                            .params("reci_default_address", mReceiveAddress.smartTag)
                            .params("reci_mobile", mReceiveAddress.mobile)
                            .params("collect_name", mReceiveAddress.username)
                            .params("real_amount", mPrice.getOrder_money())
                            .params("delivery_time", TextUtils.isEmpty(mDeliveryTime) ? "0" : mDeliveryTime)
                            .params("is_incubator", mOpenBaoWen == 1 ? mOpenBaoWen : 2)
                            .params("is_invoice", mOpenReceipt)
                            .params("send_address_id", "")
                            .params("reci_address_id", mReceiveAddress.id)
                            .params("reservation_time", mArriveTime)
                            .params("reservation_today", mArriveDay)
                            .params("remark", binding.edtBuyGoodsTip.getText().toString())
                            .params("res_type", mResTypeName)
                            .params("give_price", TextUtils.isEmpty(mPricePre) ? "0" : mPricePre)
                            .params("coupon_detail_id", mCouponId)
                            .params("coupon_money", mCouponMoney)
                            .params("photo_url", "")
                            .params("delivery_confirm", mOpenReceiveCode)
                            .params("insured_price", mBaoJiaAmountPay)
                            .params("is_zhuan", mOpenDirectDelivery)
                            .params("user_order_money", mPrice.getUser_order_money())
                            .params("terminal", 1)
                            .params("goods_kg", mCurrentGoodsTypeWeight)
                            .params("fee", mFee)
                            .params("extension_number", mReceiveAddress.extensionNumber)

                            .params("dispatch_mobile", mobile)
                            .params("sign", "method,business_id,admin_id,vehicle,order_type,send_latit," +
                                    "send_longit,reci_latit,reci_longit,reci_address,reci_address_floor," +
                                    "real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice")
                            .execute(new DialogCallback<BaseResponse<CreateOrderBean>>(this) {
                                @Override
                                public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                        CreateOrderBean data = response.body().getData();
                                        // Amount to pay = order_money + fee + prepayment,
                                        // formatted to two decimals, so 20 + 2 + 50 gives "72.00".
                                        // The payment screen gets it along with the order id and
                                        // 30 * 60 = 1800, and this screen finishes.
                                        double amount = data.getOrder_money() + data.getFee() + data.getPrepayment_money();
                                        String amountValue = String.format("%.2f", amount);
                                        OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, data.getOrder_id(), amountValue, 30 * 60, OrderPayActivity.FINISH_TYPE_NORMAL);
                                        finish();
                                    } else {
                                        ToastUtils.showShort(response.body().getMsg());
                                    }
                                }
                            });
                }else {
                    ToastUtils.showShort("骑手二维码已失效！");
                }
            } catch (ParseException e) {
                // A parse failure only prints the stack trace; no order is sent and no message is
                // shown.
                e.printStackTrace();
            }
        }else if ("caocaosong".equals(type) && !"1".equals(work_status)){
            // Rider not at work. The dialog's confirm finishes the activity and drops the order;
            // cancel keeps the screen open.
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
                        public void onClick(Layer layer, View v) {
                            finish();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView title = (TextView) layer.requireViewById(R.id.tv_title);
                            TextView message = (TextView) layer.requireViewById(R.id.tv_message);
                            title.setText("骑手不在线提示");
                            message.setText("当前骑手未开工");
                        }
                    }).show();
        }else {
            // Plain order path, taken whenever no code with the expected type was scanned.
            OkGo.<BaseResponse<CreateOrderBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.CREATE_ORDER)
                    .params("admin_id", mAdminId)
                    .params("business_id", mBusinessId)
                    .params("vehicle", 2)
                    .params("order_type", mOrderType)
                    .params("user_id", SPUtils.getInstance().getInt("user_id"))
                    .params("send_latit", mBuyType == TYPE_SHOP ? mPickAddress.lat : mReceiveAddress.lat)
                    .params("send_longit", mBuyType == TYPE_SHOP ? mPickAddress.lng : mReceiveAddress.lng)
                    .params("reci_latit", mReceiveAddress.lat)
                    .params("reci_longit", mReceiveAddress.lng)
                    .params("send_address", mBuyType == TYPE_SHOP ? mPickAddress.addressName : "附近购买")
                    .params("send_address_floor", mBuyType == TYPE_SHOP ? mPickAddress.addressDetail : "")
                    .params("send_details_address", mBuyType == TYPE_SHOP ? mPickAddress.addressDetailMore : "")
                    .params("send_default_address", mBuyType == TYPE_SHOP ? mPickAddress.smartTag : "")
                    .params("send_mobile", mBuyType == TYPE_SHOP ? mPickAddress.mobile : "")
                    .params("send_name", mBuyType == TYPE_SHOP ? mPickAddress.username : "")
                    .params("reci_address", mReceiveAddress.addressName)
                    .params("reci_address_floor", TextUtils.isEmpty(mReceiveAddress.addressDetail) ? "无" : mReceiveAddress.addressDetail)
                    .params("reci_details_address", mReceiveAddress.addressDetailMore)
                    .params("reci_default_address", mReceiveAddress.smartTag)
                    .params("reci_mobile", mReceiveAddress.mobile)
                    .params("collect_name", mReceiveAddress.username)
                    .params("real_amount", mPrice.getOrder_money())
                    .params("delivery_time", TextUtils.isEmpty(mDeliveryTime) ? "0" : mDeliveryTime)
                    .params("is_incubator", mOpenBaoWen == 1 ? mOpenBaoWen : 2)
                    .params("is_invoice", mOpenReceipt)
                    .params("send_address_id", "")
                    .params("reci_address_id", mReceiveAddress.id)
                    .params("reservation_time", mArriveTime)
                    .params("reservation_today", mArriveDay)
                    .params("remark", binding.edtBuyGoodsTip.getText().toString())
                    .params("res_type", mResTypeName)
                    .params("give_price", TextUtils.isEmpty(mPricePre) ? "0" : mPricePre)
                    .params("coupon_detail_id", mCouponId)
                    .params("coupon_money", mCouponMoney)
                    .params("photo_url", "")
                    .params("delivery_confirm", mOpenReceiveCode)
                    .params("insured_price", mBaoJiaAmountPay)
                    .params("is_zhuan", mOpenDirectDelivery)
                    .params("user_order_money", mPrice.getUser_order_money())
                    .params("terminal", 1)
                    .params("goods_kg", mCurrentGoodsTypeWeight)
                    .params("fee", mFee)
                    .params("extension_number", mReceiveAddress.extensionNumber)
                    .params("sign", "method,business_id,admin_id,vehicle,order_type,send_latit," +
                            "send_longit,reci_latit,reci_longit,reci_address,reci_address_floor," +
                            "real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice")
                    .execute(new DialogCallback<BaseResponse<CreateOrderBean>>(this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<CreateOrderBean>> response) {
                            // Same success handling as the scan path: pay amount from three parts,
                            // payment screen, finish. Any other code only shows the server
                            // message.
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                CreateOrderBean data = response.body().getData();
                                double amount = data.getOrder_money() + data.getFee() + data.getPrepayment_money();
                                String amountValue = String.format("%.2f", amount);
                                OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, data.getOrder_id(), amountValue, 30 * 60, OrderPayActivity.FINISH_TYPE_NORMAL);
                                finish();
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    });
        }
    }

    BuyTipsAdapter buyTipsAdapter;
    @Override
    protected void onDestroy() {
        // Every request in this class is tagged with this activity, so cancelling the tag stops
        // pending requests before their callbacks can touch the binding of a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Last parsed scan result, null when parsing failed. time is the code's timestamp in seconds,
     * as createOrder reads it.
     */
    private PlaceOrderBean placeOrderBean;
    private String time;

    /**
     * Explains the deposit. The confirm listener is empty, so the click only dismisses.
     */
    private void clickHelpBuyHint() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_help_buy)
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
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {

                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView title = (TextView) layer.requireViewById(R.id.tv_title);
                        TextView message = (TextView) layer.requireViewById(R.id.tv_message);
                        title.setText("帮买押金");
                        message.setText("用户下单需要支付帮买押金，如配送正常完成，押金原路退回；如配送完成，用户未给骑手结算购买物品费用，则押金概不退回。");
                    }
                }).show();
    }

    /**
     * Bottom sheet explaining direct delivery, at full screen width with no padding. The window
     * attributes are applied after show(). Touching outside does not close it; only the close icon
     * does.
     */
    private void showCustomDialog() {
        AlertDialog build = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.zrzs_hint_dialog, null);
        build.setCanceledOnTouchOutside(false);
        build.setView(view, 0, 0, 0, 0);
        build.show();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams attributes = build.getWindow().getAttributes();
        attributes.width = width;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        build.getWindow().setAttributes(attributes);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                build.dismiss();
            }
        });
    }


    private static final int REQUEST_CODE_SCAN = 1001;

    /**
     * With camera and storage granted, shows a prompt whose confirm opens the scanner. Otherwise
     * it shows a prompt whose confirm requests both groups, opens the scanner on grant, and toasts
     * for each denied camera or read-storage permission.
     */
    public void clickScan() {
        if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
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
                        public void onClick(Layer layer, View v) {
                            clickSelectPhoto();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView title = (TextView) layer.requireViewById(R.id.tv_title);
                            TextView message = (TextView) layer.requireViewById(R.id.tv_message);
                            title.setText("扫码下单");
                            message.setText("扫码骑手端二维码即可下单");
                        }
                    }).show();
        } else {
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
                        public void onClick(Layer layer, View v) {
                            PermissionUtils.permissionGroup("CAMERA", "STORAGE")
                                    .callback(new PermissionUtils.FullCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> granted) {
                                            clickSelectPhoto();
                                        }

                                        @Override
                                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                            for (String s : deniedForever) {
                                                if (TextUtils.equals(s, "android.permission.CAMERA")) {
                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                } else if (TextUtils.equals(s, "android.permission.READ_EXTERNAL_STORAGE")) {
                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                }
                                            }
                                            for (String s : denied) {
                                                if (TextUtils.equals(s, "android.permission.CAMERA")) {
                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                } else if (TextUtils.equals(s, "android.permission.READ_EXTERNAL_STORAGE")) {
                                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                                }
                                            }
                                        }
                                    })
                                    .request();
                        }
                    }).addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView title = (TextView) layer.requireViewById(R.id.tv_title);
                            TextView message = (TextView) layer.requireViewById(R.id.tv_message);
                            title.setText("温馨提示");
                            message.setText("扫码下单需要获取您手机拍照和存储权限才能正常使用！");
                        }
                    }).show();
        }
    }

    /**
     * Opens the QR scanner under REQUEST_CODE_SCAN, requesting permissions first when they are
     * missing. The config hides the bottom bar, album and flashlight and turns beep and shake on.
     */
    public void clickSelectPhoto() {
        if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            Intent intent = new Intent(this, CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            config.setShowbottomLayout(false);
            config.setPlayBeep(true);
            config.setShake(true);
            config.setShowAlbum(false);
            config.setShowFlashLight(false);
            intent.putExtra("zxingConfig", config);
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            PermissionUtils.permissionGroup("CAMERA", "STORAGE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted) {
                            Intent intent = new Intent(CreateHelpBuyOrderActivity.this, CaptureActivity.class);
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
                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                            for (String s : deniedForever) {
                                if (TextUtils.equals(s, "android.permission.CAMERA")) {
                                    ToastUtils.showShort("没有获取到拍照的权限");
                                } else if (TextUtils.equals(s, "android.permission.READ_EXTERNAL_STORAGE")) {
                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                }
                            }
                            for (String s : denied) {
                                if (TextUtils.equals(s, "android.permission.CAMERA")) {
                                    ToastUtils.showShort("没有获取到拍照的权限");
                                } else if (TextUtils.equals(s, "android.permission.READ_EXTERNAL_STORAGE")) {
                                    ToastUtils.showShort("没有获取到读取照片的权限");
                                }
                            }
                        }
                    })
                    .request();
        }
    }

    /**
     * mobile is the rider phone from the scan, sent as dispatch_phone and dispatch_mobile. type is
     * the scanned type marker. work_status comes from getVehicle, and createOrder orders through
     * the rider only when it equals "1".
     */
    private String mobile;
    private String type;
    private String work_status;

    /**
     * Looks up the scanned rider by phone and stores work_status on code 200 only; any other code
     * leaves the previous value. Progress is hidden in onFinish.
     */
    public void getVehicle(String mobile) {
        OkGo.<BaseResponse<VehicleBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_VEHICLE_DETAIL)
                .params("dispatch_phone", mobile)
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
                            switch (response.body().getCode()) {
                                case 200:
                                    work_status = data.getWork_status();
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
}
