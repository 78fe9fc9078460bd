/*
 * Lets the user pick an address on a map and returns it to the caller as a MapAddressBean result.
 * Once location permission is granted, the first location fix is saved and then used to search for
 * points of interest (POIs) near it. The first POI result then creates the map one time. When the
 * map finishes loading, it centres on the fix. Each time the user drags the map, the new centre is
 * reverse-geocoded into the marker's info window, the marker jumps, and the POI list is searched
 * again around the new centre. Picking a list row finishes the screen with that row as the result
 * and reports the choice to the server.
 */
package com.ixsalia.imv.mine;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.startup.AppInitializer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.map.LocationHelper;
import com.hl.map.MapInitializer;
import com.hl.utils.GPSUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.adapter.AddressSearchAdapter;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivityAddressMapInsureListBinding;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 地址 -> 地图选址.
 */
public class AddressMapInsureActivity2 extends BaseActivity {

    /**
     * Request code for MapSearchActivity; onActivityResult passes that screen's "result" parcel
     * straight back as this screen's result.
     */
    private final int REQUEST_MAP_CODE = 201;
    /**
     * onActivityResult runs the permission check again when this code comes back, so granting the
     * permission in settings starts location without leaving the screen.
     */
    private final int REQUEST_CODE_SETTING = 887;//从手机设置页返回

    private ActivityAddressMapInsureListBinding binding;

    private AMap mMap;
    private Marker mDefaultMarker;
    /**
     * The point the map centres on once it loads; it is later replaced by each reverse-geocoded
     * camera centre.
     */
    private LatLng mLatLng;
    private String mLat, mLng;//当前定位经纬度
    private int type;
    private String mCity;
    private String mLocation, mAdName, mAdDetail;
    /**
     * Centre used for POI searches; the default 0 means no fix yet, and then searchData3 sends no
     * location with its query.
     */
    private double now_mLat;//纬度
    private double now_mLng;//经度

    /**
     * Set to false before a move made in code, so the next camera callbacks skip geocoding and
     * searching; onCameraChangeFinish sets it back to true, so only that one move is skipped.
     */
    private boolean mIsNeedGeo = true;

    private MapAddressBean mMapAddressBean;
    private AddressSearchAdapter mAddressSearchAdapter;
    private LocationHelper mLocationHelper;
    private AMapLocationListener mLocationListener;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_map_insure_list);
        binding.setView(this);
    }

    @Override
    public void initData() {
        // Runs before the intent extras are read; a fix that arrives later overwrites mCity, mLat
        // and mLng.
        locationPermission();
        mLat = (String) (Object) getIntent().getParcelableExtra("lat");
        mLng = (String) (Object) getIntent().getParcelableExtra("lng");
        type = getIntent().getIntExtra("type", 0);
        mCity = getIntent().getStringExtra("city");
        if (mMapAddressBean != null) {
            mLatLng = new LatLng(mMapAddressBean.getLat(), mMapAddressBean.getLng());
            mAdName = mMapAddressBean.getAddressName();
            mAdDetail = mMapAddressBean.getAddressDetail();
        }

        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A row click returns the row and then reports it to the server; setResult already calls
        // finish, so the request is sent while the activity is closing.
        binding.rvAddress.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_divider, 45, 15));
        mAddressSearchAdapter = new AddressSearchAdapter();
        mAddressSearchAdapter.setEmptyView(RecyclerViewUtils.getEmptyView3(this, "暂无数据", R.mipmap.no_search_data));
        binding.rvAddress.setAdapter(mAddressSearchAdapter);

        mAddressSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MapAddressBean mapAddressBean = mAddressSearchAdapter.getData().get(position);
                setResult(mapAddressBean);
                //查询获取收货地址当前定位信息接口
                getPushSearchAddress(String.valueOf(mapAddressBean.getLat()),
                        String.valueOf(mapAddressBean.getLng()),
                        mapAddressBean.getAddressName(),
                        mapAddressBean.getAddressDetail());
            }
        });
    }

    /**
     * Starts location right away if the permission is held. Otherwise it asks for it, and on
     * denial shows a dialog whose confirm button opens the app's settings page. The
     * REQUEST_CODE_SETTING return then runs this check again.
     */
    private void locationPermission() {
        if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
            initLocation();
        } else {
            PermissionUtils.permission(PermissionConstants.LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            initLocation();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            AnyLayer.dialog(AddressMapInsureActivity2.this)
                                    .setBackgroundDimDefault()
                                    .setContentView(R.layout.dialog_custom_new)
                                    .setCancelableOnClickKeyBack(false)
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
                                    .addOnClickToDismissListener(new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(@NonNull Layer layer, @NonNull View v) {
                                            if (v.getId() == R.id.tv_confirm) {
                                                AppUtils.launchAppDetailsSettings(AddressMapInsureActivity2.this, REQUEST_CODE_SETTING);
                                            }
                                        }
                                    }, R.id.tv_cancel, R.id.tv_confirm)
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(@NonNull Layer layer) {
                                            TextView tvTitle = (TextView) layer.requireViewById(R.id.tv_title);
                                            TextView tvMessage = (TextView) layer.requireViewById(R.id.tv_message);
                                            TextView tvConfirm = (TextView) layer.requireViewById(R.id.tv_confirm);
                                            tvTitle.setText("温馨提示");
                                            tvMessage.setText("为了您选择到的附近地址正确,需要获取您手机定位权限！ 是否去设置");
                                            tvConfirm.setText("去设置");
                                        }
                                    })
                                    .show();
                        }
                    })
                    .request();
        }
    }

    /**
     * The location helper comes from the androidx startup initializer, so each call gets the same
     * shared component. The listener is kept in a field so onDestroy can detach it.
     */
    private void initLocation() {
        LocationHelper locationHelper = AppInitializer.getInstance(Utils.getApp()).initializeComponent(MapInitializer.class);
        mLocationHelper = locationHelper;
        locationHelper.setMapLocationListener(mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        double mLat = aMapLocation.getLatitude();
                        double mLng = aMapLocation.getLongitude();
                        // The fix is also saved in SharedPreferences; searchData3 reads the "city"
                        // key as its search area, so this must happen before that search.
                        SPUtils.getInstance().put("city", aMapLocation.getCity());
                        SPUtils.getInstance().put("lat", String.valueOf(mLat));
                        SPUtils.getInstance().put("lng", String.valueOf(mLng));
                        AddressMapInsureActivity2.this.mCity = aMapLocation.getCity();
                        AddressMapInsureActivity2.this.mLocation = aMapLocation.getAddress();
                        AddressMapInsureActivity2.this.mLat = String.valueOf(mLat);
                        AddressMapInsureActivity2.this.mLng = String.valueOf(mLng);
                        AddressMapInsureActivity2.this.now_mLat = mLat;
                        AddressMapInsureActivity2.this.now_mLng = mLng;
                        AddressMapInsureActivity2.this.mLatLng = new LatLng(mLat, mLng);
                        // Detaches after the first good fix, so later fixes do not search again.
                        locationHelper.removeLocationListener(this);

                        // An automatic nearby search runs only while the search box is empty, so
                        // it does not replace what the user typed.
                        if (TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                            searchData3("");
                        }
                    } else {
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        });
        locationHelper.start();
    }

    @Override
    protected void onDestroy() {
        // Covers the case where no good fix arrived, since only a successful fix removes the
        // listener on its own.
        if (mLocationHelper != null && mLocationListener != null) {
            mLocationHelper.removeLocationListener(mLocationListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from the GPS or app-settings screens, permission and location are
        // checked again.
        if (requestCode == GPSUtils.GPS_REQUEST_CODE) {
            locationPermission();
        } else if (requestCode == REQUEST_CODE_SETTING) {
            locationPermission();
        } else if (data != null && requestCode == REQUEST_MAP_CODE) {
            setResult((MapAddressBean) data.getParcelableExtra("result"));
        } else if (data != null && resultCode == 17) {
            mCity = data.getStringExtra("selected");
            SPUtils.getInstance().put("city_admin", mCity);
        }
    }

    /**
     * Returns the chosen address as RESULT_OK under "result" and closes the screen.
     */
    private void setResult(MapAddressBean mapAddressBean) {
        Intent intent = new Intent();
        intent.putExtra("result", mapAddressBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Searches the first page (up to 15 POIs) in the saved city for the keyword, limited to the
     * listed type codes, without sorting by distance. Results go to the list adapter, and each
     * finished search calls initMap.
     */
    private void searchData3(String edt) {
        PoiSearch.Query query = new PoiSearch.Query(edt, "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150100|150200|150400|150900|160100|160500|160600|190403|991400",
                SPUtils.getInstance().getString("city"));
        // keyWord表示搜索字符串，第二个参数表示POI搜索类型
        // cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空
        query.setPageSize(15);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        query.setDistanceSort(false);//不按距离排序
        query.setExtensions("all");
        // Latitude 0 is the unset default, so the query gets a centre point only after a fix or a
        // map drag.
        if (now_mLat != 0) {
            query.setLocation(new LatLonPoint(now_mLat, now_mLng));
        }

        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                if (null != poiResult && poiResult.getQuery() != null) { // 搜到poiitem数据
                    // Only results whose query matches this request's query are applied.
                    if (poiResult.getQuery().queryEquals(query)) {// 是否是同一条
                        if (rCode == AMapException.CODE_AMAP_SUCCESS) { // 返回poi搜索结果
                            ArrayList<PoiItem> poiItems = poiResult.getPois();
                            List<MapAddressBean> data = new ArrayList<>();
                            if (poiItems != null) {
                                for (int j = 0; j < poiItems.size(); j++) {
                                    PoiItem poiItem = poiItems.get(j);
                                    // Items with no coordinates or latitude 0 are skipped. The
                                    // detail text joins province, city, district and snippet, so
                                    // Province A + City B + District C + "No. 5 Road" gives one
                                    // string.
                                    if (poiItem.getLatLonPoint() != null && poiItem.getLatLonPoint().getLatitude() != 0) {
                                        data.add(new MapAddressBean(poiItem.getLatLonPoint().getLatitude(),
                                                poiItem.getLatLonPoint().getLongitude(),
                                                poiItem.getTitle(),
                                                poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet()));
                                    }
                                }
                                // mAdName takes the first raw item's title even if that item was
                                // filtered out above; onMapLoaded shows mAdName as the marker's
                                // first label.
                                if (!poiItems.isEmpty()) {
                                    mAdName = poiItems.get(0).getTitle();
                                }
                            }
                            mAddressSearchAdapter.setList(data);
                        } else {
                            // A non-success code clears the list, so the list's empty view shows.
                            mAddressSearchAdapter.setList(null);
                        }
                    }
                }
                // Runs whatever the outcome; initMap builds the map only on its first call, so
                // later searches return at once.
                initMap();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    public void search() {
        ActivityUtils.startActivityForResult(this, MapSearchActivity.class, REQUEST_MAP_CODE);
    }

    /**
     * Moves the camera back to the last known coordinates; it does nothing until both exist.
     */
    public void locationSelf() {
        if (mLat == null || mLng == null) {
            return;
        }
        setMapCenter(Double.parseDouble(mLat), Double.parseDouble(mLng));
    }

    /**
     * Builds the map from the fm_map fragment only once; mMap being non-null is the guard. The
     * map's centre is set to half the screen width and 170dp from the top. The marker is pinned to
     * the same pixel spot, so it stays over the camera target while the map pans.
     */
    private void initMap() {
        if (mMap == null) {
            mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fm_map)).getMap();
        } else {
            return;
        }
        UiSettings mUiSettings = mMap.getUiSettings();
        mUiSettings.setScaleControlsEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        // Zoom is limited to levels 10–20; setMapCenter uses 17.
        mMap.setMinZoomLevel(10);
        mMap.setMaxZoomLevel(20);
        mMap.setPointToCenter(ScreenUtils.getScreenWidth() / 2, ConvertUtils.dp2px(170));

        MyLocationStyle style = new MyLocationStyle();//初始化定位蓝点样式类
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_review));
        style.strokeColor(getResources().getColor(android.R.color.transparent));
        style.strokeWidth(0);//设置定位蓝点精度圆圈的边框宽
        style.radiusFillColor(getResources().getColor(android.R.color.transparent));
        style.anchor(0.5f, 1.0f);
        mMap.setMyLocationStyle(style);//设置定位蓝点的Style
        // The location dot is hidden; only the pinned marker shows where the chosen point is.
        style.showMyLocation(false);
        mMap.setMyLocationEnabled(false);//设置定位图标是否在地图上显示 (false:不显示定位点)

        //拖动地图时触发
        mMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (AddressMapInsureActivity2.this.mIsNeedGeo) {
                    AddressMapInsureActivity2.this.addMarkerInScreenCenter(false, "");
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //判断搜索是否触发地图移动
                if (AddressMapInsureActivity2.this.mIsNeedGeo) {
                    AddressMapInsureActivity2.this.getAddress(
                            cameraPosition.target.latitude,
                            cameraPosition.target.longitude);
                    AddressMapInsureActivity2.this.startJumpAnimation();
                    AddressMapInsureActivity2.this.now_mLat = cameraPosition.target.latitude;
                    AddressMapInsureActivity2.this.now_mLng = cameraPosition.target.longitude;
                    AddressMapInsureActivity2.this.searchData3("");
                } else {
                    AddressMapInsureActivity2.this.mIsNeedGeo = true;
                }
            }
        });

        //高德地图加载完成
        mMap.addOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Creates the marker with mAdName as its label and centres on mLatLng. mIsNeedGeo
                // is cleared first so this move does not start a reverse geocode.
                if (AddressMapInsureActivity2.this.getIntent() != null) {
                    AddressMapInsureActivity2.this.mIsNeedGeo = false;
                    AddressMapInsureActivity2.this.addMarkerInScreenCenter(true, AddressMapInsureActivity2.this.mAdName);
                    AddressMapInsureActivity2.this.setMapCenter(AddressMapInsureActivity2.this.mLatLng.latitude, AddressMapInsureActivity2.this.mLatLng.longitude);
                }
            }
        });
    }

    private void setMapCenter(double latitude, double longitude) {
        if (mMap != null) {
            //设置地图显示的中心点以及缩放级别
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17));
        }
    }

    /**
     * With true, it creates the marker on first use, pins it at the map's centre pixel and
     * installs the info-window adapter; later calls only update the snippet. With false, it only
     * hides the window, so it expects the marker to exist already.
     */
    private void addMarkerInScreenCenter(boolean isShowInfoWindow, String snippet) {
        if (isShowInfoWindow) {
            if (mDefaultMarker == null) {
                mDefaultMarker = mMap.addMarker(new MarkerOptions()
                        .snippet(snippet)
                        .anchor(0.5f, 1.0f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon)));
                mDefaultMarker.setPositionByPixels(ScreenUtils.getScreenWidth() / 2, ConvertUtils.dp2px(170));
                MyInfoWindowAdapter mInfoWindowAdapter = new MyInfoWindowAdapter(this);
                mMap.setInfoWindowAdapter(mInfoWindowAdapter);
            } else {
                mDefaultMarker.setSnippet(snippet);
            }
            mDefaultMarker.showInfoWindow();
        } else {
            mDefaultMarker.hideInfoWindow();
        }
    }

    /**
     * Moves the marker 80dp up on screen and back within 500ms. The interpolator goes from 0 at
     * the start to 0.5 halfway and back to 0 at the end; for example, input 0.25 gives 0.5 −
     * 2·0.0625 = 0.375.
     */
    public void startJumpAnimation() {
        if (mDefaultMarker != null) {
            LatLng latLng = mDefaultMarker.getPosition();
            Point point = mMap.getProjection().toScreenLocation(latLng);
            point.y -= ConvertUtils.dp2px(80);
            LatLng target = mMap.getProjection().fromScreenLocation(point);
            TranslateAnimation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(500);
            //设置动画
            mDefaultMarker.setAnimation(animation);
            //开始动画
            mDefaultMarker.startAnimation();
        }
    }


    /**
     * 根据经纬度获取地址(逆地址编码)
     */
    private void getAddress(final double lat, final double lng) {
        //初始化GeocodeSearch对象
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        //设置监听
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult.getRegeocodeAddress() != null) {
                    String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    String province = regeocodeResult.getRegeocodeAddress().getProvince();
                    String city = regeocodeResult.getRegeocodeAddress().getCity();
                    String district = regeocodeResult.getRegeocodeAddress().getDistrict();
                    formatAddress = formatAddress.replace(province, "").replace(city, "").replace(district, "");
                    AddressMapInsureActivity2.this.mAdName = formatAddress;
                    AddressMapInsureActivity2.this.mAdDetail = "";
                    AddressMapInsureActivity2.this.mLatLng = new LatLng(lat, lng);
                    AddressMapInsureActivity2.this.addMarkerInScreenCenter(true, formatAddress);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });

        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(lat, lng), 50f, GeocodeSearch.AMAP));
    }

    /**
     * Getting a full view from getInfoWindow replaces the whole info window; getInfoContents
     * returns null. A new view is inflated each time it is asked for, and it shows the marker's
     * snippet.
     */
    private static class MyInfoWindowAdapter implements AMap.InfoWindowAdapter {

        private Context mContext;
        private View mView;

        public MyInfoWindowAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.search_info_window, null);
            //绘制Marker上的点触发的弹出窗的内容
            render(marker);
            return mView;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        public void render(Marker marker) {
            if (mView != null) {
                TextView tv = mView.findViewById(R.id.tv_content);
                tv.setText(marker.getSnippet());
            }
        }
    }

    /**
     * 接口上传收货地址当前定位信息
     *
     * @param latitude       收货地址纬度
     * @param longitude      收货地址经度
     * @param address        收货地址名称
     * @param detailAddress  收货地址详细地址
     */
    public void getPushSearchAddress(String latitude, String longitude, String address, String detailAddress) {
        OkGo.<BaseResponse>post("https://api.delivery-app.example/v1/entry")
                .tag(this)
                .params("method", Method.USER_SEARCH_ADDRESS)
                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("address", address)
                .params("detail_address", detailAddress)
                .params("sign", "method,latitude,longitude,address,detail_address")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (!response.isSuccessful()) {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }
}
