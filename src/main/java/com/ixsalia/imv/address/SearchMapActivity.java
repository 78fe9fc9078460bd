/*
 * Lets the user pick an address on a map and returns it to the caller as a MapAddressBean under
 * the extra "result". The start point comes from the launching intent's lat and lng. When lat is
 * 0, it comes instead from a one-shot location fix, reached through checkPermission, then
 * locationPermission, then initLocation. Each setMapCenter call moves the camera, and every
 * finished camera move runs getAddress, which updates the centre marker's text, and getNearPoi,
 * which refills the list with nearby POIs. Tapping a row, or getting a result back from
 * SearchAddressInMapActivity, finishes the activity with that bean; mCity, mLat and mLng are
 * shared by the search button, the POI query and the relocate button.
 */
package com.ixsalia.imv.address;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.map.LocationHelper;
import com.hl.map.MapInitializer;
import com.hl.utils.GPSUtils;
import com.hl.utils.Utils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.adapter.AddressSearchAdapter;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivitySearchMapBinding;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 地图搜索
 */
public class SearchMapActivity extends BaseActivity {

    private ActivitySearchMapBinding binding;

    /**
     * Request code for SearchAddressInMapActivity; onActivityResult matches it to forward that
     * screen's chosen address back to this activity's caller.
     */
    private final int REQUEST_MAP_CODE = 202;

    @Override
    public void getContentLayout() {
        binding = ActivitySearchMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {

        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        // The toolbar is stretched by the status bar height on top of its 45dp, so its content
        // stays below the status bar.
        layoutParams.height = ConvertUtils.dp2px(45) + Utils.getStatusBarHeight();
        binding.toolbar.setLayoutParams(layoutParams);

        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivLocationCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recentres on mLat/mLng, which hold the intent's coordinates or the latest
                // location fix; while neither is known both are still 0.
                setMapCenter(mLat, mLng);
            }
        });

        // The map is set up before the intent fields are read; this order is harmless because no
        // camera move happens before setMapCenter is called below.
        initMap();
        mCity = getIntent().getStringExtra("city");
        mLocation = getIntent().getStringExtra("address");
        mLat = getIntent().getDoubleExtra("lat", 0);
        mLng = getIntent().getDoubleExtra("lng", 0);



        binding.rvAddress.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL, R.drawable.shape_divider, 45, 15));
        mAddressSearchAdapter = new AddressSearchAdapter();
        // The empty view also appears when getNearPoi clears the list with setList(null) after a
        // failed search.
        mAddressSearchAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无地址", R.mipmap.empty_address));
        binding.rvAddress.setAdapter(mAddressSearchAdapter);

        mAddressSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A true from Utils.isFastClick for this view id drops the tap, so a quick double
                // tap cannot set the result and finish twice.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                MapAddressBean mapAddressBean = mAddressSearchAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("result", mapAddressBean);
                // The picked bean is sent under "result" with RESULT_CANCELED; onActivityResult
                // forwards a SearchAddressInMapActivity pick with the same code, so callers get
                // both kinds of pick the same way.
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

        // A latitude of exactly 0 is read as "no coordinates passed", because getDoubleExtra falls
        // back to 0 when lat is missing.
        if (mLat != 0){
            // The marker is created with the passed address right away; the reverse geocode that
            // follows the camera move then replaces its text.
            addMarkerInScreenCenter(mLocation);
            setMapCenter(mLat, mLng);
        }else if (PermissionUtils.isGranted("LOCATION")){
            // With permission already granted, only the GPS switch and the location fix remain to
            // be handled.
            checkPermission();
        }else {
            // Without permission, a prompt is shown first; confirm starts checkPermission, while
            // cancel just dismisses it, leaving the map uncentred and the list empty.
            AnyLayer.dialog(SearchMapActivity.this).setBackgroundDimDefault()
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
                            //go to 定位...
                            checkPermission();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("为了验证用户真实性，选择地址需要获取您手机定位权限！");
                        }
                    })
                    .show();
        }

        binding.edtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Coordinates go as strings, so the receiving screen must parse them; key is the
                // address from the launch intent, not one found later by location.
                bundle.putString("lat", String.valueOf(mLat));
                bundle.putString("lng", String.valueOf(mLng));
                bundle.putString("key", getIntent().getStringExtra("address"));
                // The pick made there comes back through onActivityResult with REQUEST_MAP_CODE.
                ActivityUtils.startActivityForResult(bundle, SearchMapActivity.this, SearchAddressInMapActivity.class, REQUEST_MAP_CODE);
            }
        });
    }

    /**
     * Checks the GPS switch before the permission; if GPS is off, the user is sent to turn it on,
     * and onActivityResult resumes with locationPermission on return.
     */
    private void checkPermission() {
        if (GPSUtils.isOPen(this)){
            locationPermission();
        }else {
            AnyLayer.dialog(SearchMapActivity.this).setBackgroundDimDefault()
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
                            //go to 定位...
                            GPSUtils.openGPS(SearchMapActivity.this);
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("为了验证用户真实性，选择地址需要获取您手机定位权限！");
                        }
                    })
                    .show();
        }
    }

    private void locationPermission() {
        // Either branch ends in initLocation; the request branch gets there only after the user
        // grants permission.
        if (!PermissionUtils.isGranted("LOCATION")) {
            PermissionUtils.permission("LOCATION").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    initLocation();
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {
                    // On denial, the back key cannot close this dialog; confirm opens the app's
                    // settings page with REQUEST_CODE_SETTING, and cancel only dismisses it.
                    AnyLayer.dialog(SearchMapActivity.this).setBackgroundDimDefault()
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
                                public void onClick(Layer layer, View v) {
                                    // A single listener serves both buttons, so the view id
                                    // decides whether settings are opened.
                                    if (v.getId() == R.id.tv_confirm) {
                                        AppUtils.launchAppDetailsSettings(SearchMapActivity.this, REQUEST_CODE_SETTING);
                                    }
                                }
                            }, R.id.tv_cancel, R.id.tv_confirm)
                            .addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(@NonNull Layer layer) {
                                    TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                    TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                    TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                                    tvTitle.setText("温馨提示");
                                    tvMessage.setText("为了验证用户真实性，选择地址需要获取您手机定位权限！ 是否去设置");
                                    tvConfirm.setText("去设置");
                                }
                            })
                            .show();
                }
            }).request();
        } else {
            initLocation();
        }
    }

    /**
     * The helper is obtained through AppInitializer from MapInitializer, which returns the
     * already-created component if there is one.
     */
    private void initLocation() {
        // 封装的定位辅助
        LocationHelper locationHelper = AppInitializer.getInstance(com.blankj.utilcode.util.Utils.getApp())
                .initializeComponent(MapInitializer.class);
        // Helper and listener are stored so onDestroy can detach the listener if no fix ever
        // arrives.
        mLocationHelper = locationHelper;
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Any other error code is only logged; the listener stays attached and waits
                    // for a later callback.
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        //可在其中解析aMapLocation获取相应内容。
                        double lat = aMapLocation.getLatitude();
                        double lng = aMapLocation.getLongitude();
                        // The fix is also saved to SPUtils under city, lat and lng, with
                        // coordinates stored as strings.
                        SPUtils.getInstance().put("city", aMapLocation.getCity());
                        SPUtils.getInstance().put("lat", String.valueOf(lat));
                        SPUtils.getInstance().put("lng", String.valueOf(lng));
                        // mCity is updated here so the POI search run by the coming camera move is
                        // scoped to the located city.
                        mCity = aMapLocation.getCity();
                        mLocation = aMapLocation.getAddress();
                        mLat = lat;
                        mLng = lng;
                        // Detaching after the first successful fix makes this a one-shot location:
                        // later fixes do not pull the map away from where the user has panned.
                        locationHelper.removeLocationListener(this);
                        // Moving the camera ends in onCameraChangeFinish, which loads the address
                        // and nearby POIs for this point.
                        setMapCenter(mLat, mLng);
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };
        locationHelper.setMapLocationListener(mLocationListener);
        locationHelper.start();
    }

    /**
     * 调用系统权限设置界面时在 {@link androidx.fragment.app.FragmentActivity#onActivityResult(int, int, Intent)} 里判断使用
     */
    private final int REQUEST_CODE_SETTING = 886;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the GPS page or from app settings re-runs locationPermission; the GPS
        // switch itself is not checked again here.
        if (requestCode == GPSUtils.GPS_REQUEST_CODE) {
            locationPermission();
        } else if (requestCode == REQUEST_CODE_SETTING) {
            locationPermission();
        }

        // A null intent here means the search screen returned nothing to pass on, so this activity
        // stays open.
        if (requestCode == REQUEST_MAP_CODE && data != null){
            MapAddressBean mapAddressBean = data.getParcelableExtra("result");
            Intent intent = new Intent();
            intent.putExtra("result", mapAddressBean);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    private LocationHelper mLocationHelper;
    private AMapLocationListener mLocationListener;

    @Override
    protected void onDestroy() {
        // Both must be non-null, which is only true once initLocation has run.
        if (mLocationHelper != null && mLocationListener != null) {
            mLocationHelper.removeLocationListener(mLocationListener);
        }
        super.onDestroy();
    }

    /**
     * Set in initMap from the map fragment; the other map methods all use it.
     */
    private AMap mAMap;

    private AddressSearchAdapter mAddressSearchAdapter;

    private void initMap() {
        // The map lives in the layout's fragment with id fl_map; initMap then uses mAMap without a
        // null check.
        SupportMapFragment fl_map = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fl_map);
        if (fl_map != null) {
            mAMap = fl_map.getMap();
        }
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        // The camera target is pinned to horizontal screen centre and 170dp down;
        // addMarkerInScreenCenter places the marker at the same pixel point, so the marker always
        // marks the point being looked up.
        mAMap.setPointToCenter(ScreenUtils.getScreenWidth() / 2, ConvertUtils.dp2px(170));
        mAMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Fires after any pan, zoom or moveCamera, so every stop triggers one reverse
                // geocode and one POI search for the new centre.
                getAddress(cameraPosition.target.latitude, cameraPosition.target.longitude);
                getNearPoi(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        });
    }

    //定位
    private Marker mDefaultMarker;

    private void addMarkerInScreenCenter(String address) {
        // Only one marker is created; later calls just change its text.
        if (mDefaultMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions().snippet(address);
            markerOptions.anchor(0.5f, 1.0f);// 设置锚点
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon));
            mDefaultMarker = mAMap.addMarker(markerOptions);//添加一个默认的marker

            //手动设置Marker位置，终生在地图屏幕中心点(单位:像素)
            mDefaultMarker.setPositionByPixels(ScreenUtils.getScreenWidth() / 2, ConvertUtils.dp2px(170));
            // The adapter is set once, together with the first marker, and renders the marker's
            // snippet.
            MyInfoWindowAdapter myInfoWindowAdapter = new MyInfoWindowAdapter(SearchMapActivity.this);
            //消息窗口的监听
            mAMap.setInfoWindowAdapter(myInfoWindowAdapter);
        } else {
            mDefaultMarker.setSnippet(address);
        }

        // Showing the info window again makes the adapter rebuild it, so the new snippet is
        // displayed.
        mDefaultMarker.showInfoWindow();
    }

    /**
     * 修改地图中心点
     */
    private void setMapCenter(double lat, double lng) {
        if (mAMap != null) {
            // Zoom is fixed at 17 on every recentre, which also resets any zoom the user chose.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,lng), 17));
        }
    }

    private void getNearPoi(double lat, double lng) {
        // Empty keyword plus a fixed list of POI type codes, limited to mCity, so results depend
        // only on type and place.
        PoiSearch.Query query = new PoiSearch.Query("", "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150100|150200|150400|150900|160100|160500|160600|190403|991400", mCity);
        // keyWord表示搜索字符串，
        // 第二个参数表示POI搜索类型，二者选填其一
        // cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        query.setDistanceSort(true);//设置查询是否按照距离排序。
        query.setExtensions("all");  //结果内容设置成全部，就是说既有搜索关键字的内容，也有附近地址内容。
        // The sort-by-distance point is set only for a non-zero latitude, while the 2000 m search
        // bound below is always set.
        if (lat != 0) {
            query.setLocation(new LatLonPoint(lat, lng));
        }
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        // The radius is the 2000 passed to SearchBound, around the same centre point.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 2000));//设置周边搜索的中心点以及半径
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int code) {
                // Results are used only when they belong to this query; a null result goes through
                // and, failing the check below, clears the list.
                if (poiResult == null || poiResult.getQuery().queryEquals(query)) {
                    if (code == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
                        //搜索poi的结果
                        ArrayList<PoiItem> poiItems = poiResult.getPois();
                        List<MapAddressBean> mapAddressBeans = new ArrayList<>();
                        if (poiItems != null) {
                            for (int i = 0; i < poiItems.size(); i++) {
                                PoiItem poiItem = poiItems.get(i);
                                // POIs without coordinates, or with latitude 0, are skipped, so
                                // the list may hold fewer than the 20 requested.
                                if (poiItem.getLatLonPoint() == null || poiItem.getLatLonPoint().getLatitude() == 0){
                                    continue;
                                }
                                MapAddressBean mapAddressBean = new MapAddressBean(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle(), poiItem.getSnippet());
                                mapAddressBeans.add(mapAddressBean);
                            }
                        }
                        // Replaces the list; no pages after the first are loaded.
                        mAddressSearchAdapter.setList(mapAddressBeans);
                    }else {
                        // Any failure clears the list, which shows the empty view.
                        mAddressSearchAdapter.setList(null);
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    private void getAddress(double lat, double lng) {
        GeocodeSearch geocoderSearch = null;
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // Only a successful lookup changes the marker; on failure it keeps its previous
                // text.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult.getRegeocodeAddress() != null) {
                    // Province, city and district names are removed from the formatted address,
                    // e.g. "ProvA CityB DistC Road 1" becomes "Road 1".
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress().replace(regeocodeResult.getRegeocodeAddress().getProvince(), "").replace(regeocodeResult.getRegeocodeAddress().getCity(), "").replace(regeocodeResult.getRegeocodeAddress().getDistrict(), "");
                    // Creates the marker on the first lookup when no coordinates were passed;
                    // otherwise only updates its text.
                    addMarkerInScreenCenter(address);//再加一个默认的Marker显示地址
                }
            }
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
        // Looks up within 200 around the point, given in GeocodeSearch.AMAP coordinates, the same
        // system the map camera reports.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * City name for the POI search; comes from the intent's "city" or from a location fix.
     */
    private String mCity;
    private String mLocation;
    /**
     * Map centre for the relocate button and the search screen; 0 means not yet known.
     */
    private double mLat;
    private double mLng;

    /**
     * Supplies the marker's whole info window from search_info_window, with its text taken from
     * the marker snippet.
     */
    private static class MyInfoWindowAdapter implements AMap.InfoWindowAdapter {

        private Context mContext;
        private View mView;

        public MyInfoWindowAdapter(Context context) {
            super();
            mContext = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // A new view is inflated for each request, so the window always shows the snippet as
            // it is at that moment.
            mView = LayoutInflater.from(mContext).inflate(R.layout.search_info_window, null);
            render(marker);
            return mView;
        }

        public void render(Marker marker) {
            if (mView != null) {
                TextView tv_content = mView.findViewById(R.id.tv_content);
                tv_content.setText(marker.getSnippet());
            }
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Returning null keeps the default content, but it is not used because getInfoWindow
            // already supplies the whole window.
            return null;
        }
    }

}
