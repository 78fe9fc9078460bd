package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.ixsalia.imv.R;

/** The marker of one point on a map (a route's end); set the point, then get its overlay. */
public class LocationOverlay {
    private LatLng point = new LatLng(0, 0);

    public LocationOverlay(BaiduMap map) {
    }

    public void update(double lat, double lng) {
        point = new LatLng(lat, lng);
    }

    public void setStart(double lat, double lng) { update(lat, lng); }

    /** Longitude first. */
    public void setPosition(double lng, double lat) { update(lat, lng); }

    public OverlayOptions getOverlay() {
        return new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.mipmap.order_person_image));
    }

    public OverlayOptions getOverlayOptions() { return getOverlay(); }
}
