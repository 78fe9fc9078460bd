/*
 * Runs the main screen: a map showing the user's position and nearby riders, a four-tab pager of
 * order forms, and a side drawer of account shortcuts. A location fix, a finished map move or a
 * tab/address event feeds a point into reverseGeocode and requestAdminId. The returned admin id
 * drives loadNearbyRiders, and while isFirst is set it also triggers loadAddressList. The first
 * fix after isClickLocate is set starts a chain: checkServiceStatus, then checkVersion, then
 * checkCouponsAt, which leads either to the single coupon dialog or to checkDailyCoupons and
 * loadCoupons. State is shared through the activity's fields, the userInfo prefs and the
 * CCSApplication location objects, and baiduMap and client are only created by initMapAndLocation.
 */
package com.ixsalia.imv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.adapter.CustomViewPagerAdapter;
import com.ixsalia.imv.moudle.address.MyAddressActivity;
import com.ixsalia.imv.moudle.bean.AddressBean;
import com.ixsalia.imv.moudle.bean.AgentIdBean;
import com.ixsalia.imv.moudle.bean.BalanceBean;
import com.ixsalia.imv.moudle.bean.CouponBean;
import com.ixsalia.imv.moudle.bean.RiderBean;
import com.ixsalia.imv.moudle.bean.VersionBean;
import com.ixsalia.imv.moudle.company_order.CompanyOrderActivity;
import com.ixsalia.imv.moudle.coupon.CouponActivity;
import com.ixsalia.imv.moudle.mainpage.BangMaiFragment;
import com.ixsalia.imv.moudle.mainpage.BangQuFragment;
import com.ixsalia.imv.moudle.mainpage.BangSongFragment;
import com.ixsalia.imv.moudle.mainpage.HuoYunFragment;
import com.ixsalia.imv.moudle.message.MessageActivity;
import com.ixsalia.imv.moudle.mine.SettingActivity;
import com.ixsalia.imv.moudle.mine.WebViewActivity;
import com.ixsalia.imv.moudle.myorder.MyOrderActivity;
import com.ixsalia.imv.moudle.recharge.MyRechargeActivity;
import com.ixsalia.imv.utils.CustomCouponDialogFragment;
import com.ixsalia.imv.utils.CustomCouponsDialogFragment;
import com.ixsalia.imv.utils.CustomVersionDialogFragment;
import com.ixsalia.imv.utils.CustomViewPager;
import com.ixsalia.imv.utils.IsLoginService;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.GsonParser;
import unnamed.TypeReference;
import unnamed.PermissionUtils;
import unnamed.TabNavigatorAdapter;
import unnamed.AppVersionUtils;
import unnamed.EmptyViewHelper;
import unnamed.MapUtils;
import unnamed.EventBus;
import unnamed.DialogHelper;
import unnamed.RequestFactory;
import unnamed.PrefsHelper;
import unnamed.DimenUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.IndicatorBinder;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements BangSongFragment.HeightListener so the first tab's fragment can report measured
 * heights back to the pager through onHeightMeasured.
 */
public class MainActivity extends AppCompatActivity implements BangSongFragment.HeightListener {
    @BindView(R.id.person_number)
    TextView mPersonNumber;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.main_tablayout)
    MagicIndicator magicIndicator;
    private BaiduMap baiduMap;
    /**
     * Titles for the four pager tabs, in the same order as the fragments added in setTabLayout;
     * both the pager adapter and the navigator adapter receive this array, so reordering one
     * without the other mislabels tabs.
     */
    private String[] tabTitle = {"帮送", "帮取", "帮买", "货运"};
    @BindView(R.id.view_pagers)
    CustomViewPager mViewPager;
    @BindView(R.id.name)
    TextView nameTv;
    @BindView(R.id.yu_e_tv)
    TextView yuETv;

    @BindView(R.id.person_info_ll)
    LinearLayout persion_ll;

    @BindView(R.id.yhq_tv)
    TextView youHuiQuanTv;

    /**
     * Created in initLocation and null until then, which is why onDestroy checks it before
     * unregistering the listener.
     */
    private LocationClient client;
    private BaiduLocationListener baiduLocationListener;
    private PrefsHelper prefsHelper;
    /**
     * Last valid device fix from BaiduLocationListener; both stay 0 until a fix arrives, and
     * several handlers fall back to them when no other point is known.
     */
    private double latitude;
    private double longitude;
    /**
     * Time in ms of the back press that last showed the exit toast; starting at 0 makes the first
     * press always count as the first of a pair.
     */
    private long exitTime = 0;
    /**
     * Gate read by loadCoupons: 1 lets the coupon list dialog appear, 2 suppresses it. Only these
     * two values are assigned, and nothing in this class sets it back to 1.
     */
    private int isUseCoupon = 1;
    /**
     * True until the first admin id is stored or a default address is found in loadAddressList; it
     * gates the one-time admin_id save and the address list load in requestAdminId.
     */
    private boolean isFirst = true;
    /**
     * When true, the next valid fix also fills the current and previous location objects and
     * starts checkServiceStatus, then it is cleared; location_self sets it again when no fix is
     * stored yet.
     */
    private boolean isClickLocate = true;
    /**
     * Cleared once the single coupon dialog has been shown, so loadCoupons will not open the
     * coupon list dialog on top of it.
     */
    private boolean isFirstCouponDialog = true;

    /**
     * One ButterKnife handler for all listed drawer and map buttons, dispatched on the view id; an
     * id added to the annotation needs a matching case or the click does nothing.
     */
    @OnClick({R.id.my_order, R.id.setting, R.id.cancle_view, R.id.location_self, R.id.mine_zhi_fu, R.id.mine_jie_dan, R.id.mine_jin_xing, R.id.mine_wan_cheng, R.id.address, R.id.coupon_linear, R.id.message_tv, R.id.yu_e_tv_1l, R.id.left_image, R.id.help_ll, R.id.company_order_ll})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.my_order:
                EmptyViewHelper.startActivity(this, MyOrderActivity.class);
                break;
            case R.id.setting:
                EmptyViewHelper.startActivity(this, SettingActivity.class);
                break;
            case R.id.cancle_view:
                if (mDrawerLayout != null) {
                    mDrawerLayout.closeDrawers();
                }
                break;
            case R.id.left_image:
                if (mDrawerLayout != null) {
                    mDrawerLayout.openDrawer(Gravity.LEFT);
                }
                // Refreshes the balance each time the drawer opens, so the balance and coupon
                // count shown in it come from the server rather than the cached pref.
                loadBalance();
                break;

            case R.id.location_self:
                // Latitude 0 is the initial value, meaning no fix is stored: the client is
                // restarted and isClickLocate makes the next fix do the full setup. Otherwise the
                // map recenters on the stored fix and address and rider data are refreshed for it.
                if (latitude == 0 || latitude == Double.MIN_VALUE) {
                    isClickLocate = true;
                    client.start();
                } else {
                    LatLng target = new LatLng(latitude, longitude);
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(target));
                    reverseGeocode(target);
                    requestAdminId(latitude, longitude);
                }
                break;
            // The index passed to MyOrderActivity selects which order tab opens; the four status
            // shortcuts use 1 to 4.
            case R.id.mine_zhi_fu://待支付
                EmptyViewHelper.startActivityWithIndex(this, MyOrderActivity.class, 1);
                break;
            case R.id.mine_jie_dan://待接单
                EmptyViewHelper.startActivityWithIndex(this, MyOrderActivity.class, 2);
                break;
            case R.id.mine_jin_xing://进行中
                EmptyViewHelper.startActivityWithIndex(this, MyOrderActivity.class, 3);
                break;
            case R.id.mine_wan_cheng://完成
                EmptyViewHelper.startActivityWithIndex(this, MyOrderActivity.class, 4);
                break;
            case R.id.address://我的地址
                EmptyViewHelper.startActivity(this, MyAddressActivity.class);
                break;
            case R.id.coupon_linear:
                EmptyViewHelper.startActivity(this, CouponActivity.class);
                break;
            case R.id.message_tv://消息
                EmptyViewHelper.startActivity(this, MessageActivity.class);
                break;
            // Help reuses the generic web view, passing a title under "type" and the help URL from
            // HttpConfig under "url".
            case R.id.help_ll:
                Intent helpIntent = new Intent(this, WebViewActivity.class);
                helpIntent.putExtra("type", "帮助");
                helpIntent.putExtra("url", HttpConfig.Help_Url);
                startActivity(helpIntent);
                break;
            case R.id.yu_e_tv_1l:
                EmptyViewHelper.startActivity(this, MyRechargeActivity.class);
                break;
            case R.id.company_order_ll:
                EmptyViewHelper.startActivity(this, CompanyOrderActivity.class);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, that is, before the layout's MapView is inflated.
        MapUtils.setCustomStyle(this, "custom_map_config.json");
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView; every @BindView field is null until it runs.
        ButterKnife.bind(this);
        // 设置状态栏颜色
        DimenUtils.setStatusBarColor(getResources().getColor(R.color.colorWhite), getWindow());
        CCSApplication.instance.registerActivity(this);
        // Registered before any request starts so HttpEvents posted during loading reach
        // onHttpEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        startService(new Intent(this, IsLoginService.class));
        // loadUserInfo creates prefsHelper, which the loadBalance callback writes to, so it must
        // run first.
        loadUserInfo();
        loadBalance();// 主页面加载余额余额
        PermissionUtils.requestPermissions(this);
        setTabLayout();// 设置tablayout
    }

    private void setTabLayout() {
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new BangSongFragment());
        fragments.add(new BangQuFragment());
        fragments.add(new BangMaiFragment());
        fragments.add(new HuoYunFragment());
        mViewPager.setAdapter(new CustomViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitle));
        // With four pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // recreate the order forms.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 posts tag 1502, page 1 posts 1503 and page 3 posts 1504, each with
                // response "1"; page 2 posts nothing.
                if (position == 1) {
                    HttpEvent http = new HttpEvent(1503, "1");
                    EventBus.getDefault().post(http);
                } else if (position == 0) {
                    HttpEvent http = new HttpEvent(1502, "1");
                    EventBus.getDefault().post(http);
                } else if (position == 3) {
                    HttpEvent http = new HttpEvent(1504, "1");
                    EventBus.getDefault().post(http);
                }
                // Passes the new page index to the pager's height handling, which works with the
                // heights recorded through onHeightMeasured.
                mViewPager.setHeightIndex(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles across the full indicator width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this, tabTitle, mViewPager));
        magicIndicator.setNavigator(commonNavigator);
        IndicatorBinder.bind(magicIndicator, mViewPager);
    }

    /**
     * Only the end of a map move does work: each finished pan or zoom triggers one reverse geocode
     * and one admin id request for the new center, while the start and in-progress callbacks stay
     * empty.
     */
    private void setMapListener() {
        // Reuses the map fetched by initLocation when it is already set.
        if (baiduMap == null) {
            baiduMap = mMapView.getMap();
        }
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Reads the settled center from the map itself; it describes the same finished
                // move as the status passed in.
                LatLng target = baiduMap.getMapStatus().target;
                reverseGeocode(target);
                requestAdminId(target.latitude, target.longitude);
            }
        });
    }

    /**
     * Copies token, user id, mobile, appcert, name and cached balance from the userInfo prefs into
     * CCSApplication and the drawer views, with missing keys defaulting to empty strings. An
     * exception is swallowed, and the statements after it do not run.
     */
    private void loadUserInfo() {
        try {
            prefsHelper = new PrefsHelper(this, "userInfo");
            CCSApplication.userInfo.setToken(prefsHelper.get("token", "").toString());
            CCSApplication.userInfo.setUser_id(prefsHelper.get("user_id", "").toString());
            CCSApplication.userInfo.setMobile(prefsHelper.get("mobile", "").toString());
            CCSApplication.currentLocation.setAppcert(prefsHelper.get("appcert", "").toString());
            nameTv.setText(prefsHelper.get("user_name", "").toString());
            // The cached balance shows at once; loadBalance later replaces it with the server
            // value.
            String yue = prefsHelper.get("purse_balance", "").toString();
            yuETv.setText(yue);
            CCSApplication.userInfo.setPurse_balance(yue);
        } catch (Exception e) {

        }
    }

    /**
     * An open drawer consumes the press. Otherwise the first press shows a toast and stamps
     * exitTime, and a second press within 2000 ms exits. For example, presses at 10000 and 11500
     * ms exit, while presses at 10000 and 12500 ms show the toast twice.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.show(MainActivity.this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Resets the shared location state (status "1", current location set, not ordering) and
     * configures the map at zoom 17 without rotation, scale bar or zoom buttons. It then starts a
     * location client that reports to BaiduLocationListener.
     */
    private void initLocation() {
        CCSApplication.currentLocation.setStatus("1");
        CCSApplication.currentLocation.setIs_set_current_location(true);
        CCSApplication.currentLocation.setIs_order(false);
        // Turned back off in onDestroy.
        MapView.setMapCustomEnable(true);
        baiduMap = mMapView.getMap();
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);//禁用旋转手势
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);// 普通地图
        baiduMap.setMyLocationEnabled(true);
        mMapView.showScaleControl(false);//隐藏比例尺
        mMapView.showZoomControls(false);//隐藏缩放按钮
        MapStatus mapstatus = new MapStatus.Builder().zoom(17).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapstatus));
        //定位到当前位置
        client = new LocationClient(this.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        baiduLocationListener = new BaiduLocationListener();
        // The listener is registered and the options set before start; start is called again on
        // failed fixes and from location_self.
        client.registerLocationListener(baiduLocationListener);    //注册监听函数
        // bd09ll coordinates are what the rest of this class passes unchanged to the map, the
        // geocoder and the server requests.
        option.setCoorType("bd09ll");//设置定位结果的坐标系类型
        option.setIsNeedAddress(true);//需要地址信息
        option.setIsNeedLocationDescribe(true);//需要地址描述
        option.setOpenGps(true);//打开GPS
        client.setLocOption(option);
        client.start();
    }

    /**
     * Asks the server for the admin id at a point. A 200 reply loads nearby riders with that id,
     * and any other code shows a zero rider count; parse errors are swallowed and change nothing.
     */
    private void requestAdminId(final double lat, final double lon) {
        OkGoUtils.RequestOption requestOption = RequestFactory.adminIdOption(this, lat, lon);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String text) {
                try {
                    GsonParser gsonParser = new GsonParser();
                    BaseResponse<AgentIdBean> response = gsonParser.fromJson(text, new TypeReference<BaseResponse<AgentIdBean>>() {
                    }.getType());
                    if (response.getRetCode().equals("200")) {
                        String adminId = response.getRetValue().getAdmin_id();
                        // Only the first id is persisted to prefs and CCSApplication, and that
                        // first success also loads the address list; later points refresh rider
                        // data with their own id without overwriting the stored one.
                        if (isFirst) {
                            prefsHelper.put("admin_id", adminId);
                            CCSApplication.currentLocation.setAdmin_id(adminId);
                            isFirst = false;
                            loadAddressList();
                        }
                        loadNearbyRiders(lat, lon, adminId);
                    } else {
                        mPersonNumber.setText("附近有0位跑客正在待命");
                    }
                } catch (Exception e) {

                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * The sign is computed over lat, lon and admin_id read from the map, in the key order given to
     * splitKeys, and the same three values are then sent as plain params, so both copies must be
     * filled from the same variables.
     */
    private void loadNearbyRiders(double lat, double lon, String adminId) {
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        HttpParams httpParams = RequestFactory.baseParams(HttpConfig.Get_Nearby_Rider, RequestFactory.currentTime());// 公共参数
        Map<String, String> map = RequestFactory.baseSignMap(HttpConfig.Get_Nearby_Rider, RequestFactory.currentTime());//加密参数
        // Coordinates become Double.toString text, so 31.23 is sent as "31.23".
        map.put("lat", lat + "");
        map.put("lon", lon + "");
        map.put("admin_id", adminId);
        httpParams.put("sign", RequestFactory.sign(RequestFactory.splitKeys("lat,lon,admin_id"), map));//加密参数
        httpParams.put("lat", lat + "");
        httpParams.put("lon", lon + "");
        httpParams.put("admin_id", adminId);
        requestOption.context = this;
        requestOption.httpParams = httpParams;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String requestPath, String s) {
                try {
                    GsonParser gsonParser = new GsonParser();
                    BaseResponse<RiderBean> baseResponse = gsonParser.fromJson(s, new TypeReference<BaseResponse<RiderBean>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200")) {
                        // The count goes into the header text and the rider data onto the map;
                        // non-200 replies leave both as they were.
                        mPersonNumber.setText("附近有" + baseResponse.getRetValue().getCount() + "位跑客正在待命");
                        MapUtils.showRiders(baseResponse.getRetValue(), baiduMap);
                    }
                } catch (Exception e) {

                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Each call creates its own GeoCoder and destroys it when its reverse result arrives. Only the
     * first POI of a successful result is used, and errors or empty POI lists change nothing. The
     * forward geocode callback is left empty because only reverseGeoCode is issued.
     */
    public void reverseGeocode(LatLng pt) {
        // 创建地理编码检索实例
        final GeoCoder mSearch = GeoCoder.newInstance();
        // 创建地理编码检索监听者
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                } else {
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                mSearch.destroy();
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                } else {
                    // 获取反向地理编码结果
                    List<PoiInfo> list = result.getPoiList();
                    // The first POI supplies address, city, name and its own coordinates, which
                    // can differ from the queried point.
                    if (list != null && list.size() > 0) {
                        PoiInfo poiInfo = list.get(0);
                        String address = poiInfo.getAddress();
                        String city = poiInfo.getCity();
                        String name = poiInfo.getName();
                        double lat = poiInfo.getLocation().latitude;
                        double lon = poiInfo.getLocation().longitude;
                        saveOrderLocation(address, city, name, lat, lon);
                    }
                }
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.reverseGeoCode((new ReverseGeoCodeOption()).location(pt));
    }

    /**
     * Writes the POI into both currentLocation and previousLocation only while is_order is true;
     * otherwise the geocode result is dropped. initLocation sets is_order to false.
     */
    private void saveOrderLocation(String address, String city, String name, double lat, double lon) {
        if (CCSApplication.currentLocation.isIs_order()) {
            CCSApplication.currentLocation.setAddress(address);
            CCSApplication.currentLocation.setCity(city);
            CCSApplication.currentLocation.setName(name);
            CCSApplication.currentLocation.setLat(lat);
            CCSApplication.currentLocation.setLng(lon);
            CCSApplication.previousLocation.setLat(lat);
            CCSApplication.previousLocation.setLng(lon);
            CCSApplication.previousLocation.setAddress(address);
            CCSApplication.previousLocation.setCity(city);
            CCSApplication.previousLocation.setName(name);
        }
    }

    /**
     * Runs on the main thread (ThreadMode.MAIN), so it may touch views and start requests
     * directly. Tags 1500 and 10 recenter on a saved address or the device fix, 1501 on a chosen
     * point, 1086, 1088 and 500 refresh the balance, 2223 starts the coupon check, 3000 closes the
     * drawer and 888 shows a dialog. Several cases also require an exact response string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpEvent httpEvent) {
        switch (httpEvent.getTag()) {
            case 1500:
                CCSApplication.currentLocation.setIs_set_current_location(true);
                // A non-empty saved address name means loadSavedLocation has stored coordinates to
                // read; otherwise this falls back to the device fix, which is 0,0 before the first
                // fix.
                String addressName = prefsHelper.get("address_name", "").toString();
                if (StringUtils.isNotEmpty(addressName)) {
                    loadSavedLocation();
                } else {
                    MapUtils.centerMap(latitude, longitude, baiduMap);
                    reverseGeocode(new LatLng(latitude, longitude));
                    requestAdminId(latitude, longitude);
                }
                break;
            case 1501:
                CCSApplication.currentLocation.setIs_set_current_location(false);
                Double lat;
                Double lon;
                // Picks which stored point to show. is_song with status "1", or not is_song with
                // any other status, uses currentLocation; the other two combinations use
                // previousLocation. For example, is_song false with status "1" centers on
                // previousLocation.
                if (CCSApplication.currentLocation.isIs_song()) {
                    if (CCSApplication.currentLocation.getStatus().equals("1")) {
                        lat = CCSApplication.currentLocation.getLat();
                        lon = CCSApplication.currentLocation.getLng();
                    } else {
                        lat = CCSApplication.previousLocation.getLat();
                        lon = CCSApplication.previousLocation.getLng();
                    }
                } else {
                    if (CCSApplication.currentLocation.getStatus().equals("1")) {
                        lat = CCSApplication.previousLocation.getLat();
                        lon = CCSApplication.previousLocation.getLng();
                    } else {
                        lat = CCSApplication.currentLocation.getLat();
                        lon = CCSApplication.currentLocation.getLng();
                    }
                }
                // A zero latitude means the chosen object holds no point yet, so the device fix is
                // used instead.
                if (lat == 0) {
                    lat = latitude;
                    lon = longitude;
                }
                MapUtils.centerMap(lat, lon, baiduMap);
                reverseGeocode(new LatLng(lat, lon));
                requestAdminId(lat, lon);
                break;
            case 10://选择某个地址，地址变化
                String addressName1 = prefsHelper.get("address_name", "").toString();
                if (StringUtils.isNotEmpty(addressName1)) {
                    loadSavedLocation();
                } else {
                    MapUtils.centerMap(latitude, longitude, baiduMap);
                    reverseGeocode(new LatLng(latitude, longitude));
                    requestAdminId(latitude, longitude);
                }
                break;
            case 1086:
                // Setting isUseCoupon to 2 keeps the coupon list dialog from reappearing once a
                // coupon has been used.
                if (httpEvent.getResponse().equals("用掉了优惠券")) {
                    isUseCoupon = 2;
                    loadBalance();
                }
                break;
            case 2223:
                if (httpEvent.getResponse().equals("更新版本")) {
                    checkCouponsAt(latitude, longitude);
                }
                break;
            case 1088:
                if (httpEvent.getResponse().equals("领取成功")) {
                    // The Handler is created on the main thread, because this case runs there, and
                    // the balance and coupon count are refreshed 1000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isUseCoupon = 2;
                            loadBalance();
                        }
                    }, 1000);
                }
                break;
            case 3000:
                if (httpEvent.getResponse().equals("activity销毁")) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                }
                break;

            case 500:
                if (httpEvent.getResponse().equals("充值成功")) {
                    loadBalance();
                }
                break;
            case 888:
                DialogHelper.showDialog(this);
                break;

        }
    }

    /**
     * Fetches balance and coupon count. A 200 reply updates CCSApplication, the purse_balance pref
     * and both drawer texts. It needs prefsHelper from loadUserInfo.
     */
    private void loadBalance() {
        OkGoUtils.RequestOption requestOption = RequestFactory.postOption(this, HttpConfig.Balance);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String requestPath, String s) {
                try {
                    GsonParser gsonParser = new GsonParser();
                    BaseResponse<BalanceBean> details = gsonParser.fromJson(s, new TypeReference<BaseResponse<BalanceBean>>() {
                    }.getType());
                    if (details.getRetCode().equals("200")) {
                        CCSApplication.userInfo.setPurse_balance(details.getRetValue().getUser_purse_balance().getPurse_balance());
                        prefsHelper.put("purse_balance", CCSApplication.userInfo.getPurse_balance());
                        yuETv.setText(CCSApplication.userInfo.getPurse_balance());
                        // The count is shown with the "张" suffix, so a coupon_count of 3 reads
                        // "3张".
                        youHuiQuanTv.setText(details.getRetValue().getCoupon_count() + "张");
                    }
                } catch (Exception e) {

                }

            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Stores the update URL in CCSApplication.channel, then either shows the update dialog for a
     * newer server version or goes on to checkCouponsAt. An android_is_show of "0" skips the
     * comparison entirely.
     */
    private void checkVersion() {
        OkGoUtils.RequestOption requestOption = RequestFactory.postOption(this, HttpConfig.Version);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String requestPath, String s) {
                try {
                    GsonParser gsonParser = new GsonParser();
                    BaseResponse<VersionBean> details = gsonParser.fromJson(s, new TypeReference<BaseResponse<VersionBean>>() {
                    }.getType());
                    if (details.getRetCode().equals("200")) {
                        final VersionBean versionBean = details.getRetValue();
                        CCSApplication.channel = versionBean.getAndroid_update_url();
                        if (versionBean.getAndroid_is_show().equals("0")) {
                            checkCouponsAt(latitude, longitude);
                            return;
                        }
                        String appVersionName = AppVersionUtils.getVersionName(MainActivity.this);
                        // The two versions are compared part by part as numbers, so "1.10.0"
                        // beats "1.9.0". Any result above zero counts as a newer server version.
                        if (AppVersionUtils.compareVersions(versionBean.getAndroid_last_version(), appVersionName) > 0) {
                            //有新版本
                            CustomVersionDialogFragment customVersionDialogFragment = new CustomVersionDialogFragment();
                            // The update info's text, with its first and last characters removed,
                            // becomes the dialog tag, so "[fixes]" yields "fixes". A text shorter
                            // than two characters throws, and the catch ends the callback.
                            String content = versionBean.getAndroid_update_info().toString();
                            customVersionDialogFragment.setVersionInfo(versionBean.getAndroid_last_version(), versionBean.getAndroid_must_update());
                            customVersionDialogFragment.show(getSupportFragmentManager(), content.substring(1, content.length() - 1));
                        } else {
                            checkCouponsAt(latitude, longitude);
                        }
                    }
                } catch (Exception e) {

                }

            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Accepts codes 200 and 0. Each address whose poi_uid is "1" is saved to prefs, announced with
     * event tag 10 and centered through loadSavedLocation, and also clears isFirst.
     */
    private void loadAddressList() {
        OkGoUtils.RequestOption requestOption = RequestFactory.postOption(this, HttpConfig.Get_Address_List);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String requestPath, String s) {
                try {
                    GsonParser gsonParser = new GsonParser();
                    BaseResponse<List<AddressBean>> baseResponse = gsonParser.fromJson(s, new TypeReference<BaseResponse<List<AddressBean>>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200") || baseResponse.getRetCode().equals("0")) {
                        for (AddressBean addressBean : baseResponse.getRetValue()) {
                            String poi_uid = addressBean.getPoi_uid();
                            // A null poi_uid throws here, and the catch stops the loop for the
                            // remaining addresses.
                            if (poi_uid.equals("1")) {
                                isFirst = false;
                                RequestFactory.saveAddress(prefsHelper, addressBean);
                                HttpEvent http = new HttpEvent(10, "默认地址");
                                EventBus.getDefault().post(http);
                                loadSavedLocation();
                            }
                        }
                    }
                } catch (Exception e) {

                }

            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Shows the coupon list dialog only when three conditions hold: no single coupon dialog yet,
     * isUseCoupon is 1 and the list is non-empty. For example, showCouponDialog clears
     * isFirstCouponDialog first, so its own loadCoupons call never opens the list.
     */
    private void loadCoupons() {
        OkGoUtils.RequestOption requestOption = RequestFactory.couponListOption(this, "1", "1");
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String requestPath, String s) {
                try {
                    GsonParser gsonParser = new GsonParser();
                    BaseResponse<List<CouponBean>> baseResponse = gsonParser.fromJson(s, new TypeReference<BaseResponse<List<CouponBean>>>() {
                    }.getType());
                    if (baseResponse.getRetCode().equals("200") || baseResponse.getRetCode().equals("0")) {
                        List<CouponBean> list = baseResponse.getRetValue();
                        int size = list.size();
                        if (isFirstCouponDialog && isUseCoupon == 1 && size != 0) {
                            CustomCouponsDialogFragment customCouponsDialogFragment = new CustomCouponsDialogFragment();
                            FragmentManager firstFragmentManager = getSupportFragmentManager();
                            customCouponsDialogFragment.show(firstFragmentManager, "");
                        }
                    }
                } catch (Exception e) {

                }

            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Queries coupons for a point. A non-empty list shows the single coupon dialog, and an empty
     * one falls back to checkDailyCoupons(2); non-200 codes and parse errors end the chain.
     */
    private void checkCouponsAt(double lat, double lon) {
        OkGoUtils.RequestOption requestOption = RequestFactory.couponOption(this, lat + "", lon + "");
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String text) {
                try {
                    GsonParser gsonParser = new GsonParser();
                    BaseResponse<List<CouponBean>> response = gsonParser.fromJson(text, new TypeReference<BaseResponse<List<CouponBean>>>() {
                    }.getType());
                    if (response.getRetCode().equals("200")) {
                        List<CouponBean> list = response.getRetValue();
                        if (list.size() == 0) {//当前位置不满足显示优惠券弹框，再判断最近位置
                            checkDailyCoupons(2);
                        } else {
                            showCouponDialog();
                        }
                    }
                } catch (Exception e) {

                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Uses the first ten characters of RequestFactory.currentTime() as a key stored under
     * currentTime. A match with the stored key sets isUseCoupon to 2 before loadCoupons, so the
     * list dialog stays hidden. A new key, or none stored, runs the number-specific branch and
     * then stores the key. Callers in this class pass 2.
     */
    private void checkDailyCoupons(int number) {
        String currentTime = RequestFactory.currentTime().substring(0, 10);
        if (StringUtils.isNotEmpty(prefsHelper.get("currentTime", "").toString())) {
            if (currentTime.equals(prefsHelper.get("currentTime", ""))) {//已经是今天显示过优惠券
                isUseCoupon = 2;
                loadCoupons();
            } else {
                // With number 1 the single dialog is shown and isUseCoupon set to 2 before
                // loadCoupons, so the list dialog cannot follow it; with any other number only
                // loadCoupons runs, with the gate unchanged.
                if (number == 1) {
                    showCouponDialog();
                    isUseCoupon = 2;
                    loadCoupons();//不是今天 可以再显示一次
                } else {
                    loadCoupons();
                }
                prefsHelper.put("currentTime", currentTime);
            }
        } else {
            if (number == 1) {
                showCouponDialog();
                isUseCoupon = 2;
                loadCoupons();//不是今天 可以再显示一次
            } else {
                loadCoupons();
            }
            prefsHelper.put("currentTime", currentTime);
        }
    }

    /**
     * The dialog tag carries the device fix as "lat,lon", for example "31.2,121.5".
     * isFirstCouponDialog is cleared before loadCoupons, so the loadCoupons call that follows
     * cannot open the list dialog.
     */
    private void showCouponDialog() {
        CustomCouponDialogFragment customCouponDialogFragment = new CustomCouponDialogFragment();
        FragmentManager firstFragmentManager = getSupportFragmentManager();
        customCouponDialogFragment.show(firstFragmentManager, latitude + "," + longitude);
        isFirstCouponDialog = false;
        loadCoupons();
    }

    /**
     * Maps codes 200 and 0 to status 1 with no text, and 404 to status 2 with the server's
     * message; other codes change nothing. checkVersion sits outside the try, so the chain
     * continues whatever the reply code or parse outcome.
     */
    private void checkServiceStatus() {
        OkGoUtils.RequestOption requestOption = RequestFactory.postOption(this, HttpConfig.WEI_HU);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String text) {
                try {
                    GsonParser gsonParser = new GsonParser();
                    BaseResponse<String> response = gsonParser.fromJson(text, new TypeReference<BaseResponse<String>>() {
                    }.getType());
                    if (response.getRetCode().equals("200") || response.getRetCode().equals("0")) {
                        EmptyViewHelper.updateServiceStatus("", MainActivity.this, 1);
                    } else if (response.getRetCode().equals("404")) {
                        EmptyViewHelper.updateServiceStatus(response.getRetValue(), MainActivity.this, 2);
                    }
                } catch (Exception e) {

                }
                checkVersion();
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Called by BangSongFragment through HeightListener. Each reported height is stored by index,
     * and index 0 is applied at once because page 0 is the pager's initial page.
     */
    @Override
    public void onHeightMeasured(int index, int height) {//帮送高度
        mViewPager.putHeight(index, height);// 保存测量到的高度
        if (index == 0) {
            mViewPager.setHeightIndex(0);
        }
    }

    /**
     * Each valid fix updates latitude, longitude and the current_lat/lng fields, requests the
     * admin id and moves the map to the fix.
     */
    public class BaiduLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix or a latitude of Double.MIN_VALUE counts as failure: the header shows an
            // error text, the client is started again, and the stored fix is left unchanged.
            if (location == null || Double.MIN_VALUE == location.getLatitude()) {
                mPersonNumber.setText("定位失败");
                client.start();
                return;
            }
            String city = location.getCity();
            CCSApplication.currentLocation.setCity(city);
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            Log.e("定位", latitude + "," + longitude + location.getCity());
            CCSApplication.currentLocation.setCurrent_lat(latitude);
            CCSApplication.currentLocation.setCurrent_lng(longitude);
            requestAdminId(latitude, longitude);
            MapUtils.moveToLocation(latitude, longitude, baiduMap);
            // Only the first fix after isClickLocate is set copies the SDK address and location
            // description into both location objects and starts checkServiceStatus.
            if (isClickLocate) {
                String buildingName = location.getLocationDescribe();//建筑物名称
                CCSApplication.currentLocation.setAddress(location.getAddrStr());
                CCSApplication.currentLocation.setName(buildingName);
                CCSApplication.currentLocation.setLat(latitude);
                CCSApplication.currentLocation.setLng(longitude);
                CCSApplication.previousLocation.setLat(latitude);
                CCSApplication.previousLocation.setLng(longitude);
                CCSApplication.previousLocation.setAddress(location.getAddrStr());
                CCSApplication.previousLocation.setCity(location.getCity());
                CCSApplication.previousLocation.setName(buildingName);
                checkServiceStatus();
                isClickLocate = false;
            }
        }
    }

    /**
     * Undoes onCreate and initLocation: the custom map style is turned off, the listener removed
     * and the client stopped when it exists, the MapView destroyed and the event registration
     * dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MapView.setMapCustomEnable(false);
        if (client != null) {
            client.unRegisterLocationListener(baiduLocationListener);
            client.stop();
        }
        mMapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
    }

    /**
     * Forwards the result to PermissionUtils, which issued the request in onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Parses the stored latitude and longitude text; Double.valueOf throws NumberFormatException
     * on an empty or non-numeric value, so callers check address_name or save an address first. It
     * moves the map and requests the admin id but does not reverse geocode.
     */
    public void loadSavedLocation() {
        Double lat = Double.valueOf(prefsHelper.get("latitude", "").toString());
        Double lon = Double.valueOf(prefsHelper.get("longitude", "").toString());
        MapUtils.moveToLocation(lat, lon, baiduMap);
        requestAdminId(lat, lon);
    }

    /**
     * Creates baiduMap and client, then attaches the map-move listener; setMapListener runs second
     * so it attaches to the map that initLocation just fetched.
     */
    public void initMapAndLocation() {
        initLocation();
        setMapListener();
    }
}
