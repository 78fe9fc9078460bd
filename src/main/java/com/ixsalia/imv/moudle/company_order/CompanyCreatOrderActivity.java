/*
 * Builds a delivery order and hands it to payment. A pickup and a receiving address are chosen,
 * then the user may set a time, a remark, a coupon and the bao_wen toggle before paying. Network
 * calls run in a chain. requestNearbyInfo gets an admin id, which starts requestHelpMeBuyTop (item
 * category) and validateOrderStatus. Once both addresses have names, requestPrice runs, then
 * requestCouponList, then refreshPrice, which writes the total. Pay runs checkRequiredFields, then
 * submitOrder, then navigateToPay, then opens SurePayActivity. The flags adminIdError and
 * distanceError, set in callbacks, gate the buttons through checkRequiredFields. Time and remark
 * values come back as EventBus events to onHttpEvent.
 */
package com.ixsalia.imv.moudle.company_order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.address.CommonAddressActivity;
import com.ixsalia.imv.moudle.address.WriteAddressActivity;
import com.ixsalia.imv.moudle.bean.CouponOrderBean;
import com.ixsalia.imv.moudle.bean.CreatOrderBean;
import com.ixsalia.imv.moudle.bean.HelpMeBuyTopBean;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.moudle.bean.PriceBean;
import com.ixsalia.imv.moudle.mainpage.ChooseCouponActivity;
import com.ixsalia.imv.moudle.mainpage.RemarkActivity;
import com.ixsalia.imv.moudle.myorder.SurePayActivity;
import com.ixsalia.imv.utils.BangMaiDialogFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.DialogHelper;
import unnamed.DimenUtils;
import unnamed.PrefsHelper;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompanyCreatOrderActivity extends AppCompatActivity {


    /**
     * Pay button; validateOrderStatus greys and disables it on a "401" reply and re-enables it on
     * any other code.
     */
    @BindView(R.id.to_pay_tv)
    TextView to_pay_tv;

    /**
     * Shows "¥" plus totalMoney; only refreshPrice writes it.
     */
    @BindView(R.id.shi_ji_pay)
    TextView shi_ji_pay;

    /**
     * Shows the pickup address name; a click opens the address book with PICK_REQUEST_CODE.
     */
    @BindView(R.id.pick_address_comment)
    TextView pickAddressChedanTv;

    /**
     * Hidden once a pickup address is known (saved prefs or result 800), at which point pickNumber
     * is shown instead.
     */
    @BindView(R.id.danDan)
    TextView danDan;

    /**
     * Hidden once a receiving address comes back with result 801, at which point receNumber is
     * shown.
     */
    @BindView(R.id.danDanDan)
    TextView danDanDan;

    @BindView(R.id.pick_number)
    TextView pickNumber;

    @BindView(R.id.rece_address_comment)
    TextView receAddressTv;

    @BindView(R.id.rece_number)
    TextView receNumber;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The text "立即送达" is sent as reservation_time 0; any other text is sent unchanged. It is set
     * only by event tag 1800.
     */
    @BindView(R.id.time_tv)
    TextView time_tv;

    /**
     * The placeholder "请填写备注内容" counts as an empty remark. The text is set only by event tag 124.
     */
    @BindView(R.id.remark_et)
    TextView remark_et;


    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * Shows couponText while no coupon is applied, or "已减" + couponMoney + "元" when one is.
     */
    @BindView(R.id.coupon_tv)
    TextView coupon_tv;

    /**
     * Each click swaps this image and flips isClicked.
     */
    @BindView(R.id.bao_wen_image_view)
    ImageView bao_wen_image_view;

    /**
     * True while the bao_wen option is checked; submitOrder sends type "1" when true and "2" when
     * false.
     */
    private boolean isClicked = false;

    /**
     * Last successful price reply from requestPrice or refreshPrice; null until the first one. Its
     * admin id feeds the coupon screen and the coupon list request.
     */
    private PriceBean priceBean;
    /**
     * First entry of the category list from requestHelpMeBuyTop; pay is refused while it is null.
     */
    private HelpMeBuyTopBean helpMeBuyTopBean;
    /**
     * Pickup address; null until restored from prefs, seeded on click or returned with result 800.
     */
    private PickBean pickBean;
    /**
     * Receiving address; stays null at startup, so no price is fetched until result 801 arrives.
     */
    private PickBean receBean;

    /**
     * Coordinates sent with price and order requests. start* comes from prefs or the pickup result
     * and end* from the receiving result; each stays 0.0 until set.
     */
    private double startLatitude;
    private double startLongitude;
    private double endLatitude;
    private double endLongitude;

    /**
     * Request codes for the pickup and receiving address screens; both WriteAddressActivity and
     * CommonAddressActivity use them.
     */
    private static int PICK_REQUEST_CODE = 101;
    private static int RECE_REQUEST_CODE = 102;

    /**
     * money, totalMoney and couponMoney are the string forms of the matching PriceBean getters,
     * refreshed on every successful price reply.
     */
    private String money;
    private String totalMoney;
    /**
     * Coupon id sent in the price and order requests; "" means no coupon, and it is null before
     * any coupon handling.
     */
    private String couponDetailId;
    private String couponMoney;
    /**
     * Set to "2" when the first coupon is picked automatically, or to the position returned by the
     * coupon chooser; "" after the chooser returns none.
     */
    private String couponPosition;

    /**
     * Coupon id returned by the chooser; requestCouponList puts it back into couponDetailId only
     * if the new list still contains it.
     */
    private String savedCouponId;

    /**
     * When true, refreshPrice shows couponText; when false, it shows the discount amount.
     */
    private boolean couponNoSelected = true;

    /**
     * Taken from the chooser's "isCancle" extra; while true, requestCouponList counts the coupons
     * but does not pick one.
     */
    private boolean canChangeCouponView = false;
    /**
     * Set by requestNearbyInfo: true on a non-"200" reply, a parse failure or a network error, and
     * false on "200".
     */
    private boolean adminIdError = false;

    private String errorDesc;




    /**
     * One handler for every bound click, dispatched on the view id.
     */
    @OnClick({R.id.coupon_ll, R.id.rece_address_comment, R.id.pick_address_comment, R.id.remark_ll, R.id.time_ll, R.id.pick_ll, R.id.rece_ll, R.id.to_pay_tv, R.id.left_image, R.id.onclick_look_tv, R.id.bao_wen_image_view})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.to_pay_tv:

                // A true result means a field is missing and a toast has already been shown, so
                // the click ends here.
                if (checkRequiredFields()) return;


                // Loading is shown before the branch, so the else path has to dismiss it itself
                // because no request will.
                DialogHelper.showLoading(this);

                if (helpMeBuyTopBean != null) {
                    // The loading dialog is dismissed later by the callbacks of submitOrder or
                    // navigateToPay.
                    submitOrder();
                }else{
                    DialogHelper.dismissLoading();
                    ToastUtils.show(this,"获取物品分类失败");
                }
                break;
            case R.id.left_image:
                DialogHelper.goBack(this);
                break;
            case R.id.onclick_look_tv:

                // The price detail dialog is only opened after the same checks as pay.
                if (checkRequiredFields()) return;

                DialogHelper.showPriceDetail(priceBean, helpMeBuyTopBean, getSupportFragmentManager(), "2","");
                break;

            case R.id.time_ll:
                // The picked time is never read from this fragment here; time_tv changes only
                // through event tag 1800.
                BangMaiDialogFragment mBangMaiDialogFragment = new BangMaiDialogFragment();
                mBangMaiDialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.pick_ll:
                // Pickup paths set status "1" and receiving paths "2" on the application-wide
                // location object before the address screen opens.
                CCSApplication.currentLocation.setStatus("1");
                Intent intent = new Intent(this, WriteAddressActivity.class);
                // With no pickup yet, the screen is seeded from the current location's
                // coordinates, name and address, with the last three fields empty.
                if (pickBean == null) {
                    pickBean = RequestFactory.createPickBean(CCSApplication.currentLocation.getLat(),
                            CCSApplication.currentLocation.getLng(),
                            CCSApplication.currentLocation.getName(),
                            CCSApplication.currentLocation.getAddress(), "", "", "");

                }
                intent.putExtra("pickBean", pickBean);
                startActivityForResult(intent, PICK_REQUEST_CODE);
                break;

            case R.id.rece_ll:
                CCSApplication.currentLocation.setStatus("2");
                Intent intent2 = new Intent(this, WriteAddressActivity.class);
                // An empty built bean is passed, so the address screen always receives a non-null
                // "pickBean" extra.
                if (receBean == null) {
                    PickBean.Builder builder = new PickBean.Builder();
                    receBean = builder.build();
                }
                intent2.putExtra("pickBean", receBean);
                startActivityForResult(intent2, RECE_REQUEST_CODE);
                break;
            case R.id.remark_ll:
                Intent remarkeIntent = new Intent(this, RemarkActivity.class);
                String remark = remark_et.getText().toString();
                // The placeholder text is passed as "" so the remark screen opens empty.
                remarkeIntent.putExtra("remark", remark.equals("请填写备注内容") ? "" : remark);
                // The screen is not started for a result; the new remark comes back as event tag
                // 124.
                startActivity(remarkeIntent);
                break;
            case R.id.pick_address_comment:
                CCSApplication.currentLocation.setStatus("1");
                // These address-book paths reuse the same request codes, so their results go
                // through the same 800 and 801 handling.
                startActivityForResult(new Intent(CompanyCreatOrderActivity.this, CommonAddressActivity.class), PICK_REQUEST_CODE);
                break;
            case R.id.rece_address_comment:
                CCSApplication.currentLocation.setStatus("2");
                startActivityForResult(new Intent(CompanyCreatOrderActivity.this, CommonAddressActivity.class), RECE_REQUEST_CODE);
                break;
            case R.id.coupon_ll:
                // The chooser needs priceBean's admin id and money, so the required-field checks
                // run first.
                if (checkRequiredFields()) return;
                Intent intent1 = new Intent(CompanyCreatOrderActivity.this, ChooseCouponActivity.class);
                intent1.putExtra("admin_id", "" + priceBean.getAdmin_id());
                intent1.putExtra("cate_id", "-1");
                intent1.putExtra("range", "4");
                intent1.putExtra("coupon_id", couponDetailId);
                intent1.putExtra("ve", "2");
                intent1.putExtra("money", money);
                intent1.putExtra("position", couponPosition);
                // Opened with request code 201, but onActivityResult handles its reply through
                // result code 1001 and does not look at the request code.
                startActivityForResult(intent1, 201);
                break;
            case R.id.bao_wen_image_view:
                // Flips isClicked and swaps the image to match; submitOrder reads the flag.
                if (isClicked) {
                    bao_wen_image_view.setImageResource(R.mipmap.baowen_uncheck);
                    isClicked = false;
                } else {
                    bao_wen_image_view.setImageResource(R.mipmap.baowen_chesked);
                    isClicked = true;
                }
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and binding come before initAddress, because initAddress writes to the bound
        // views.
        setContentView(R.layout.company_creat_order_activity);
        ButterKnife.bind(this);
        // Undone by EventBus.getDefault().unregister(this) in onDestroy. Incoming events arrive in onHttpEvent.
        EventBus.getDefault().register(this);
        // With a saved pickup, this already starts requestNearbyInfo, which shows the loading
        // dialog.
        initAddress();
        initToolbar();
    }

    /**
     * Also sets the action bar and the status bar colour. A pickup is restored from the "userInfo"
     * prefs only when "address_name" is non-empty. Coordinates go through toString and
     * Double.valueOf; for example, a stored latitude of 30.5 reads back as 30.5, and a missing one
     * reads back as the 0.0 default.
     */
    private void initAddress() {
        setSupportActionBar(toolbar);
        DimenUtils.setStatusBarColor(getResources().getColor(R.color.colorWhite), getWindow());
        PrefsHelper prefsHelper = new PrefsHelper(this, "userInfo");
        String name = prefsHelper.get("address_name", "").toString();
        if (StringUtils.isNotEmpty(name)) {
            danDan.setVisibility(View.GONE);
            pickNumber.setVisibility(View.VISIBLE);
            startLatitude = Double.valueOf(prefsHelper.get("latitude", 0.0).toString());
            startLongitude = Double.valueOf(prefsHelper.get("longitude", 0.0).toString());
            pickBean = RequestFactory.readPickBean(prefsHelper);
            pickNumber.setText(pickBean.getPerson_name() + "  " + pickBean.getPhone());
            pickAddressChedanTv.setText(pickBean.getAddress_name());

            // The admin id for the restored pickup starts the rest of the request chain.
            requestNearbyInfo(startLatitude, startLongitude);
        }
    }


    protected void initToolbar() {
        mCollapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        mCollapsingToolbarLayout.setTitle("新建订单");
        mCollapsingToolbarLayout.setExpandedTitleColor(Color.BLACK);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
    }


    @Override
    public void onBackPressed() {
        // Back press and the left image both go to DialogHelper.goBack.
        DialogHelper.goBack(this);
    }


    /**
     * Fetches the admin id for a point. The sign map must hold latitude and longitude before sign
     * is called, because the signature covers the keys "latitude,longitude". The same values are
     * then put in the request params. The loading shown here is dismissed by this callback on
     * failure, or by requestHelpMeBuyTop on the success path.
     */
    private void requestNearbyInfo(final double latitude, final double longitude) {
        DialogHelper.showLoading(CompanyCreatOrderActivity.this);
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createParams(HttpConfig.BUG_COMPANY, RequestFactory.commonArg());

        Map<String, String> map = RequestFactory.createSignMap(HttpConfig.BUG_COMPANY, RequestFactory.commonArg());
        map.put("latitude", "" + latitude);
        map.put("longitude", "" + longitude);

        String sign = RequestFactory.sign(RequestFactory.signKeys("latitude,longitude"), map);

        params.put("sign", sign, new boolean[]{});
        params.put("latitude", "" + latitude, new boolean[]{});
        params.put("longitude", "" + longitude, new boolean[]{});
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String origBody) {
                try {
                    Gson parser = new Gson();

                    BaseResponse<String> baseResponse = parser.fromJson(origBody, new TypeToken<BaseResponse<String>>() {
                    }.getType());


                    // On "200", retValue is the admin id; the error flag is cleared and the
                    // category and status requests start together.
                    if (baseResponse.getRetCode().equals("200")) {
                        adminIdError = false;
                        requestHelpMeBuyTop(latitude, longitude, baseResponse.getRetValue());
                        // Runs alongside the category request; it does not touch the loading
                        // dialog.
                        validateOrderStatus(baseResponse.getRetValue());
                    } else {
                        // The flag makes checkRequiredFields block pay, price detail, coupons and
                        // event 1110 until a later lookup succeeds.
                        adminIdError = true;
                        DialogHelper.dismissLoading();
                        ToastUtils.show(CompanyCreatOrderActivity.this, getString(R.string.error_admin_id));
                    }
                } catch (Exception e) {
                    adminIdError = true;
                    DialogHelper.dismissLoading();
                    ToastUtils.show(CompanyCreatOrderActivity.this, getString(R.string.error_admin_id));
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network errors set the flag and dismiss the loading dialog, but show no toast.
                adminIdError = true;
                DialogHelper.dismissLoading();
            }
        };

        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * A "401" reply disables the pay button and shows retDesc as one or two toast lines. Any other code
     * re-enables the button.
     */
    private void validateOrderStatus(String adminId) {
        // The request itself is built by RequestFactory from the admin id; only the reply handling
        // is defined here.
        OkGoUtils.RequestOption option = RequestFactory.checkAdminOption(this, adminId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String origBody) {
                try {
                    // Parses the first callback argument, not the raw body the other callbacks
                    // use.
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("retCode");
                    if (code.equals("401")) {
                        errorDesc = jsonObject.getString("retDesc");
                        // retDesc is expected to hold two lines split by "\n". With one line,
                        // it is shown as a single toast.
                        String[] split = errorDesc.split("\n");
                        // For example, "A\nB" shows A and B as two lines, "A" shows a single
                        // toast, and "A\nB\nC" shows only A and B.
                        if (split.length > 1) {
                            ToastUtils.showTwoLines(CompanyCreatOrderActivity.this, split[0], split[1]);
                        } else {
                            ToastUtils.show(CompanyCreatOrderActivity.this, errorDesc);
                        }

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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode first and checks requestCode inside: 800 is pickup, 801 is
        // receiving, and 1001 is the coupon chooser whatever the request code. Each case reads
        // extras from data, so data must be present for these codes.
        switch (resultCode) {

            case 800:
                if (PICK_REQUEST_CODE == requestCode) {
                    danDan.setVisibility(View.GONE);
                    pickNumber.setVisibility(View.VISIBLE);
                    pickBean = (PickBean) data.getSerializableExtra("pick_info");
                    pickNumber.setText(pickBean.getPerson_name() + "  " + pickBean.getPhone());
                    pickAddressChedanTv.setText(pickBean.getAddress_name());
                    // Replaces the start point and keeps the current end. This must come before
                    // requestNearbyInfo, which reads the start fields.
                    updateLocations(pickBean.getLat(), pickBean.getLng(), endLatitude, endLongitude);
                    if (StringUtils.isNotEmpty(pickBean.getAddress_name())) {
                        // A new named pickup fetches its admin id again, which cascades to the
                        // category request and, if a receiving address is set, to the price.
                        requestNearbyInfo(startLatitude, startLongitude);
                    }
                }
                break;
            case 801:
                if (RECE_REQUEST_CODE == requestCode) {
                    danDanDan.setVisibility(View.GONE);
                    receNumber.setVisibility(View.VISIBLE);
                    receBean = (PickBean) data.getSerializableExtra("rece_info");
                    receAddressTv.setText(receBean.getAddress_name());
                    receNumber.setText(receBean.getPerson_name() + " " + receBean.getPhone());

                    // Keeps the start point and replaces the end with the receiving address.
                    updateLocations(startLatitude, startLongitude, receBean.getLat(), receBean.getLng());

                    // The price is fetched only once both addresses have non-empty names;
                    // otherwise it waits for the other one.
                    if (pickBean != null && StringUtils.isNotEmpty(pickBean.getAddress_name()) && StringUtils.isNotEmpty(receBean.getAddress_name())) {
                        requestPrice();
                    }
                }

                break;
            case 1001:
                // A non-empty position means a coupon was picked; its id is saved for
                // requestCouponList to put back. An empty one clears all coupon fields.
                if (StringUtils.isNotEmpty(data.getStringExtra("position"))) {
                    couponPosition = data.getStringExtra("position");
                    savedCouponId = data.getStringExtra("coupon_id");
                } else {
                    couponMoney = "";
                    couponDetailId = "";
                    couponPosition = "";
                }

                // Defaults to true when the extra is missing, which stops the next coupon list
                // from picking a coupon automatically.
                canChangeCouponView = data.getBooleanExtra("isCancle", true);

                // Repricing runs the whole chain again: price, then coupon list, then
                // refreshPrice.
                requestPrice();
                break;
        }

    }



    /**
     * 网络请求
     */
    private void submitOrder() {
        // Converts screen state into request values: the toggle gives type "1" or "2", the remark
        // placeholder becomes "", and the immediate-delivery text becomes reservation_time "0".
        String type = isClicked ? "1" : "2";
        String text = remark_et.getText().toString();
        String order_remark = text.equals("请填写备注内容") ? "" : text;
        String reservation_time = time_tv.getText().toString().equals("立即送达") ? "0" : time_tv.getText().toString();

        // The current price reply is stored through RequestFactory before the order request is
        // built.
        RequestFactory.savePriceBean(priceBean);
        // The order carries both addresses, all four coordinates, the category and the coupon id,
        // money and couponMoney from the last price reply.
        OkGoUtils.RequestOption option = RequestFactory.createOrderOption(this, helpMeBuyTopBean, pickBean, receBean, "" + startLatitude, "" + startLongitude, "" + endLatitude, "" + endLongitude, reservation_time, "4", "2", couponDetailId, money, couponMoney, order_remark, type, "2", "");
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String jsonData, String stringBody) {
                try {
                    Gson gsonParser = new Gson();
                    BaseResponse<CreatOrderBean> baseResponse = gsonParser.fromJson(stringBody, new TypeToken<BaseResponse<CreatOrderBean>>() {
                    }.getType());

                    // On "200", the loading dialog stays up; navigateToPay's callback dismisses
                    // it.
                    if (baseResponse.getRetCode().equals("200")) {
                        // Event 1086 goes out only when a coupon was chosen.
                        if (StringUtils.isNotEmpty(couponDetailId)) {
                            EventBus.getDefault().post(new HttpEvent(1086, "用掉了优惠券"));
                        }

                        // The cache is cleared only after the server accepts the order; failures
                        // keep it.
                        RequestFactory.clearCache();
                        navigateToPay(baseResponse.getRetValue().getOrder_id());
                    } else {
                        DialogHelper.dismissLoading();
                        ToastUtils.show(CompanyCreatOrderActivity.this, baseResponse.getRetDesc());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    DialogHelper.dismissLoading();
                    ToastUtils.show(CompanyCreatOrderActivity.this, "生成订单失败");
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
     * 获取物品分类
     */
    private void requestHelpMeBuyTop(final double latitude, final double longitude, final String adminId) {
        OkGoUtils.RequestOption option = RequestFactory.helpMeBuyTopOption(this, "" + latitude, "" + longitude, "1", adminId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String jsonData, String stringBody) {
                try {
                    Gson gsonParser = new Gson();
                    BaseResponse<List<HelpMeBuyTopBean>> baseResponse = gsonParser.fromJson(stringBody, new TypeToken<BaseResponse<List<HelpMeBuyTopBean>>>() {
                    }.getType());

                    if (baseResponse.getRetCode().equals("200")) {
                        List<HelpMeBuyTopBean> retValue = baseResponse.getRetValue();
                        // An empty list leaves any earlier helpMeBuyTopBean in place.
                        if (retValue.size() >= 1) {
                            helpMeBuyTopBean = retValue.get(0);
                        }

                        // This dismisses the loading dialog that requestNearbyInfo opened.
                        DialogHelper.dismissLoading();
                        // Both null checks are needed here because receBean is null until the
                        // first receiving result.
                        if (pickBean != null && receBean != null && StringUtils.isNotEmpty(pickBean.getAddress_name()) && StringUtils.isNotEmpty(receBean.getAddress_name())) {
                            requestPrice();
                        }


                    } else {
                        DialogHelper.dismissLoading();
                        ToastUtils.show(CompanyCreatOrderActivity.this, baseResponse.getRetDesc());
                    }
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
     * 网络请求
     */
    private void requestPrice() {
        // Signs only "vehicle" together with the common args; the coordinates, fee, time and
        // coupon id are sent outside the signed set. couponDetailId may still be null on the first
        // call.
        DialogHelper.showLoading(this);
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createParams(HttpConfig.Get_Comapny_Order_Price, RequestFactory.commonArg());

        Map<String, String> map = RequestFactory.createSignMap(HttpConfig.Get_Comapny_Order_Price, RequestFactory.commonArg());
        map.put("vehicle", "2");

        String sign = RequestFactory.sign(RequestFactory.signKeys("vehicle"), map);
        params.put("sign", sign, new boolean[]{});
        params.put("send_latit", "" + startLatitude, new boolean[]{});
        params.put("send_longit", "" + startLongitude, new boolean[]{});
        params.put("reci_latit", "" + endLatitude, new boolean[]{});
        params.put("reci_longit", "" + endLongitude, new boolean[]{});
        params.put("vehicle", "2", new boolean[]{});
        params.put("fee", "0", new boolean[]{});
        if (time_tv.getText().toString().equals("立即送达")) {
            // Immediate delivery is sent as the int 0; a set time is sent as the displayed text.
            params.put("reservation_time", 0, new boolean[]{});
        } else {
            params.put("reservation_time", time_tv.getText().toString(), new boolean[]{});
        }

        params.put("coupon_detail_id", couponDetailId, new boolean[]{});
        params.put("terminal", "1", new boolean[]{});

        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String jsonData, String stringBody) {
                try {
                    Gson gsonParser = new Gson();
                    BaseResponse<PriceBean> baseResponse = gsonParser.fromJson(stringBody, new TypeToken<BaseResponse<PriceBean>>() {
                    }.getType());

                    // "200" and "0" both count as success. The price fields are stored and the
                    // loading stays up through requestCouponList and refreshPrice.
                    if (baseResponse.getRetCode().equals("200") || baseResponse.getRetCode().equals("0")) {
                        distanceError = false;
                        priceBean = baseResponse.getRetValue();
                        money = "" + priceBean.getMoney();
                        totalMoney = "" + priceBean.getTotal_money();
                        couponMoney = "" + priceBean.getCoupon_money();
                        requestCouponList();
                    } else if (baseResponse.getRetCode().equals("400")) {
                        DialogHelper.dismissLoading();
                        distanceError = true;
                        ToastUtils.show(CompanyCreatOrderActivity.this, getString(R.string.error_distance));
                    } else if (baseResponse.getRetCode().equals("101")) {
                        distanceError = false;
                        ToastUtils.show(CompanyCreatOrderActivity.this, baseResponse.getRetDesc());
                        coupon_tv.setTextColor(getResources().getColor(R.color.app_color));
                        coupon_tv.setText(couponText);
                        DialogHelper.dismissLoading();
                    }
                } catch (Exception e) {
                    // A parse failure is treated the same way as "400".
                    DialogHelper.dismissLoading();
                    distanceError = true;
                    ToastUtils.show(CompanyCreatOrderActivity.this, getString(R.string.error_distance));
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
     * 获取优惠券
     */
    private void requestCouponList() {

        // Asks for coupons matching the new price's admin id and money.
        OkGoUtils.RequestOption option = RequestFactory.couponListOption(this, priceBean.getAdmin_id(), "-1", "4", "2", money);

        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String jsonData, String body) {

                try {
                    Gson parser = new Gson();
                    BaseResponse<CouponOrderBean> baseResponse = parser.fromJson(body, new TypeToken<BaseResponse<CouponOrderBean>>() {
                    }.getType());

                    if (baseResponse.getRetCode().equals("200")) {

                        String couponCount = baseResponse.getRetValue().getCoupon_count();
                        // "0" means no coupons: the coupon id is cleared and the label turns grey.
                        if (couponCount.equals("0")) {
                            couponNoSelected = true;
                            couponCount = "暂无可用优惠券";
                            couponDetailId = "";
                            coupon_tv.setTextColor(getResources().getColor(R.color.gray_999999));

                        } else {

                            // With coupons available and no cancel from the chooser, the first
                            // coupon is picked automatically. For example, with count "3",
                            // couponDetailId becomes the first entry's id and couponPosition
                            // becomes "2".
                            if (!canChangeCouponView) {
                                couponNoSelected = false;
                                couponPosition = "2";
                                couponDetailId = baseResponse.getRetValue().getCoupon_list().get(0).getCoupon_detail_id();

                            } else {
                                // After a cancel, only the count is shown, for example "3张可用优惠券",
                                // and no coupon is applied.
                                couponCount = couponCount + "张可用优惠券";
                                couponDetailId = "";
                                couponNoSelected = true;
                            }
                            coupon_tv.setTextColor(getResources().getColor(R.color.app_color));

                        }
                        couponText = couponCount;

                        // When a position is set, a coupon saved from the chooser wins over the
                        // automatic pick, but only if its id is still in the new list.
                        if (StringUtils.isNotEmpty(couponPosition) && !couponCount.equals("0")) {
                            for (int i1 = 0; i1 < baseResponse.getRetValue().getCoupon_list().size(); i1++) {
                                CouponOrderBean.DataBean data = baseResponse.getRetValue().getCoupon_list().get(i1);
                                if (StringUtils.isNotEmpty(savedCouponId) && savedCouponId.equals(data.getCoupon_detail_id())) {
                                    couponDetailId = savedCouponId;
                                    break;
                                }
                            }
                        }

                        // Prices again so the total reflects whichever coupon was finally chosen.
                        refreshPrice();
                    }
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
     * 刷新底部价格
     */
    private void refreshPrice() {
        // Sends the same request as requestPrice, but with the coupon now selected, and only
        // updates the display.
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createParams(HttpConfig.Get_Comapny_Order_Price, RequestFactory.commonArg());

        Map<String, String> map = RequestFactory.createSignMap(HttpConfig.Get_Comapny_Order_Price, RequestFactory.commonArg());
        map.put("vehicle", "2");

        String sign = RequestFactory.sign(RequestFactory.signKeys("vehicle"), map);
        params.put("sign", sign, new boolean[]{});
        params.put("send_latit", "" + startLatitude, new boolean[]{});
        params.put("send_longit", "" + startLongitude, new boolean[]{});
        params.put("reci_latit", "" + endLatitude, new boolean[]{});
        params.put("reci_longit", "" + endLongitude, new boolean[]{});
        params.put("vehicle", "2", new boolean[]{});
        params.put("fee", "0", new boolean[]{});
        if (time_tv.getText().toString().equals("立即送达")) {
            params.put("reservation_time", 0, new boolean[]{});
        } else {
            params.put("reservation_time", time_tv.getText().toString(), new boolean[]{});

        }

        params.put("coupon_detail_id", couponDetailId, new boolean[]{});
        params.put("terminal", "1", new boolean[]{});

        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String jsonData, String stringBody) {
                try {
                    Gson gsonParser = new Gson();
                    BaseResponse<PriceBean> baseResponse = gsonParser.fromJson(stringBody, new TypeToken<BaseResponse<PriceBean>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200") || baseResponse.getRetCode().equals("0")) {
                        priceBean = baseResponse.getRetValue();
                        money = "" + priceBean.getMoney();
                        totalMoney = "" + priceBean.getTotal_money();
                        couponMoney = "" + priceBean.getCoupon_money();
                        // For example, with couponMoney "5.0", the label reads "已减5.0元".
                        if (couponNoSelected) {
                            coupon_tv.setText(couponText);
                        } else {
                            coupon_tv.setText("已减" + couponMoney + "元");
                            // A coupon that covers the whole price would give "0.0"; it becomes
                            // "0.01", and that value is also what navigateToPay sends.
                            if (totalMoney.equals("0.0")) {
                                totalMoney = "0.01";
                            }
                        }
                        shi_ji_pay.setText("¥" + totalMoney);
                    }
                } catch (Exception e) {
                }
                // Runs after every success reply, whether or not it parsed, so the loading chain
                // from requestPrice ends here.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpEvent event) {
        // Runs on the main thread. Tag 1110 reprices after the checks, 1800 sets the time text,
        // 124 sets the remark, and 888 shows a notice dialog.
        switch (event.getTag()) {
            case 1110:

                if (checkRequiredFields()) return;


                requestPrice();
                break;
            case 1800:
                time_tv.setText(event.getResponse());
                break;
            case 124:
                remark_et.setText(event.getResponse());
                break;
            case 888:
                DialogHelper.showNoticeDialog(this);
                break;
            default:
                break;
        }
    }


    /**
     * Returns true when the action must stop, after showing one toast. Checks run in order (pickup
     * missing, pickup unnamed, receiving missing, receiving unnamed, admin id error, distance
     * error), so only the first failure is reported.
     */
    private boolean checkRequiredFields() {
        if (pickBean == null) {
            ToastUtils.show(this, "请选择取货地址");
            return true;
        }
        if (!StringUtils.isNotEmpty(pickBean.getAddress_name())) {
            ToastUtils.show(this, "请选择取货地址");
            return true;
        }
        if (receBean == null) {
            ToastUtils.show(this, "请选择收货地址");
            return true;
        }
        if (!StringUtils.isNotEmpty(receBean.getAddress_name())) {
            ToastUtils.show(this, "请选择收货地址");
            return true;
        }

        if (adminIdError) {
            ToastUtils.show(this, getString(R.string.error_admin_id));
            return true;
        }

        if (distanceError) {
            ToastUtils.show(this, getString(R.string.error_distance));
            return true;
        }


        return false;
    }


    /**
     * Coupon label text from requestCouponList; refreshPrice and the "101" price reply show it. It
     * is null before the first coupon reply.
     */
    private String couponText;

    /**
     * Set by requestPrice: true on a "400" reply or a parse failure, false on success or "101".
     */
    private boolean distanceError = false;

    /**
     * Always overwrites all four coordinates, so callers pass the current values for the side they
     * are not changing.
     */
    public void updateLocations(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {

        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;

        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;


    }


    /**
     * 请求付款
     */
    private void navigateToPay(final String id) {


        // The payment request uses the last price reply, the new order id, and totalMoney after
        // any 0.01 adjustment.
        OkGoUtils.RequestOption option = RequestFactory.payOption(this, priceBean, id, totalMoney, couponMoney, "2");
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String jsonData, String stringBody) {
                // The loading dialog is dismissed before parsing, so it closes whatever the reply
                // is.
                DialogHelper.dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    String retCode = jsonObject.getString("retCode");
                    if (retCode.equals("200")) {
                        // On "200", the payment screen gets the amount, price, category and order
                        // id, and finish() removes this form from the back stack.
                        DialogHelper.closeAll();
                        ToastUtils.show(CompanyCreatOrderActivity.this, "生成订单成功");
                        Intent intent = new Intent(CompanyCreatOrderActivity.this, SurePayActivity.class);
                        intent.putExtra("money", totalMoney);
                        intent.putExtra("mPriceBean", priceBean);
                        intent.putExtra("helpMeBuyTopBean", helpMeBuyTopBean);
                        intent.putExtra("ve", "2");
                        intent.putExtra("id", id);
                        startActivity(intent);
                        finish();
                    } else {
                        String retDesc = jsonObject.getString("retDesc");
                        ToastUtils.show(CompanyCreatOrderActivity.this, retDesc);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with EventBus.getDefault().register(this) in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
