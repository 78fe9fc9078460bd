/*
 * Hosts an AMap map inside a parent HomeFragment, which it reaches by casting its parent. The map
 * is set up when the view is created and again on each location-permission event from EventBus,
 * and it tracks the device location. Each usable fix is saved to SPUtils and the parent's
 * mCurrentLat/mCurrentLng, and can drive the marker and camera. It manages two markers:
 * mDefaultMarker for the current or pick point, and mPickMarker for a confirmed pick address.
 * insurePickAddress removes the default marker, and addMarkerInScreenCenter drops the pick marker
 * once the parent has no pick address.
 */
package com.ixsalia.imv.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.main.event.PermissionLocationSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMapFragment extends SupportMapFragment {

    //定义地图相关
    private AMap mMap;
    //定位点的小图标
    private Marker mDefaultMarker;
    //选取点的小图标
    private Marker mPickMarker;
    /**
     * Counts fixes with a nonzero latitude and is never reset, so a value of 1 marks the first
     * usable fix, the only one that triggers getAdmin.
     */
    private int isGetMyLocation = 0;
    //定位监听是否已添加到 mMap
    private boolean mLocationListenerAdded = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered here and unregistered in onDestroyView, so permission events reach initMap
        // only while the map view exists.
        EventBus.getDefault().register(this);
        //初始化地图
        initMap();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because initMap changes map UI; it re-runs setup after permission is
     * granted so the location layer can start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationPermissionSuccess(PermissionLocationSuccessEvent event) {
        //初始化地图
        initMap();
    }

    private void initMap() {
        //声明SDK时必须调用；第二个参数为是否包含离线地图包，建议默认传 true
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        //声明SDK时必须调用；传true 表示用户已经同意隐私政策
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        //初始化地图
        if (mMap == null) {
            // The map is fetched once and kept, so repeated initMap calls reuse the same AMap and
            // only reapply settings.
            mMap = getMap();
        }
        //设置地图UI
        UiSettings uiSettings = mMap.getUiSettings();
        //比例尺控件
        uiSettings.setScaleControlsEnabled(false);
        //缩放
        uiSettings.setZoomControlsEnabled(false);
        //手势旋转
        uiSettings.setRotateGesturesEnabled(false);
        //倾斜
        uiSettings.setTiltGesturesEnabled(false);
        //固定点在屏幕中间
        mMap.setPointToCenter(ScreenUtils.getScreenWidth() / 2, ConvertUtils.dp2px(180 - 7));
        //缩放级别范围
        mMap.setMinZoomLevel(10);
        // The camera zoom of 17 used by setMapCenter falls inside this 10–20 range.
        mMap.setMaxZoomLevel(20);
        //地图定位样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //定位类型
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //使用 一个dot icon来描绘定位点
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon));
        //设置定位圆的边框颜色
        myLocationStyle.strokeColor(getResources().getColor(android.R.color.transparent));
        //设置定位圆的边框宽度
        myLocationStyle.strokeWidth(0);
        //设置定位圆的填充颜色
        myLocationStyle.radiusFillColor(getResources().getColor(android.R.color.transparent));
        //设置图片的锚定位置（在icon的底部中心）
        myLocationStyle.anchor(0.5f, 1f);
        //不显示定位点
        myLocationStyle.showMyLocation(false);
        // The built-in dot is hidden by showMyLocation(false); the custom marker from
        // addMarkerInScreenCenter marks the position instead, while location updates still arrive.
        mMap.setMyLocationStyle(myLocationStyle);
        //显示定位蓝点
        mMap.setMyLocationEnabled(true);
        // initMap can run more than once, and this flag stops a second listener from being added,
        // which would double the count and the getAdmin call.
        if (mLocationListenerAdded) {
            return;
        }
        mLocationListenerAdded = true;
        mMap.addOnMyLocationChangeListener(location -> {
            // A reading with latitude exactly 0 is treated as no fix and skipped entirely.
            if (location.getLatitude() != 0) {
                isGetMyLocation++;

                String lat = String.valueOf(location.getLatitude());
                String lng = String.valueOf(location.getLongitude());

                // Saved as strings under the keys "lat" and "lng" for later reads outside this
                // fragment.
                SPUtils.getInstance().put("lat", lat);
                SPUtils.getInstance().put("lng", lng);

                // Skips the update when the fragment is detached; requireParentFragment then
                // assumes the parent is a HomeFragment.
                if (getActivity() != null) {
                    HomeFragment fragment = (HomeFragment) requireParentFragment();
                    fragment.mCurrentLat = location.getLatitude();
                    fragment.mCurrentLng = location.getLongitude();
                    LogUtils.e(fragment.mIsRequestDefaultAddress, fragment.mDefaultAddress == null);
                    // Requesting with no default address yet: the marker and camera follow each
                    // fix, with getAdmin only on the first. Not requesting: they also follow each
                    // fix. Requesting with a default already loaded: only the coordinates are
                    // stored.
                    if (fragment.mIsRequestDefaultAddress && fragment.mDefaultAddress == null) {
                        // 仅在首次定位成功时请求
                        if (isGetMyLocation == 1) {
                            fragment.getAdmin(lat, lng);
                        }
                        addMarkerInScreenCenter();
                        setMapCenter(location.getLatitude(), location.getLongitude());
                    } else if (!fragment.mIsRequestDefaultAddress){
                        addMarkerInScreenCenter();
                        setMapCenter(location.getLatitude(), location.getLongitude());
                    }
                }
            }

        });
    }

    /**
     * 在取货地址或当前位置添加/更新定位标记
     */
    public void addMarkerInScreenCenter() {
        if(null == mMap){
            return;
        }

        // Defaults used when no coordinates are available; with no pick address and zero current
        // coordinates, the marker is placed at (0, 0).
        String dispatcher_time = "";
        String dispatcher_num = "";
        double latitude = 0;
        double longitude = 0;

        HomeFragment homeFragment = (HomeFragment) requireParentFragment();
        if (null != homeFragment) {
            // Removes the pick marker once the parent's pick address is cleared, so the default
            // marker takes its place.
            if(null != mPickMarker && homeFragment.mPickAddress == null){
                mPickMarker.remove();
                mPickMarker = null;
            }

            //指定位置
            dispatcher_num = String.format(getString(R.string.dispatcher_count), homeFragment.getCurrentDispatcherNum());
            dispatcher_time = String.format("%s分钟\n预计接单", homeFragment.getReceiveTimePre());

            if (homeFragment.mPickAddress != null) {
                // The pick address takes priority; its lat and lng strings must parse as doubles,
                // or parseDouble throws.
                latitude = Double.parseDouble(homeFragment.mPickAddress.lat);
                longitude = Double.parseDouble(homeFragment.mPickAddress.lng);
            } else if (homeFragment.mCurrentLat != 0 && homeFragment.mCurrentLng != 0) {
                latitude = homeFragment.mCurrentLat;
                longitude = homeFragment.mCurrentLng;
            }
        }
        //地图中心点 自定义小蓝点
        if(null == mDefaultMarker) {
            MarkerOptions option = new MarkerOptions()
                    .snippet(dispatcher_num)
                    .title(dispatcher_time)
                    .anchor(0.5f, 1f)
                    .position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon));
            mDefaultMarker = mMap.addMarker(option);
            //这里声明了地图的Info浮窗，进行一些设置
            MyInfoWindowAdapter mInfoWindowAdapter = new MyInfoWindowAdapter(getContext());
            mMap.setInfoWindowAdapter(mInfoWindowAdapter);
        }else {
            mDefaultMarker.setSnippet(dispatcher_num);
            mDefaultMarker.setTitle(dispatcher_time);
            mDefaultMarker.setPosition(new LatLng(latitude, longitude));
        }
        // Re-showing the info window makes the adapter redraw it with the current title (time) and
        // snippet (dispatcher count).
        mDefaultMarker.showInfoWindow();
    }

    public void setMapCenter(double latitude, double longitude){
        if(null != mMap){
            // Jumps without animation to the point at zoom 17; it does nothing before the map
            // exists.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17));
        }
    }

    /**
     * Replaces the default marker with a pick marker at the given coordinates; its info window
     * shows the same dispatcher count and receive time.
     */
    public void insurePickAddress(double latitude, double longitude) {
        if(null == mMap){
            return;
        }

        if (null != mDefaultMarker) {
            mDefaultMarker.remove();
            mDefaultMarker = null;
        }

        String dispatcher_num;
        String dispatcher_time;

        HomeFragment homeFragment = (HomeFragment) requireParentFragment();
        //指定位置
        dispatcher_num = String.format(getString(R.string.dispatcher_count), homeFragment.getCurrentDispatcherNum());
        dispatcher_time = String.format("%s分钟\n预计接单", homeFragment.getReceiveTimePre());

        if(null == mPickMarker) {
            MarkerOptions option = new MarkerOptions()
                    .snippet(dispatcher_num)
                    .title(dispatcher_time)
                    .anchor(0.5f, 1f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_pick))
                    .position(new LatLng(latitude, longitude));
            mPickMarker = mMap.addMarker(option);
            LogUtils.e("设置移动");

            // The map holds a single info-window adapter, so this replaces MyInfoWindowAdapter;
            // both inflate pick_info_window with title as time and snippet as count.
            mMap.setInfoWindowAdapter(new AMap.ImageInfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pick_info_window, null);
                    TextView tv_dispatcher_time = view.findViewById(R.id.tv_dispatcher_time);
                    TextView tv_dispatcher_num = view.findViewById(R.id.tv_dispatcher_num);

                    tv_dispatcher_time.setText(marker.getTitle());
                    tv_dispatcher_num.setText(marker.getSnippet());

                    return view;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }

                @Override
                public long getInfoWindowUpdateTime() {
                    return 0;
                }
            });
        }else {
            mPickMarker.setSnippet(dispatcher_num);
            mPickMarker.setTitle(dispatcher_time);
            mPickMarker.setPosition(new LatLng(latitude, longitude));
        }
        mPickMarker.showInfoWindow();
    }

    /**
     * Inflates a new pick_info_window view on each request and fills it from the marker. Returning
     * a view from getInfoWindow supplies the whole window, so getInfoContents returns null.
     */
    private static class MyInfoWindowAdapter implements AMap.InfoWindowAdapter {
        private View mView;
        private Context mContext;

        public MyInfoWindowAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.pick_info_window, null);
            render(marker);
            return mView;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        public void render(Marker marker) {
            // render called before any getInfoWindow finds no view and does nothing.
            if (mView != null) {
                TextView tv_dispatcher_time = mView.findViewById(R.id.tv_dispatcher_time);
                TextView tv_dispatcher_num = mView.findViewById(R.id.tv_dispatcher_num);

                tv_dispatcher_time.setText(marker.getTitle());
                tv_dispatcher_num.setText(marker.getSnippet());
            }
        }
    }
}
