/*
 * Runs a "help me buy" order screen. The user picks a purchase point, which is either a chosen
 * shop address or "nearby" mode where it follows the receiving address. The user also picks a
 * receiving address; both are drawn on a Baidu map, then the order is priced and submitted.
 * Choosing a purchase point, switching mode or the initial location calls queryAgentId, whose
 * success loads the type list (loadTopBeans) and runs the service check. Pricing is a chain,
 * requestPrice then requestCoupons then requestPriceWithCoupon, that fills the money fields and
 * the coupon id. Checkout runs validateOrder, submitOrder and goToSurePay; results from address
 * and coupon pickers arrive in onActivityResult, and dispatched events arrive in onHttpEvent.
 */
package com.ixsalia.imv.moudle.mainpage;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.PoiInfo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.address.CommonAddressActivity;
import com.ixsalia.imv.moudle.address.GaiPickReceiveAddressActivity;
import com.ixsalia.imv.moudle.address.WriteAddressActivity;
import com.ixsalia.imv.moudle.bean.AgentIdBean;
import com.ixsalia.imv.moudle.bean.CouponOrderBean;
import com.ixsalia.imv.moudle.bean.CreatOrderBean;
import com.ixsalia.imv.moudle.bean.HelpMeBuyTopBean;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.moudle.bean.PriceBean;
import com.ixsalia.imv.moudle.mine.WebViewActivity;
import com.ixsalia.imv.moudle.myorder.SurePayActivity;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.CustomYuGuDialogFragment;
import com.ixsalia.imv.utils.GoodTypeFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.GsonParser;
import unnamed.TypeHolder;
import unnamed.MapUtils;
import unnamed.EventDispatcher;
import unnamed.DialogHelper;
import unnamed.LocationOverlay;
import unnamed.InputUtils;
import unnamed.RequestFactory;
import unnamed.PrefsHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * All order state lives in fields that are shared by the click handler, activity results, events
 * and network callbacks. A request built from these fields uses their values at send time, but its
 * callback reads and writes them when it completes.
 */
public class HelpMeBuyActivity extends BaseActivity {
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.relative_layout)
    RelativeLayout relative_layout;
    @BindView(R.id.bao_wen_image_view)
    ImageView bao_wen_image_view;
    @BindView(R.id.coupon_tv)
    TextView coupon_tv;
    @BindView(R.id.xiao_piao)
    ImageView xiao_piao;

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.shi_ji_pay)
    TextView shi_ji_pay;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.pick_number)
    TextView pick_number;
    @BindView(R.id.history_qu_ll)
    LinearLayout history_qu_ll;

    @BindView(R.id.mMapView)
    MapView mMapView; //地图
    /**
     * Obtained from mMapView in initLocation; every marker and route on this screen is drawn on
     * it.
     */
    private BaiduMap baiduMap;
    @BindView(R.id.good_type_tv)
    TextView good_type_tv;
    @BindView(R.id.pickAddressTv)
    TextView pickAddressTv;
    @BindView(R.id.receiveTv)
    TextView receiveTv;
    @BindView(R.id.fee_tv)
    TextView fee_tv;
    @BindView(R.id.shangpin_et)
    EditText shangpin_et;
    @BindView(R.id.nearby)
    TextView nearby;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.to_pay_tv)
    TextView to_pay_tv;
    /**
     * Set to the raw response text of the type list request and used as the tag when showing
     * GoodTypeFragment; it stays null until that request succeeds.
     */
    private String goodTypeTag;
    /**
     * String form of the order amount from the last successful price reply. It is sent as
     * real_amount and as the coupon chooser's "money" extra, and stays null before the first
     * price.
     */
    private String orderMoney;
    /**
     * Purchase point coordinates, 0 until set; in nearby mode they are copied from the receiving
     * coordinates.
     */
    private double sendLat, sendLng;//开始的地址的经纬度
    /**
     * Receiving coordinates, first taken from saved preferences or from the current location in
     * initLocation.
     */
    private double recLat, recLng;//结束的地址的经纬度
    /**
     * Shown as the amount to pay and passed to the payment request and screen; replaced by "0.01"
     * when a discount brings it to "0.0".
     */
    private String totalMoney;//需要支付的金额
    private String couponMoney; //优惠券金额
    /**
     * Set to "2" when requestCoupons auto-selects a coupon, taken from the chooser result, or
     * cleared on cancel. A non-empty value makes requestCoupons search for savedCouponId.
     */
    private String couponPosition; //优惠券位置
    /**
     * Read by submitOrder: false sends is_incubator "2", true sends "1".
     */
    private boolean baoWenChecked = false;//是否保温
    /**
     * Shop mode by default; the nearby and shop buttons set it together with isNearby, always to
     * the opposite value.
     */
    private boolean isPickFromShop = true;
    private boolean invoiceChecked = false; //是否开发票
    private LocationOverlay routeHelper;
    /**
     * Request codes that onActivityResult compares against requestCode, inside the branches chosen
     * by resultCode.
     */
    private static int requestSendCode = 101;
    private static int requestReceiveCode = 102;
    /**
     * Type entry from shopList that supplies admin, type, business and delivery values to every
     * request. It stays null until the type list loads.
     */
    private HelpMeBuyTopBean selectedShop;
    /**
     * Purchase point in shop mode; checkout in nearby mode overwrites it with receivePick.
     */
    private PickBean shopPick;
    /**
     * Receiving address; it stays null until a saved address exists or one is picked, and
     * validateOrder blocks checkout while it is null.
     */
    private PickBean receivePick;
    /**
     * Last successful price reply, used by the detail dialog and the payment request.
     */
    private PriceBean priceBean;
    /**
     * Business id of the type the user last picked through event 123.
     */
    private String lastBusinessId; //最后选择的店铺id
    private List<HelpMeBuyTopBean> shopList;
    /**
     * Holds one key, "position", the index of the selected type. It is seeded from the intent
     * extra, default 0, and replaced on event 123.
     */
    HashMap<String, Integer> positionMap = new HashMap<>();
    /**
     * True until the user picks a type; while true, loadTopBeans selects index 0 regardless of
     * position.
     */
    private boolean firstLoad = true;
    /**
     * Coupon id sent with both price requests and the order; an empty string means no coupon.
     */
    private String couponDetailId; //优惠券id
    /**
     * Label built by requestCoupons, either a count text or a "no coupon" text, shown when
     * couponTextShown is true.
     */
    private String couponText; //优惠券文字
    /**
     * Coupon id returned by the chooser; requestCoupons restores it if it is still in the list.
     */
    private String savedCouponId; //优惠券id
    private boolean couponTextShown = true;
    /**
     * Taken from the chooser's "isCancle" extra, default true; when true requestCoupons does not
     * auto-select a coupon.
     */
    private boolean isCouponCancelled = false;//是否点击取消优惠券
    private boolean isNearby = false;
    /**
     * Starts true so checkout is blocked until a price reply arrives. It is cleared by codes
     * "200", "0" or "101" and set again by "400" or a parse failure.
     */
    private boolean distanceError = true;
    /**
     * Starts true; only a "200" agent lookup clears it, and validateOrder blocks checkout while it
     * is set.
     */
    private boolean agentError = true;
    /**
     * Lets the type picker open by itself only once, after the first successful type list.
     */
    private boolean autoShowGoodType = true;
    /**
     * Shows the purchase point's address details; it is hidden in nearby mode.
     */
    @BindView(R.id.phoneNumberEt)
    TextView phoneNumberEt;
    /**
     * Goods fee estimate text from event 1510, sent as give_price; it stays null until that event
     * arrives.
     */
    private String givePrice;

    /**
     * One handler for every bound click, dispatched by view id.
     */
    @OnClick({R.id.rece_address_comment, R.id.bao_wen_image_view, R.id.xiao_piao, R.id.xie_yi,
            R.id.fee_ll, R.id.nearby, R.id.shop, R.id.good_type,
            R.id.onclick_look_tv, R.id.to_pay_tv, R.id.coupon_ll, R.id.history_shou_ll, R.id.history_qu_ll})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.history_qu_ll://选择发货地址
                // The purchase-point picker needs the admin and type ids, so nothing opens before
                // a type is loaded.
                if (selectedShop == null) {
                    return;
                }
                // The picker replies with result code 601, 1002 or 201 under requestSendCode.
                Intent sendAddress = new Intent(this, GaiPickReceiveAddressActivity.class);
                sendAddress.putExtra("a_id", selectedShop.getAdmin_id());
                sendAddress.putExtra("b_id", selectedShop.getRes_type_id());
                sendAddress.putExtra("mai", "mai");
                startActivityForResult(sendAddress, requestSendCode);
                break;
            case R.id.history_shou_ll: //收货地址
                CCSApplication.currentLocation.setStatus("2");//修改地址type标志为收货地址
                Intent receiveAddress = new Intent(this, WriteAddressActivity.class);
                //手动创建，避免空指针异常
                if (receivePick == null) {
                    receivePick = new PickBean.Builder().build();
                }
                // The editor starts from the current receiving address; its reply comes back as
                // result code 801.
                receiveAddress.putExtra("pickBean", receivePick);
                startActivityForResult(receiveAddress, requestReceiveCode);
                break;
            case R.id.rece_address_comment: //常用收货地址
                CCSApplication.currentLocation.setStatus("2");
                // Shares the editor's request code, so its reply is handled by the same 801
                // branch.
                startActivityForResult(new Intent(this, CommonAddressActivity.class), requestReceiveCode);
                break;
            case R.id.onclick_look_tv://查看明细
                // validateOrder returns true when something is missing and has already shown the
                // toast, so true means stop.
                if (validateOrder()) {
                    return;
                }
                // Shows the breakdown from the last price reply for the selected type.
                DialogHelper.showPriceDetail(priceBean, selectedShop, getSupportFragmentManager(), "2", "帮买");
                break;
            case R.id.coupon_ll: //优惠劵
                if (validateOrder()) {
                    return;
                }
                // Opened with request code 201, but onActivityResult switches on resultCode;
                // coupon replies are handled under result code 1001.
                Intent coupon = new Intent(this, ChooseCouponActivity.class);
                coupon.putExtra("admin_id", selectedShop.getAdmin_id());
                coupon.putExtra("cate_id", selectedShop.getRes_type_id());
                coupon.putExtra("range", "2");
                coupon.putExtra("ve", "");
                // The current coupon id and position are passed so the chooser can mark the
                // current selection.
                coupon.putExtra("coupon_id", couponDetailId); //优惠券id
                coupon.putExtra("money", orderMoney);
                coupon.putExtra("position", couponPosition); //优惠券位置
                startActivityForResult(coupon, 201);
                break;
            case R.id.nearby: //附近购买
                // Nearby mode disables the purchase-point picker and hides the shop contact row.
                isPickFromShop = false;
                isNearby = true;
                history_qu_ll.setEnabled(false);
                nearby.setBackgroundResource(R.drawable.textview_black_little_shape);
                shop.setBackgroundResource(R.drawable.textview_background_stroke_shape);
                shop.setTextColor(getResources().getColor(R.color.gray_999999));
                nearby.setTextColor(getResources().getColor(R.color.colorWhite));
                phoneNumberEt.setVisibility(View.GONE);
                receiveTv.setTextColor(getResources().getColor(R.color.gray_999999));
                receiveTv.setText("请确定您附近三公里内有指定店铺");
                // recLng != 0 stands for a known receiving location. For example, recLat 30.5 and
                // recLng 114.3 put the purchase point marker at 30.5, 114.3 and query the agent
                // there; no route is drawn because updateLocation skips routes in nearby mode.
                if (recLng != 0) {
                    sendLat = recLat;
                    sendLng = recLng;
                    MapUtils.moveTo(sendLat, sendLng, baiduMap);
                    MapUtils.addMarker(sendLat, sendLng, baiduMap);
                    queryAgentId(sendLat, sendLng);
                }
                break;
            case R.id.shop: //店铺购买
                // Restores shop mode styling; without a shop pick it stops here and leaves the
                // prompt text shown.
                isPickFromShop = true;
                isNearby = false;
                history_qu_ll.setEnabled(true);
                receiveTv.setText("请选择购买地址");
                receiveTv.setTextColor(getResources().getColor(R.color.gray_999999));
                shop.setBackgroundResource(R.drawable.textview_black_little_shape);
                nearby.setBackgroundResource(R.drawable.textview_background_stroke_shape);
                nearby.setTextColor(getResources().getColor(R.color.gray_999999));
                shop.setTextColor(getResources().getColor(R.color.colorWhite));
                if (shopPick == null) {
                    return;
                }
                phoneNumberEt.setVisibility(View.VISIBLE);
                receiveTv.setText(shopPick.getAddress_name());
                receiveTv.setTextColor(getResources().getColor(R.color.css_brack));
                // Redraws the route from the shop pick to the receiving point, then queries the
                // agent at the shop, which reloads types and prices.
                updateLocation(shopPick.getLat(), shopPick.getLng(), recLat, recLng);
                queryAgentId(shopPick.getLat(), shopPick.getLng());
                break;
            case R.id.xie_yi:
                Intent protocol = new Intent(this, WebViewActivity.class);
                protocol.putExtra("type", "帮买");
                protocol.putExtra("url", HttpConfig.Buy_Url);
                startActivity(protocol);
                break;
            case R.id.good_type:
                // Preselects the stored type index; goodTypeTag is still null if the type list has
                // not loaded.
                GoodTypeFragment.newInstance(positionMap.get("position")).show(getSupportFragmentManager(), goodTypeTag);
                break;
            case R.id.fee_ll: //商品费用预估
                new CustomYuGuDialogFragment().show(getSupportFragmentManager(), "");
                break;
            case R.id.to_pay_tv: //去支付
                // The service agreement box must be ticked before any other check runs.
                if (!checkbox.isChecked()) {
                    ToastUtils.show(this, "请勾选帮买服务协议");
                    return;
                }
                if (validateOrder()) {
                    return;
                }
                // Nearby mode has no separate purchase pick, so the receiving address is used for
                // it.
                if (isNearby) {
                    shopPick = receivePick;
                }
                // The loading dialog is dismissed by submitOrder's callbacks; submitOrder reads
                // selectedShop fields, so it runs only when a type is set.
                DialogHelper.showLoading(this);
                if (selectedShop != null) submitOrder();
                break;
            case R.id.bao_wen_image_view:
                // Each tap flips the insulated-bag flag and swaps the icon to match.
                if (baoWenChecked) {
                    bao_wen_image_view.setImageResource(R.mipmap.baowen_uncheck);
                    baoWenChecked = false;
                } else {
                    bao_wen_image_view.setImageResource(R.mipmap.baowen_chesked);
                    baoWenChecked = true;
                }
                break;

            case R.id.xiao_piao:
                // Each tap flips the invoice flag; submitOrder sends is_invoice "1" when it is
                // set.
                if (invoiceChecked) {
                    xiao_piao.setImageResource(R.mipmap.xiao_piao_guan);
                    invoiceChecked = false;
                } else {
                    xiao_piao.setImageResource(R.mipmap.xiao_piao_kai);
                    invoiceChecked = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setTitles("确认订单", "");
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                DialogHelper.showExitDialog(HelpMeBuyActivity.this);
            }
        });
        initLocation();
        RequestFactory.setupScroll(this, mMapView, app_bar, scroll_view, 1);
    }

    private void initLocation() {
        // Filters the goods description input; its text is sent as the order remark.
        shangpin_et.setFilters(new InputFilter[]{InputUtils.createInputFilter(this)});
        PrefsHelper spUtils = new PrefsHelper(this, "userInfo");
        baiduMap = MapUtils.getMap(mMapView);
        routeHelper = new LocationOverlay(baiduMap);
        Intent intent = getIntent();
        // Type index from the caller, default 0.
        positionMap.put("position", intent.getIntExtra("position", 0));
        // A saved address_name in "userInfo" means a saved receiving address. receivePick is
        // rebuilt from it, and the saved latitude and longitude strings must parse as numbers.
        if (StringUtils.isNotEmpty(spUtils.get("address_name", "").toString())) {
            receivePick = RequestFactory.readPickBean(spUtils);
            pick_number.setVisibility(View.VISIBLE);
            pick_number.setText(receivePick.getPerson_name() + "  " + receivePick.getPhone());
            pickAddressTv.setText(receivePick.getAddress_name());
            recLat = Double.valueOf(spUtils.get("latitude", "").toString());
            recLng = Double.valueOf(spUtils.get("longitude", "").toString());
        } else { //定位信息
            // Without a saved address the receiving point starts at the current location, and
            // receivePick stays null until one is picked.
            recLat = CCSApplication.currentLocation.getCurrent_lat();
            recLng = CCSApplication.currentLocation.getCurrent_lng();
        }
        // Centres the map on the receiving point and starts the load chain there; sendLat and
        // sendLng are still 0 at this point.
        MapUtils.moveTo(recLat, recLng, baiduMap);
        MapUtils.addMarker(recLat, recLng, baiduMap);
        queryAgentId(recLat, recLng);
        InputUtils.clearFocus(shangpin_et);
    }

    /**
     * lat and lng are final so the callback requests the type list at the same point the agent
     * lookup used.
     */
    private void queryAgentId(final double lat, final double lng) { //查询代理商id
        DialogHelper.showLoading(this);
        OkGoUtils.RequestOption option = RequestFactory.agentIdOption(this, lat, lng);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String s) {
                try {
                    BaseResponse<AgentIdBean> baseResponse = new GsonParser().fromJson(s, new TypeHolder<BaseResponse<AgentIdBean>>() {
                    }.getType());
                    // Only "200" clears agentError; any other code sets it, hides loading and
                    // shows the error.
                    if (baseResponse.getRetCode().equals("200")) {
                        agentError = false;
                        AgentIdBean agentIdBean = baseResponse.getRetValue();
                        String admin_id = agentIdBean.getAdmin_id();
                        // The type list and the service check both use the same admin id and are
                        // started one after the other without waiting.
                        loadTopBeans(lat, lng, admin_id);
                        checkServiceAvailable(agentIdBean.getAdmin_id());
                    } else {
                        agentError = true;
                        DialogHelper.dismissLoading();
                        ToastUtils.show(HelpMeBuyActivity.this, getString(R.string.error_admin_id));
                    }
                    // Runs on both outcomes and re-applies the current coordinates; a route
                    // appears only in shop mode with both picks set.
                    updateLocation(sendLat, sendLng, recLat, recLng);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network error only hides loading and leaves agentError as it was.
                super.onError(response);
                DialogHelper.dismissLoading();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Reads the raw response with JSONObject. Code "401" disables the pay button and shows retDesc
     * split at newlines, so "A\nB" gives title A and message B, and a one-line text gives an empty
     * message. Any other code enables the button again.
     */
    private void checkServiceAvailable(String adminId) { //检测城市营运服务
        OkGoUtils.RequestOption option = RequestFactory.serviceCheckOption(this, adminId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String retCode = jsonObject.getString("retCode");
                    if (retCode.equals("401")) {
                        errorDesc = jsonObject.getString("retDesc");
                        String[] split = errorDesc.split("\n");
                        ToastUtils.showWithTitle(HelpMeBuyActivity.this, split[0], split.length > 1 ? split[1] : "");
                        to_pay_tv.setBackgroundResource(R.drawable.pay_button_gray_shape);
                        to_pay_tv.setEnabled(false);
                    } else {
                        to_pay_tv.setBackgroundResource(R.drawable.login_button_black_color_shape);
                        to_pay_tv.setEnabled(true);
                    }
                } catch (Exception e) {
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.help_me_buy_activity;
    }

    /**
     * Last description received from a "401" service check.
     */
    private String errorDesc;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) { //更新收货、取货信息
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 601:
                // Shop chosen from a list: its name is shown, the route is redrawn and the agent
                // is queried at the new purchase point.
                if (requestSendCode == requestCode) { //取货地址
                    phoneNumberEt.setVisibility(View.VISIBLE);
                    shopPick = (PickBean) data.getSerializableExtra("shop");
                    receiveTv.setTextColor(getResources().getColor(R.color.css_brack));
                    receiveTv.setText(data.getStringExtra("shop_name"));
                    phoneNumberEt.setText(shopPick.getAddress() + "  " + shopPick.getMore());
                    updateLocation(shopPick.getLat(), shopPick.getLng(), recLat, recLng);
                    // sendLat and sendLng were just set to the shop coordinates by updateLocation.
                    queryAgentId(sendLat, sendLng);
                }
                break;
            case 801://普通地址
                // New receiving address: it is displayed and the route is updated to its
                // coordinates.
                if (requestReceiveCode == requestCode) { //收货地址
                    receivePick = (PickBean) data.getSerializableExtra("rece_info");
                    pick_number.setVisibility(View.VISIBLE);
                    pickAddressTv.setText(receivePick.getAddress_name());
                    pick_number.setText(receivePick.getPerson_name() + "  " + receivePick.getPhone());
                    updateLocation(sendLat, sendLng, receivePick.getLat(), receivePick.getLng());
                    // Shop mode reprices directly once a purchase point exists. Nearby mode moves
                    // the purchase point onto the receiving point and queries the agent again, and
                    // that chain reprices.
                    if (isPickFromShop) {
                        if (shopPick != null)
                            requestPrice();
                    } else {
                        // recLat and recLng hold the receiving coordinates that updateLocation has
                        // just set.
                        sendLat = recLat;
                        sendLng = recLng;
                        MapUtils.moveTo(sendLat, sendLng, baiduMap);
                        MapUtils.addMarker(sendLat, sendLng, baiduMap);
                        queryAgentId(recLat, recLng);
                    }
                }
                break;
            case 1002:
                if (requestSendCode == requestCode) { //取货地址
                    // Purchase point from a map POI; its last three fields are built as empty
                    // strings, and the contact row shows only the POI address.
                    PoiInfo poiInfo = data.getParcelableExtra("poiInfo");
                    shopPick = RequestFactory.buildPickBean(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude, poiInfo.getName(),
                            poiInfo.getAddress(), "", "", "");
                    phoneNumberEt.setVisibility(View.VISIBLE);
                    receiveTv.setTextColor(getResources().getColor(R.color.css_brack));
                    receiveTv.setText(shopPick.getAddress_name());
                    phoneNumberEt.setText(shopPick.getAddress());
                    updateLocation(shopPick.getLat(), shopPick.getLng(), recLat, recLng);
                    queryAgentId(sendLat, sendLng);
                }
                break;
            case 1001://优惠券信息
                // A non-empty position means a coupon was chosen and its id is kept; an empty
                // position clears every coupon field.
                if (StringUtils.isNotEmpty(data.getStringExtra("position"))) {
                    couponPosition = data.getStringExtra("position");
                    savedCouponId = data.getStringExtra("coupon_id");
                } else {
                    couponMoney = "";
                    couponDetailId = "";
                    couponPosition = ""; //取消优惠券时重置
                }
                isCouponCancelled = data.getBooleanExtra("isCancle", true);
                // Example: after coupon X is chosen, savedCouponId is X. requestCoupons first
                // picks list entry 0 when not cancelled, then finds X in the list and switches to
                // it, and requestPriceWithCoupon prices with X.
                requestPrice(); //请求价格
                break;
            case 201:
                // Purchase point returned as pick_info: it is displayed, the route is redrawn and
                // the agent is queried there.
                if (requestSendCode == requestCode) { //取货地址
                    shopPick = (PickBean) data.getSerializableExtra("pick_info");
                    phoneNumberEt.setVisibility(View.VISIBLE);
                    receiveTv.setTextColor(getResources().getColor(R.color.css_brack));
                    receiveTv.setText(shopPick.getAddress_name());
                    phoneNumberEt.setText(shopPick.getAddress());
                    updateLocation(shopPick.getLat(), shopPick.getLng(), recLat, recLng);
                    queryAgentId(sendLat, sendLng);
                }
                break;
        }
    }

    /**
     * unSignMap holds the values the signature is computed from, while httpParams carries the
     * values actually sent. The 16 signed keys must therefore get equal values in both maps.
     */
    private void submitOrder() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        final HttpParams httpParams = RequestFactory.buildParams(HttpConfig.Create_Order, RequestFactory.commonParam());
        Map unSignMap = RequestFactory.buildSignMap(HttpConfig.Create_Order, RequestFactory.commonParam());
        unSignMap.put("business_id", selectedShop.getBusiness_id());
        unSignMap.put("admin_id", selectedShop.getAdmin_id());
        unSignMap.put("vehicle", "2");
        unSignMap.put("order_type", "2");
        // Coordinates become the double's string form, for example 30.5 + "" gives "30.5".
        unSignMap.put("send_latit", sendLat + "");
        unSignMap.put("send_longit", this.sendLng + "");
        unSignMap.put("reci_latit", recLat + "");
        unSignMap.put("reci_longit", recLng + "");
        unSignMap.put("reci_address", receivePick.getAddress_name());
        unSignMap.put("reci_address_floor", receivePick.getAddress());
        unSignMap.put("real_amount", orderMoney);
        unSignMap.put("user_id", CCSApplication.userInfo.getUser_id());
        unSignMap.put("delivery_time", selectedShop.getDelivery_time());
        unSignMap.put("res_type", selectedShop.getType_name());
        // Starts from fixed defaults, then the flags override them; an unchecked bag with a ticked
        // invoice gives "2" and "1".
        String incubator = "1";//保温包 1、是 2 、不用保温包
        String invoice = "2";//是否需要开发票 1、需要  2、不用开发票
        if (!baoWenChecked) incubator = "2";
        if (invoiceChecked) invoice = "1";
        unSignMap.put("is_incubator", incubator);
        unSignMap.put("is_invoice", invoice);
        // This key list must name exactly the keys put into unSignMap above.
        String signKey = RequestFactory.sign(RequestFactory.parseSignKeys("business_id,admin_id,vehicle,order_type,send_latit,send_longit,reci_latit,reci_longit,reci_address,reci_address_floor,real_amount,user_id,delivery_time,res_type,is_incubator,is_invoice"),
                unSignMap);
        //执行签名请求
        httpParams.put("sign", signKey);
        httpParams.put("business_id", selectedShop.getBusiness_id());
        httpParams.put("admin_id", selectedShop.getAdmin_id());
        httpParams.put("send_address_id", CCSApplication.currentLocation.getSend_address_id());
        httpParams.put("reci_address_id", CCSApplication.currentLocation.getReci_address_id());
        httpParams.put("vehicle", "2");
        httpParams.put("order_type", "2");
        httpParams.put("send_latit", sendLat + "");
        httpParams.put("send_longit", this.sendLng + "");
        httpParams.put("reci_latit", recLat + "");
        httpParams.put("reci_longit", recLng + "");
        // Shop mode sends the shop pick's address and contact; nearby mode sends a fixed label and
        // empty contact fields.
        if (isPickFromShop) {
            httpParams.put("send_address", shopPick.getAddress_name());
            httpParams.put("send_address_floor", shopPick.getAddress());
            httpParams.put("send_details_address", shopPick.getMore());
            httpParams.put("send_name", shopPick.getPerson_name());
            httpParams.put("send_mobile", shopPick.getPhone());
        } else {
            httpParams.put("send_address", "附近购买");
            httpParams.put("send_address_floor", "");
            httpParams.put("send_details_address", "");
            httpParams.put("send_name", "");
            httpParams.put("send_mobile", "");
        }
        httpParams.put("reci_address", receivePick.getAddress_name());
        httpParams.put("reci_address_floor", receivePick.getAddress());
        httpParams.put("reci_details_address", receivePick.getMore());
        httpParams.put("real_amount", orderMoney);
        httpParams.put("user_id", CCSApplication.userInfo.getUser_id());
        httpParams.put("reservation_time", 0);
        httpParams.put("delivery_time", selectedShop.getDelivery_time());
        httpParams.put("remark", shangpin_et.getText().toString());

        httpParams.put("res_type", selectedShop.getType_name());
        httpParams.put("reci_mobile", receivePick.getPhone());
        httpParams.put("is_incubator", incubator);
        // Sent as null when no fee estimate event has arrived.
        httpParams.put("give_price", givePrice);
        httpParams.put("is_invoice", invoice);
        httpParams.put("collect_name", receivePick.getPerson_name());
        httpParams.put("coupon_detail_id", couponDetailId);
        httpParams.put("coupon_money", couponMoney);
        httpParams.put("terminal", "1");
        option.context = this;
        option.httpParams = httpParams;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String s) {
                // Loading is hidden first, so the payment request that follows runs without it.
                DialogHelper.dismissLoading();
                try {
                    BaseResponse<CreatOrderBean> baseResponse = new GsonParser().fromJson(s, new TypeHolder<BaseResponse<CreatOrderBean>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200")) {
                        // A chosen coupon is announced through event 1086 before moving on to
                        // payment.
                        if (StringUtils.isNotEmpty(couponDetailId))
                            EventDispatcher.getInstance().post(new HttpEvent(1086, "用掉了优惠券"));
                        RequestFactory.onOrderCreated();
                        // The new order id from the reply starts the payment request.
                        goToSurePay(baseResponse.getRetValue().getOrder_id());
                    } else {
                        ToastUtils.show(HelpMeBuyActivity.this, baseResponse.getRetDesc());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogHelper.dismissLoading();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Loads the type list for the point and agent. The raw response becomes goodTypeTag, and the
     * chosen entry drives pricing.
     */
    private void loadTopBeans(double lat, double lng, String agentId) {
        OkGoUtils.RequestOption option = RequestFactory.typeListOption(this, lat + "", lng + "", "2", agentId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String s) {
                BaseResponse<List<HelpMeBuyTopBean>> baseResponse = new GsonParser().fromJson(s, new TypeHolder<BaseResponse<List<HelpMeBuyTopBean>>>() {
                }.getType());
                goodTypeTag = response;
                // An empty list is handled like a failure and shows retDesc.
                if (baseResponse.getRetCode().equals("200") && !baseResponse.getRetValue().isEmpty()) {
                    shopList = baseResponse.getRetValue();
                    // The first load takes index 0. Later loads keep the stored index while it is
                    // in range and fall back to 0 otherwise, so index 3 with two entries gives
                    // entry 0.
                    if (firstLoad) {
                        if (shopList.size() >= 1)
                            selectedShop = shopList.get(0);
                    } else {
                        int position = positionMap.get("position");
                        if (shopList.size() > position) {
                            HelpMeBuyTopBean helpMeBuyTopBean = shopList.get(positionMap.get("position"));
                            if (lastBusinessId != helpMeBuyTopBean.getBusiness_id()) {
                                selectedShop = shopList.get(position);
                            }
                        } else
                            selectedShop = shopList.get(0);
                    }
                    good_type_tv.setText(selectedShop.getType_name());
                    DialogHelper.dismissLoading();
                    // Prices once a type is set, provided the needed picks exist.
                    refreshPriceIfReady();
                    if (autoShowGoodType) { //第一次请求触发
                        GoodTypeFragment.newInstance(positionMap.get("position")).show(getSupportFragmentManager(), goodTypeTag);
                        autoShowGoodType = false;
                    }
                } else {
                    DialogHelper.dismissLoading();
                    ToastUtils.show(HelpMeBuyActivity.this, baseResponse.getRetDesc());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogHelper.dismissLoading();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Nearby mode needs only the receiving address, while shop mode needs both picks before a
     * price is requested.
     */
    private void refreshPriceIfReady() {
        if (isNearby) {
            if (receivePick != null)
                requestPrice();
        } else {
            if (receivePick != null && shopPick != null) {
                requestPrice();
            }
        }
    }

    /**
     * First step of the pricing chain; it sends the current couponDetailId and keeps loading shown
     * for the following steps.
     */
    private void requestPrice() {
        DialogHelper.showLoading(this);
        OkGoUtils.RequestOption option = RequestFactory.priceOption(this, selectedShop,
                sendLat + "", sendLng + "", recLat + "", recLng + "", "0", "2", "2", couponDetailId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String s) {
                try {
                    BaseResponse<PriceBean> baseResponse = new GsonParser().fromJson(s, new TypeHolder<BaseResponse<PriceBean>>() {
                    }.getType());
                    // "200" or "0" stores the amounts and moves on to the coupon lookup; loading
                    // stays shown until requestPriceWithCoupon ends.
                    if (baseResponse.getRetCode().equals("200") || baseResponse.getRetCode().equals("0")) {
                        distanceError = false;
                        priceBean = baseResponse.getRetValue();

                        orderMoney = priceBean.getOrder_money() + "";
                        totalMoney = priceBean.getTotal_money() + "";
                        couponMoney = priceBean.getCoupon_money() + ""; //优惠券金额
                        requestCoupons();
                    } else if (baseResponse.getRetCode().equals("101")) {
                        distanceError = false;
                        ToastUtils.show(HelpMeBuyActivity.this, baseResponse.getRetDesc());
                        coupon_tv.setTextColor(getResources().getColor(R.color.app_color));
                        coupon_tv.setText(couponText);
                        DialogHelper.dismissLoading();
                    } else if (baseResponse.getRetCode().equals("400")) {
                        DialogHelper.dismissLoading();
                        distanceError = true;
                        ToastUtils.show(HelpMeBuyActivity.this, getString(R.string.error_distance));
                        return;
                    } else {
                        DialogHelper.dismissLoading();
                        ToastUtils.show(HelpMeBuyActivity.this, baseResponse.getRetDesc());
                    }
                } catch (Exception e) {
                    // Any parse failure is treated as a distance error.
                    DialogHelper.dismissLoading();
                    distanceError = true;
                    ToastUtils.show(HelpMeBuyActivity.this, getString(R.string.error_distance));

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogHelper.dismissLoading();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Fetches coupons for the admin, type and orderMoney, then decides couponDetailId and the
     * label text.
     */
    private void requestCoupons() {
        OkGoUtils.RequestOption option = RequestFactory.couponOption(this, selectedShop.getAdmin_id(), selectedShop.getRes_type_id(),
                "2", "2", orderMoney);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String s) {
                try {
                    BaseResponse<CouponOrderBean> baseResponse = new GsonParser().fromJson(s, new TypeHolder<BaseResponse<CouponOrderBean>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200")) {
                        String couponCount = baseResponse.getRetValue().getCoupon_count();
                        // Zero coupons: shows the "no coupon" text in grey and clears the id.
                        if (couponCount.equals("0")) {
                            couponTextShown = true;
                            couponCount = "暂无可用优惠券";
                            couponDetailId = "";
                            coupon_tv.setTextColor(getResources().getColor(R.color.gray_999999));
                        } else {
                            // After a cancel no coupon is applied and the count is shown, so "3"
                            // becomes "3张可用优惠券".
                            if (isCouponCancelled) {
                                couponDetailId = "";
                                couponCount = couponCount + "张可用优惠券";
                                couponTextShown = true; //显示优惠券数量
                            } else {
                                // Otherwise the first listed coupon is applied and the discount
                                // amount will be shown.
                                couponTextShown = false; //隐藏优惠券数量
                                couponPosition = "2";
                                List<CouponOrderBean.DataBean> couponList = baseResponse.getRetValue().getCoupon_list();
                                couponDetailId = couponList.get(0).getCoupon_detail_id(); //默认选中第一个优惠券
                            }
                            coupon_tv.setTextColor(getResources().getColor(R.color.app_color));
                        }
                        couponText = couponCount;
                        // When a position is set, a coupon previously chosen in the chooser
                        // replaces the automatic pick if it is still listed.
                        if (StringUtils.isNotEmpty(couponPosition) && !couponCount.equals("0")) //在列表中查找之前选中的优惠券
                            for (int i = 0; i < baseResponse.getRetValue().getCoupon_list().size(); i++) {
                                CouponOrderBean.DataBean dataBean = baseResponse.getRetValue().getCoupon_list().get(i);
                                if (StringUtils.isNotEmpty(savedCouponId) && savedCouponId.equals(dataBean.getCoupon_detail_id())) {
                                    couponDetailId = savedCouponId;
                                    break; //结束遍历，退出循环
                                }
                            }
                    }
                    // Runs for every parsed reply, including non-"200" ones, so the final price
                    // always uses the current couponDetailId.
                    requestPriceWithCoupon(); //请求全部数据,获取实付金额
                } catch (Exception e) {
                    DialogHelper.dismissLoading();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogHelper.dismissLoading();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Final price request with the resolved coupon; it updates the amounts, the coupon label and
     * the amount to pay.
     */
    private void requestPriceWithCoupon() {
        OkGoUtils.RequestOption option = RequestFactory.priceOption(this, selectedShop,
                sendLat + "", sendLng + "", recLat + "", recLng + "", "0", "2", "2", couponDetailId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String s) {
                try {
                    BaseResponse<PriceBean> baseResponse = new GsonParser().fromJson(s, new TypeHolder<BaseResponse<PriceBean>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200") || baseResponse.getRetCode().equals("0")) {
                        priceBean = baseResponse.getRetValue();
                        orderMoney = priceBean.getOrder_money() + "";
                        totalMoney = priceBean.getTotal_money() + "";
                        couponMoney = priceBean.getCoupon_money() + ""; //优惠券金额
                        // When couponTextShown is true, the coupon count or the "no coupon" text
                        // is shown. When it is false, the discount amount is shown instead.
                        if (couponTextShown) {
                            coupon_tv.setText(couponText);
                        } else {
                            coupon_tv.setText("已减" + couponMoney + "元");
                            // A discount covering the whole order gives "0.0" from the double,
                            // which becomes "0.01" for display and payment.
                            if (totalMoney.equals("0.0")) totalMoney = "0.01";
                        }
                        shi_ji_pay.setText("¥" + totalMoney); //实际支付金额
                    }
                } catch (Exception e) {
                }
                // Hides loading on success, on a non-success code and on a parse failure, which
                // ends the chain begun in requestPrice.
                DialogHelper.dismissLoading();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogHelper.dismissLoading();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    @Override
    public void onHttpEvent(HttpEvent event) {
        switch (event.getTag()) {
            case 888:
                DialogHelper.showNoticeDialog(this);
                break;
            case 123://刷新商品类型
                // The event text is parsed as an index into shopList. The index and business id
                // are recorded and firstLoad is cleared, so later type reloads keep this choice.
                selectedShop = shopList.get(Integer.valueOf(event.getResponse()));
                positionMap.clear();
                firstLoad = false;
                lastBusinessId = selectedShop.getBusiness_id();
                positionMap.put("position", Integer.valueOf(event.getResponse()));
                good_type_tv.setText(selectedShop.getType_name());
                refreshPriceIfReady();
                break;
            case 1510:
                // The placeholder text is shown unchanged; a number gets ".00元" appended, so "50"
                // shows "50.00元".
                givePrice = event.getResponse();
                if (givePrice.equals("预估商品费用"))
                    fee_tv.setText(givePrice);
                else
                    fee_tv.setText(givePrice + ".00元");
                break;
        }
    }

    /**
     * Stores all four coordinates; a route is drawn only in shop mode with both picks set, from
     * the purchase point to the receiving point.
     */
    public void updateLocation(double sendLat, double sendLng, double recLat, double recLng) {
        this.sendLat = sendLat;
        this.sendLng = sendLng;
        this.recLat = recLat;
        this.recLng = recLng;
        if (!isNearby && shopPick != null && receivePick != null) {
            routeHelper.update(this.recLat, this.recLng);
            MapUtils.drawRoute(routeHelper.getOverlay(), baiduMap, routeHelper,
                    sendLat, sendLng, this.recLat, this.recLng);
        }
    }

    @Override
    public void onBackPressed() {
        DialogHelper.showExitDialog(this);
    }

    /**
     * Returns true when checkout must stop, after showing one toast. Checks run in order: purchase
     * point (shop mode only), receiving pick, non-empty address name, agent error, then distance
     * error.
     */
    private boolean validateOrder() {
        if (!isNearby) {
            if (shopPick == null) {
                ToastUtils.show(HelpMeBuyActivity.this, "请选择发货地址");
                return true;
            }
        }
        if (receivePick == null) {
            ToastUtils.show(HelpMeBuyActivity.this, "请选择收货地址");
            return true;
        }
        // A receiving pick with an empty address name is treated as no address.
        if (StringUtils.isNotEmpty(receivePick.getAddress_name())) {
            if (agentError) {
                ToastUtils.show(this, getString(R.string.error_admin_id));
                return true;
            }
            if (distanceError) {
                ToastUtils.show(HelpMeBuyActivity.this, getString(R.string.error_distance));
                return true;
            }
            return false;
        }
        ToastUtils.show(HelpMeBuyActivity.this, "请选择收货地址");
        return true;
    }

    /**
     * Sends the payment request. On "200" it closes dialogs, opens SurePayActivity with the
     * amounts, type and order id, and finishes this screen; other codes show retDesc and stay
     * here.
     */
    private void goToSurePay(String orderId) {
        OkGoUtils.RequestOption option = RequestFactory.payOption(this, priceBean, orderId, totalMoney, couponMoney, "2");
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String s) {
                DialogHelper.dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("retCode").equals("200")) {
                        DialogHelper.closeAll();
                        ToastUtils.show(HelpMeBuyActivity.this, "生成订单成功");
                        Intent sureBuy = new Intent(HelpMeBuyActivity.this, SurePayActivity.class);
                        sureBuy.putExtra("money", totalMoney);
                        sureBuy.putExtra("mPriceBean", priceBean);
                        sureBuy.putExtra("helpMeBuyTopBean", selectedShop);
                        sureBuy.putExtra("ve", "2");
                        sureBuy.putExtra("is_show_buy", "帮买");
                        sureBuy.putExtra("id", orderId);
                        startActivity(sureBuy);
                        finish();
                    } else {
                        ToastUtils.show(HelpMeBuyActivity.this, jsonObject.getString("retDesc"));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogHelper.dismissLoading();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }
}
