// Stand-in for the Baidu map controller (not served): camera state, overlays and status callbacks; no tiles.
package com.baidu.mapapi.map;

import com.baidu.mapapi.Fix;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    InfoWindow infoWindow;
    boolean myLocationEnabled;
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(Fix.lat(), Fix.lng()), 12);
    private OnMapStatusChangeListener listener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        // Only the normal map exists here.
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the camera; the listener hears start, change and finish afterwards on the main looper. */
    public void setMapStatus(MapStatusUpdate update) {
        status = update.apply(status, view.getWidth(), view.getHeight());
        view.invalidate();
        final OnMapStatusChangeListener l = listener;
        final MapStatus s = status;
        if (l != null) {
            Fix.post(() -> {
                l.onMapStatusChangeStart(s);
                l.onMapStatusChangeStart(s, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
                l.onMapStatusChange(s);
                l.onMapStatusChangeFinish(s);
            });
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.create();
        o.map = this;
        overlays.add(o);
        view.invalidate();
        return o;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        view.invalidate();
    }

    public void clear() {
        overlays.clear();
        infoWindow = null;
        view.invalidate();
    }

    /** A drag by the user: phase 0 = start, 1 = move by (dx, dy) pixels, 2 = end. */
    void drag(int phase, float dx, float dy) {
        OnMapStatusChangeListener l = listener;
        if (phase == 1) {
            double mpp = metersPerPixel();
            double lat = status.target.latitude + dy * mpp / 110540;
            double lng = status.target.longitude - dx * mpp / (111320 * Math.cos(Math.toRadians(status.target.latitude)));
            status = new MapStatus(new LatLng(lat, lng), status.zoom);
            view.invalidate();
        }
        if (l == null) {
            return;
        }
        if (phase == 0) {
            l.onMapStatusChangeStart(status);
            l.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_GESTURE);
        } else if (phase == 1) {
            l.onMapStatusChange(status);
        } else {
            l.onMapStatusChangeFinish(status);
        }
    }

    double metersPerPixel() {
        return 156543.034 * Math.cos(Math.toRadians(status.target.latitude)) / Math.pow(2, status.zoom);
    }

    /** Screen position of a point, x in [0], y in [1]. */
    float[] toScreen(LatLng p) {
        double mpp = metersPerPixel();
        double dx = (p.longitude - status.target.longitude) * 111320 * Math.cos(Math.toRadians(status.target.latitude)) / mpp;
        double dy = (p.latitude - status.target.latitude) * 110540 / mpp;
        return new float[]{(float) (view.getWidth() / 2f + dx), (float) (view.getHeight() / 2f - dy)};
    }
}
