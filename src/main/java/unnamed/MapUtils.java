package unnamed;

import android.content.Context;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.speech.EventManager;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.RiderBean;

import java.util.Arrays;
import java.util.Locale;

/** Baidu map helpers: the map of a view, the camera, markers, routes, riders, location options and voice input. */
public final class MapUtils {
    private MapUtils() {
    }

    public static BaiduMap getBaiduMap(MapView mapView) {
        mapView.showZoomControls(false);
        return mapView.getMap();
    }

    public static BaiduMap getMap(MapView mapView) { return getBaiduMap(mapView); }
    public static BaiduMap setupMap(MapView mapView) { return getBaiduMap(mapView); }

    /** Turns on the map's custom style (the style file in assets). */
    public static void setCustomStyle(Context context, String assetName) {
        MapView.setMapCustomEnable(true);
    }

    public static void centerMap(double lat, double lng, BaiduMap map) {
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17f));
    }

    public static void moveToLocation(double lat, double lng, BaiduMap map) { centerMap(lat, lng, map); }
    public static void moveTo(double lat, double lng, BaiduMap map) { centerMap(lat, lng, map); }

    /** The one marker of a chosen point (earlier overlays go). */
    public static void addMarker(double lat, double lng, BaiduMap map) {
        map.clear();
        map.addOverlay(new MarkerOptions().position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.order_person_image)));
    }

    /** Shows pickup and receiver; a third point at (0, 0) means none. */
    public static void fitBounds(BaiduMap map, LatLng a, LatLng b, LatLng c) {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder().include(a).include(b);
        if (c.latitude != 0 || c.longitude != 0) bounds.include(c);
        map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
    }

    /** A line from start to end, the end marker, and the camera on both. */
    public static void drawRoute(OverlayOptions endMarker, BaiduMap map, LocationOverlay overlay,
                                 double startLat, double startLng, double endLat, double endLng) {
        LatLng start = new LatLng(startLat, startLng);
        LatLng end = new LatLng(endLat, endLng);
        map.clear();
        map.addOverlay(new PolylineOptions().points(Arrays.asList(start, end)).color(0xFF2FB8A4).width(8));
        map.addOverlay(endMarker);
        fitBounds(map, start, end, new LatLng(0, 0));
    }

    /** A marker for each rider near the user. */
    public static void showRiders(RiderBean riders, BaiduMap map) {
        map.clear();
        if (riders.getData() == null) return;
        for (RiderBean.DataBean rider : riders.getData()) {
            map.addOverlay(new MarkerOptions().position(new LatLng(rider.getLatitude(), rider.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.order_detail_rider)));
        }
    }

    /** 850 → "850m", 1234 → "1.2km". */
    public static String formatDistance(double meters) {
        return meters < 1000 ? String.format(Locale.US, "%dm", (int) meters) : String.format(Locale.US, "%.1fkm", meters / 1000);
    }

    /** Location in BD09LL with the address and its description, GPS on. */
    public static LocationClientOption getLocOption() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setOpenGps(true);
        return option;
    }

    public static LocationClientOption createLocationOption() { return getLocOption(); }

    public static void startSpeech(EventManager manager) {
        manager.send("asr.start", "{}", null, 0, 0);
    }

    public static void stopSpeech(EventManager manager) {
        manager.send("asr.stop", "{}", null, 0, 0);
    }

    public static void startRecognition(EventManager manager) { startSpeech(manager); }
    public static void stopRecognition(EventManager manager) { stopSpeech(manager); }
}
