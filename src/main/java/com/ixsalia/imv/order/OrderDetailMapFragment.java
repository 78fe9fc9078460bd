/*
 * Map fragment for an order's detail screen that shows the pickup and delivery points, an arc
 * between them and a dispatcher marker that can be animated. initMap runs in onViewCreated to
 * configure the map and register a load listener. setSendLatLng stores the two points and adds
 * their markers, and the load listener tries again once the map has loaded, with null-marker
 * checks keeping each marker single. addDispatcherMarker places or replaces the dispatcher marker,
 * and startMove animates it through a MovingPointOverlay bound to it. setStartInfoWindow shows or
 * hides the start marker's info window, which MyInfoWindowAdapter draws from the marker's title
 * and snippet.
 */
package com.ixsalia.imv.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixsalia.imv.R;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailMapFragment extends SupportMapFragment {

    /**
     * Taken from the fragment in initMap; the public methods use it directly, so call them only
     * after onViewCreated.
     */
    private AMap mMap;
    private LatLng mSendLatLng;//底图的起始点坐标
    private LatLng mReceiveLatLng;//底图的终点坐标
    private Marker mSendMarker;
    private Marker mReceiveMarker;
    private Marker mDispatcherMarker;
    /**
     * Bound to one dispatcher marker when created; it is cleared whenever that marker is replaced,
     * so startMove then builds a new one for the new marker.
     */
    private MovingPointOverlay smoothMarker;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMap();
    }

    private void initMap() {
        // getMap is asked only once; later calls keep the same map.
        if (mMap == null) {
            mMap = getMap();
        }
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false); // 比例尺, false表示隐藏
        uiSettings.setZoomControlsEnabled(false); // 缩放按键, false表示隐藏
        uiSettings.setRotateGesturesEnabled(false); // 旋转手势, false表示禁止
        uiSettings.setTiltGesturesEnabled(false); // 倾斜手势, false表示禁止
        // 设置地图中心点在屏幕上的位置
        mMap.setPointToCenter(ScreenUtils.getScreenWidth() / 2, ConvertUtils.dp2px(173));
        mMap.setMinZoomLevel(10);
        mMap.setMaxZoomLevel(20);
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 设置小蓝点的图标
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon)); // 图标
        myLocationStyle.strokeColor(getResources().getColor(android.R.color.transparent)); // 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0); // 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(getResources().getColor(android.R.color.transparent)); // 设置圆形的填充颜色
        // The bottom-center anchor puts the tip of the icon on the located position.
        myLocationStyle.anchor(0.5f, 1.0f);
        mMap.setMyLocationStyle(myLocationStyle);
        myLocationStyle.showMyLocation(false);
        mMap.setMyLocationEnabled(true);
        mMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Covers points that were set before the map finished loading; markers already
                // added are skipped by the null checks in addStartEndMarker.
                if (mSendLatLng != null || mReceiveLatLng != null) {
                    addStartEndMarker();
                }

            }
        });
    }

    private void setMapCenter(LatLng sendLatLng, LatLng receiveLatLng) {
        if (mMap != null) {
            if (sendLatLng != null && receiveLatLng != null) {
                // Mirrors the receive point through the send point, so a box around the receive
                // point and its mirror is centered on the send point; e.g. send (30, 120) and
                // receive (31, 121) give (29, 119), and the box from 29 to 31 and from 119 to 121
                // centers on (30, 120).
                double centerLatitude = sendLatLng.latitude * 2.0 - receiveLatLng.latitude;
                double centerLongitude = sendLatLng.longitude * 2.0 - receiveLatLng.longitude;
                LatLngBounds.Builder builder = LatLngBounds.builder();
                //以起始位置为圆心，包裹住结束位置
                LatLng latLng = new LatLng(centerLatitude, centerLongitude);
                builder.include(receiveLatLng);
                builder.include(latLng);
                // 100 is the padding in pixels kept between the bounds and the edges of the map
                // view.
                CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
                mMap.moveCamera(update);
            } else if (sendLatLng != null) {
                // With only one point known, the camera centers on it at zoom 17.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sendLatLng, 17));
            } else if (receiveLatLng != null) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(receiveLatLng, 17));
            }
        }
    }

    /**
     * Stores both points, either of which may be null, and adds whichever markers are not yet on
     * the map.
     */
    public void setSendLatLng(LatLng sendLatLng, LatLng receiveLatLng) {
        mSendLatLng = sendLatLng;
        mReceiveLatLng = receiveLatLng;
        addStartEndMarker();
    }

    private void addStartEndMarker() {
        // Runs only for the first non-null send point; the camera moves before the marker is
        // added, and later calls with other points leave this marker where it is.
        if (mSendMarker == null && mSendLatLng != null) {
            setMapCenter(mSendLatLng, mReceiveLatLng);
            MarkerOptions startMarkerOption = new MarkerOptions()
                    .snippet("")
                    .title("")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_start)).anchor(0.5f, 1).position(mSendLatLng);
            mSendMarker = mMap.addMarker(startMarkerOption);
            MyInfoWindowAdapter infoWindowAdapter = new MyInfoWindowAdapter(getContext());
            // The adapter is installed together with the start marker and draws the info window
            // for every marker on this map.
            mMap.setInfoWindowAdapter(infoWindowAdapter);
            // The arc is drawn only when both points are known at the moment the send marker is
            // first added; a receive point supplied later gets its marker but no arc.
            if (mReceiveLatLng != null) {
                ArcOptions arcOptions = new ArcOptions().
                        point(mSendLatLng, getArcCenter(), mReceiveLatLng)
                        .strokeColor(Color.parseColor("#3D4452"));
                mMap.addArc(arcOptions);
            }
        }
        if (mReceiveMarker == null && mReceiveLatLng != null) {
            MarkerOptions startMarkerOption = new MarkerOptions()
                    .snippet("收货地")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_end)).position(mReceiveLatLng);
            mReceiveMarker = mMap.addMarker(startMarkerOption);
            // The camera moves here only when no send point exists, and setMapCenter's
            // receive-only branch then zooms to 17 on the receive point.
            if (mSendLatLng == null) {
                setMapCenter(mSendLatLng, mReceiveLatLng);
            }
        }
    }

    /**
     * A machineType of 2 or below picks the regular dispatcher icon, and any larger value picks
     * the alternative one.
     */
    public void addDispatcherMarker(double latitude, double longitude, int machineType) {
        if (mDispatcherMarker == null) {
            MarkerOptions startMarkerOption = new MarkerOptions()
                    .anchor(0.5f, 1)
                    .snippet("收货地")
                    .icon(BitmapDescriptorFactory.fromResource(machineType <= 2 ? R.mipmap.marker_dispatcher : R.mipmap.marker_dispatcher_hy))
                    .position(new LatLng(latitude, longitude));
            mDispatcherMarker = mMap.addMarker(startMarkerOption);
        } else {
            if (smoothMarker != null) {
                smoothMarker.stopMove();
                smoothMarker = null;
            }
            mDispatcherMarker.remove();
            MarkerOptions startMarkerOption = new MarkerOptions()
                    .anchor(0.5f, 1)
                    .snippet("收货地")
                    .icon(BitmapDescriptorFactory.fromResource(machineType <= 2 ? R.mipmap.marker_dispatcher : R.mipmap.marker_dispatcher_hy)).position(new LatLng(latitude, longitude));
            mDispatcherMarker = mMap.addMarker(startMarkerOption);
        }
    }

    /**
     * Both branches update the title (time) and the snippet (status); only an orderStatue of 1
     * shows the window, and every other value hides it.
     */
    public void setStartInfoWindow(int orderStatue, String jobTime, String jobStatus) {
        if (mSendMarker != null) {
            if (orderStatue == 1) {
                mSendMarker.setSnippet(jobStatus);
                mSendMarker.setTitle(jobTime);
                mSendMarker.showInfoWindow();
            } else {
                mSendMarker.setSnippet(jobStatus);
                mSendMarker.setTitle(jobTime);
                mSendMarker.hideInfoWindow();
            }
        }
    }

    /**
     * Picks a third point for the arc, a third of the way along each axis from one end, so the arc
     * bends away from the straight line; e.g. send (30, 120) and receive (31, 121) give latitude
     * 30 + 1/3 ≈ 30.333 and longitude 121 − 1/3 ≈ 120.667. Both points must be non-null.
     */
    private LatLng getArcCenter() {
        double arcLatitude, arcLongitude;//弧上中点的坐标
        if (mSendLatLng.latitude < mReceiveLatLng.latitude) {
            //纬度
            arcLatitude = mSendLatLng.latitude + Math.abs(mReceiveLatLng.latitude - mSendLatLng.latitude) / 3;
            //经度
            if (mSendLatLng.longitude < mReceiveLatLng.longitude) {
                arcLongitude = mReceiveLatLng.longitude - Math.abs(mReceiveLatLng.longitude - mSendLatLng.longitude) / 3;
            } else {
                arcLongitude = mReceiveLatLng.longitude + Math.abs(mReceiveLatLng.longitude - mSendLatLng.longitude) / 3;
            }
        } else {
            //纬度
            arcLatitude = mReceiveLatLng.latitude + Math.abs(mReceiveLatLng.latitude - mSendLatLng.latitude) / 3;
            //经度
            if (mSendLatLng.longitude < mReceiveLatLng.longitude) {
                arcLongitude = mSendLatLng.longitude + Math.abs(mReceiveLatLng.longitude - mSendLatLng.longitude) / 3;
            } else {
                arcLongitude = mSendLatLng.longitude - Math.abs(mReceiveLatLng.longitude - mSendLatLng.longitude) / 3;
            }
        }
        return new LatLng(arcLatitude, arcLongitude);
    }


    /**
     * Draws each info window from pick_info_window, with the snippet as the status text and the
     * title as the time text.
     */
    private static class MyInfoWindowAdapter implements AMap.InfoWindowAdapter {

        private View mView;
        private Context mContext;

        public MyInfoWindowAdapter(Context context) {
            mContext = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // A new view is inflated on every request, so render always fills a fresh layout for
            // the marker being asked about.
            mView = LayoutInflater.from(mContext).inflate(R.layout.pick_info_window, null);
            render(marker);
            return mView;
        }

        public void render(Marker marker) {
            if (mView != null) {
                TextView tvDispatcherStatus = mView.findViewById(R.id.tv_dispatcher_num);
                tvDispatcherStatus.setText(marker.getSnippet());
                TextView tvDispatcherTime = mView.findViewById(R.id.tv_dispatcher_time);
                // An empty or null title hides the time line instead of leaving a blank row.
                if (!TextUtils.isEmpty(marker.getTitle())) {
                    tvDispatcherTime.setText(marker.getTitle());
                    tvDispatcherTime.setVisibility(View.VISIBLE);
                } else {
                    tvDispatcherTime.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }
    /**
     * Needs mDispatcherMarker from addDispatcherMarker first; the overlay is built around it and
     * reused on later calls until addDispatcherMarker replaces the marker.
     */
    public void startMove(LatLng flatLng, LatLng tlatLng) {
        //边界处理
        List<LatLng> drivePath = new ArrayList<LatLng>();//初始化包含所有轨迹点的集合
        // The route is just the two given points, running from flatLng to tlatLng.
        drivePath.add(flatLng);
        drivePath.add(tlatLng);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();//创建一个经纬度边界值对象
        builder.include(drivePath.get(0));//到途径的第一个点
        builder.include(drivePath.get(drivePath.size() - 2));//到途径的倒数第二个点
        if (smoothMarker == null) {
            smoothMarker = new MovingPointOverlay(mMap, mDispatcherMarker);
        }
        LatLng startPoint = drivePath.get(0);
        // Finds the path index nearest the start point; the path from that index on becomes the
        // route, with its first entry set to the start point.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(drivePath, startPoint);
        drivePath.set(pair.first, startPoint);
        List<LatLng> subList = drivePath.subList(pair.first, drivePath.size());
        smoothMarker.setPoints(subList);//传入list作为行动点
        // The same total duration of 1 is set on every call, whatever the distance between the two
        // points.
        smoothMarker.setTotalDuration(1);//设置移动总时长
        // Resets the marker's rotation before the move starts.
        mDispatcherMarker.setRotateAngle(0);
        smoothMarker.startSmoothMove();//移动开始的方法
    }
}
