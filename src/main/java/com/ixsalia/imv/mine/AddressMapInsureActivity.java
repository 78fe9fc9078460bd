/*
 * Lets the user confirm an address by panning a map under a fixed pin. The incoming "location"
 * bean fills the labels, mLatLng, mAdName and mAdDetail. When the map loads, the camera moves to
 * that point, and each later camera stop reverse-geocodes the point under the pin and overwrites
 * those three fields. The load listener and the camera listener share mIsNeedGeo so that the
 * programmatic first move skips one lookup. confirm() copies the fields back into the bean, posts
 * them to the server, and then either opens the edit screen or returns the bean to the caller,
 * depending on the "type" extra.
 */
package com.ixsalia.imv.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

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
import com.amap.api.maps.model.animation.Animation;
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
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.EditAddressActivity;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivityAddressMapInsureBinding;

import java.util.ArrayList;

/**
 * @Description: 地图选点确认地址activity
 */

public class AddressMapInsureActivity extends BaseActivity {

    private ActivityAddressMapInsureBinding binding;
    /**
     * Fetched from the fm_map fragment in initMap; addMarkerInScreenCenter and addMakers use it
     * without a null check.
     */
    private AMap mMap;
    /**
     * Created by the first addMarkerInScreenCenter call with isShowWindow true and reused
     * afterwards; it is pinned to the same pixel as the map center, so it stays put while the map
     * pans.
     */
    private Marker mDefaultMarker;
    /**
     * 是否需要逆地址搜索
     */
    private boolean mIsNeedGeo;
    /**
     * The point confirm() writes back; it is null until a bean arrives or a lookup sets it, and
     * confirm() does nothing while it is null.
     */
    private LatLng mLatLng;
    /**
     * City exactly as the caller passed it, used as the POI search city; the preference fallback
     * in initData only changes the label, never this field.
     */
    private String mCity;
    /**
     * 地名称
     */
    private String mAdName;
    /**
     * 地址详情
     */
    private String mAdDetail;
    /**
     * From the "type" extra, defaulting to 0; only the value 1 makes confirm() open the edit
     * screen instead of returning a result.
     */
    private int type;
    /**
     * The caller's bean; confirm() mutates this same object and forwards it.
     */
    private MapAddressBean mMapAddressBean;

    public AddressMapInsureActivity() {
        // Starts true so that user-driven camera moves trigger reverse geocoding; only the
        // map-load handler and the POI result switch it off, and each time only for one camera
        // stop.
        mIsNeedGeo = true;
    }

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_map_insure);
        binding.setView(this);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        // 设置顶部栏
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMapAddressBean = getIntent().getParcelableExtra("location");
        mCity = getIntent().getStringExtra("city");
        // An empty or missing "city" extra falls back to the value stored under "city_admin_new"
        // in preferences.
        if ("".equals(mCity) || mCity == null) {
            binding.tvCity.setText(SPUtils.getInstance().getString("city_admin_new"));
        } else {
            binding.tvCity.setText(mCity);
        }
        // Without a "location" extra, mMapAddressBean stays null and confirm() does nothing.
        if (mMapAddressBean != null) {
            binding.tvAddressName.setText(mMapAddressBean.getAddressName());
            binding.tvAddressDetail.setText(mMapAddressBean.getAddressDetail());
            mLatLng = new LatLng(mMapAddressBean.getLat(), mMapAddressBean.getLng());
            mAdName = mMapAddressBean.getAddressName();
            mAdDetail = mMapAddressBean.getAddressDetail();
        }
        // Runs after the bean fields are set because the map-load listener reads mLatLng and
        // mAdName.
        initMap();
    }

    public void search() {
        finish();
    }

    public void locationSelf() {
        // Moves back to the originally passed point at zoom 17; because mIsNeedGeo is normally
        // true by then, that camera stop reverse-geocodes the point again and replaces the name
        // the bean came with.
        if (mMapAddressBean != null) {
            setMapCenter(mMapAddressBean.getLat(), mMapAddressBean.getLng());
        }
    }

    /**
     * 确认地址
     */
    public void confirm() {
        // The bean is changed in place, so whoever receives it next sees the new coordinates and
        // names.
        if (mLatLng != null && mMapAddressBean != null) {
            mMapAddressBean.setLat(mLatLng.latitude);
            mMapAddressBean.setLng(mLatLng.longitude);
            mMapAddressBean.setAddressName(mAdName);
            mMapAddressBean.setAddressDetail(mAdDetail);
            // Type 1 opens EditAddressActivity with type 3, business 1, mode true and the name,
            // contact and fullAddress extras passed through unchanged; any other type returns the
            // bean under "result" with result code 0.
            if (type == 1) {
                // The upload is asynchronous and the screen finishes right after, so navigation
                // does not wait for or depend on its outcome.
                getPushSearchAddress(String.valueOf(mLatLng.latitude),
                        String.valueOf(mLatLng.longitude),
                        mAdName,
                        mAdDetail);
                Bundle bundle =new Bundle();
                bundle.putInt("type",3);
                bundle.putInt("business",1);
                bundle.putString("name",getIntent().getStringExtra("name"));
                bundle.putString("contact",getIntent().getStringExtra("contact"));
                bundle.putBoolean("mode", true);
                bundle.putParcelable("result", mMapAddressBean);
                bundle.putString("fullAddress",getIntent().getStringExtra("fullAddress"));
                ActivityUtils.startActivity(bundle, this, EditAddressActivity.class);
                finish();
            } else {
                getPushSearchAddress(String.valueOf(mLatLng.latitude),
                        String.valueOf(mLatLng.longitude),
                        mAdName,
                        mAdDetail);
                Intent intent = new Intent();
                intent.putExtra("result",mMapAddressBean);
                setResult(0,intent);
                finish();
            }
        }
    }

    private void initMap() {
        if (mMap == null) {
            // The cast requires fm_map in the layout to be a SupportMapFragment; the map is
            // fetched once and kept.
            mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fm_map)).getMap();
        }
        final UiSettings uiSettings = mMap.getUiSettings();
        // 不显示比例尺
        uiSettings.setScaleControlsEnabled(false);
        // 设置缩放大小键不显示
        uiSettings.setZoomControlsEnabled(false);
        // 禁止旋转
        uiSettings.setRotateGesturesEnabled(false);
        // 禁止倾斜手势
        uiSettings.setTiltGesturesEnabled(false);
        // 修改最小缩放级别
        mMap.setMinZoomLevel(10f);
        // 修改最大缩放级别
        mMap.setMaxZoomLevel(20f);
        // Places the map center at the horizontal middle of the screen, 170 dp from the top, which
        // is the same pixel the marker is pinned to, so the camera target is the point under the
        // pin.
        mMap.setPointToCenter(ScreenUtils.getScreenWidth() / 2, ConvertUtils.dp2px(170));
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_review));
        style.strokeColor(getResources().getColor(android.R.color.transparent));
        style.strokeWidth(0);
        style.radiusFillColor(getResources().getColor(android.R.color.transparent));
        style.anchor(0.5f, 1f);
        mMap.setMyLocationStyle(style);
        style.showMyLocation(false);
        // With the location layer disabled, the style configured above is not shown and no device
        // position feeds into the picked address.
        mMap.setMyLocationEnabled(false);
        mMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // While the user drags, the info window is hidden so the old address disappears
                // until the new lookup finishes.
                if (mIsNeedGeo) {
                    addMarkerInScreenCenter(false, "");
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (mIsNeedGeo) { //是否需要逆地址查询
                    // The camera target is the point under the pin, so this looks up the address
                    // the pin shows, while the jump animation runs alongside the lookup.
                    getAddress(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    startJumpAnimation();
                } else {
                    // A move made while the flag is false uses up the flag here and turns it back
                    // on, so exactly one camera stop skips the lookup.
                    mIsNeedGeo = true;
                }
            }
        });
        mMap.addOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Shows the pin with the incoming name before moving and clears mIsNeedGeo, so the
                // move's camera stop keeps that name instead of geocoding it; with no point passed
                // there is no move, and the first user pan becomes the stop that is skipped.
                if (getIntent() != null) {
                    LatLng entrustLatLng = mLatLng;
                    mIsNeedGeo = false;
                    addMarkerInScreenCenter(true, mAdName);
                    if (entrustLatLng != null) {
                        setMapCenter(entrustLatLng.latitude, entrustLatLng.longitude);
                    }
                }
            }
        });
    }

    private void setMapCenter(double latitude, double longitude) {
        // Zoom is fixed at 17; nothing happens before the map exists.
        if (mMap != null) mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17.0f));
    }

    /**
     * The first call with true creates the marker at the fixed center pixel and installs the info
     * window adapter; later calls with true only swap the snippet text, and false only hides the
     * window of an existing marker.
     */
    private void addMarkerInScreenCenter(boolean isShowWindow, String text) {
        if (isShowWindow) {
            if (mDefaultMarker == null) {
                MarkerOptions options = new MarkerOptions()
                        .snippet(text)
                        .anchor(0.5f, 1f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon));
                mDefaultMarker = mMap.addMarker(options);
                // Pixel positioning keeps the marker at a screen spot rather than at a map
                // coordinate, so it stays still while the map moves underneath.
                mDefaultMarker.setPositionByPixels(ScreenUtils.getScreenWidth() / 2, ConvertUtils.dp2px(170));
                MyInfoWindowAdapter adapter = new MyInfoWindowAdapter(this);
                mMap.setInfoWindowAdapter(adapter);
            } else {
                mDefaultMarker.setSnippet(text);
            }
            // Shows the window that MyInfoWindowAdapter builds from the current snippet.
            mDefaultMarker.showInfoWindow();
        } else {
            mDefaultMarker.hideInfoWindow();
        }
    }

    /**
     * Adds a pick-up icon at latLng and a receive icon at latLng2, both anchored at the bottom
     * center; they are not stored, so nothing here removes them.
     */
    public void addMakers(LatLng latLng, LatLng latLng2) {

        mMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 1f)
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_pick)));

        mMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 1f)
                .position(latLng2)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_receive)));

    }

    public void startJumpAnimation() {

        // Aims 80 dp above the marker's current screen position and converts that back to map
        // coordinates, so the height of the jump is the same at any zoom.
        if (mDefaultMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mDefaultMarker.getPosition();
            Point point = mMap.getProjection().toScreenLocation(latLng);
            point.y -= ConvertUtils.dp2px(80);
            LatLng target = mMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // The fraction is 0 at input 0, 0.375 at 0.25, 0.5 at 0.5, about 0.067 at 0.75 and 0
            // at 1, so the marker rises halfway toward the 80 dp target and drops back to where it
            // started.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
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

    private void getAddress(final double latitude, final double longitude) {
        GeocodeSearch geocodeSearch = null;
        try {
            // A new GeocodeSearch is made for each call; if construction throws, the lookup is
            // dropped and the labels keep their old text.
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
                if (code == AMapException.CODE_AMAP_SUCCESS && regeocodeResult.getRegeocodeAddress() != null) {
                    // Each replace removes every occurrence of the province, city and district
                    // strings; for example, "ProvCityDistMain Rd 5" with province "Prov", city
                    // "City" and district "Dist" becomes "Main Rd 5".
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress().replace(regeocodeResult.getRegeocodeAddress().getProvince(), "").replace(regeocodeResult.getRegeocodeAddress().getCity(), "").replace(regeocodeResult.getRegeocodeAddress().getDistrict(), "");
                    // Only a successful result changes state: the detail is cleared because the
                    // geocoder gives a single line, and mLatLng moves to the looked-up point so
                    // confirm() saves what the pin shows.
                    mAdName = address;
                    mAdDetail = "";
                    mLatLng = new LatLng(latitude,longitude);
                    binding.tvAddressName.setText(mAdName);
                    binding.tvAddressDetail.setText("");
                    addMarkerInScreenCenter(true, address);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        // Searches within 50 m of the point; "autonavi" marks the coordinates as being in the
        // map's own coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 50, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    private void getNearPoi(double latitude, double longitude) {
        String currentCity = mCity;
        // 检索类型 城市检索 地点检索
        String key = binding.edtSearch.getText().toString();
        PoiSearch.Query query = new PoiSearch.Query(key, "", currentCity);
        query.setPageSize(20);
        query.setPageNum(1);
        query.setDistanceSort(false);//是否按距离排序
        query.setExtensions("all");
        PoiSearch poiSearch = null;
        if (latitude != 0) {
            query.setLocation(new LatLonPoint(latitude, longitude));
        }
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        if (TextUtils.isEmpty(key)) {
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude,longitude), 2000));
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                if (poiResult == null || poiResult.getQuery().queryEquals(query)) {
                    if (resultCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
                        LogUtils.e(poiResult.toString());
                        ArrayList<PoiItem> pois = poiResult.getPois();
                        if (pois != null && pois.size() > 0) {
                            PoiItem poiItem = pois.get(0);
                            mAdName = poiItem.getTitle();
                            mAdDetail = "";
                            mLatLng = new LatLng(poiItem.getLatLonPoint().getLatitude(),
                                    poiItem.getLatLonPoint().getLongitude());
                            mIsNeedGeo = false;
                            setMapCenter(poiItem.getLatLonPoint().getLatitude(),
                                    poiItem.getLatLonPoint().getLongitude());
                            addMarkerInScreenCenter(true, poiItem.getTitle());
                        }
                    } else {
                        addMarkerInScreenCenter(true, "检索失败，请重试");
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Builds the info window from the marker's snippet; because getInfoContents returns null, the
     * view from getInfoWindow is the only content.
     */
    private static class MyInfoWindowAdapter implements AMap.InfoWindowAdapter {

        private Context mContext;

        public MyInfoWindowAdapter(Context context) {
            mContext = context;
        }

        private View mView;

        @Override
        public View getInfoWindow(Marker marker) {
            // A fresh view is inflated for each request and kept in mView so that render() can
            // fill it; render() does nothing before the first inflate.
            mView = LayoutInflater.from(mContext).inflate(R.layout.search_info_window, null);
            render(marker);
            return mView;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        public void render(Marker marker) {
            if (mView != null) {
                TextView textView = mView.findViewById(R.id.tv_content);
                textView.setText(marker.getSnippet());
            }
        }
    }


    /**
     * 根据经纬度搜索
     * @param latitude 参与地址搜索的纬度
     * @param longitude 参与地址搜索的经度
     * @param address 参与地址搜索的地点名称
     * @param detailAddress 参与地址搜索的详细地址
     */
    public void getPushSearchAddress(String latitude,String longitude,String address,String detailAddress) {
        // Posts the confirmed point and names as form parameters, with sign listing the parameter
        // names in order; the tag ties the request to this activity.
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")//
                .tag(this)//
                .params("method", Method.USER_SEARCH_ADDRESS)
                .params("latitude",latitude)
                .params("longitude",longitude)
                .params("address",address)
                .params("detail_address",detailAddress)
                .params("sign", "method,latitude,longitude,address,detail_address")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // Only a response that is not successful has an effect, a short toast of
                        // the server message; a successful response changes nothing.
                        if (!response.isSuccessful()){
                            ToastUtils.showShort(response.body().getMsg());
                            return;
                        }

                    }
                });
    }


}
