// Stand-in for the AMap map controller (not served): camera, markers, arcs, info window and listeners; no tiles, no network.
package com.amap.api.maps;

import android.content.res.Resources;
import android.graphics.Point;
import android.location.Location;
import android.view.View;

import com.amap.api.Fix;
import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * moveCamera tells the camera listeners (change, then finish) on the main looper; a pan in the view tells them as it
 * goes. Map-loaded listeners hear once the view has been laid out. The location layer, when enabled, answers one fix
 * from the settings imv.lat/imv.lng to the my-location listeners.
 */
public class AMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface ImageInfoWindowAdapter extends InfoWindowAdapter {
        long getInfoWindowUpdateTime();
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    final List<Marker> markers = new ArrayList<>();
    final List<ArcOptions> arcs = new ArrayList<>();
    InfoWindowAdapter infoWindowAdapter;
    Marker infoMarker;
    MapView view;
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final List<OnMapLoadedListener> loadedListeners = new ArrayList<>();
    private final List<OnMyLocationChangeListener> myLocationListeners = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(Fix.lat(), Fix.lng()), 10);
    private float minZoom = 3, maxZoom = 20;
    private Point center;
    private boolean loaded, myLocationEnabled;

    private final Marker.Host host = new Marker.Host() {
        @Override
        public Projection projection() {
            return getProjection();
        }

        @Override
        public void remove(Marker marker) {
            markers.remove(marker);
            if (infoMarker == marker) {
                infoMarker = null;
                refreshInfoWindow();
            }
            changed();
        }

        @Override
        public void showInfoWindow(Marker marker, boolean show) {
            if (show) {
                infoMarker = marker;
            } else if (infoMarker == marker) {
                infoMarker = null;
            }
            refreshInfoWindow();
        }

        @Override
        public void changed() {
            if (view != null) {
                view.requestLayout();
                view.invalidate();
            }
        }
    };

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options, host);
        markers.add(m);
        host.changed();
        return m;
    }

    public void addArc(ArcOptions options) {
        arcs.add(options);
        host.changed();
    }

    public void clear() {
        markers.clear();
        arcs.clear();
        infoMarker = null;
        refreshInfoWindow();
        host.changed();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
        refreshInfoWindow();
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
    }

    /** Puts the camera target at this pixel of the map view instead of its centre. */
    public void setPointToCenter(int x, int y) {
        center = new Point(x, y);
        host.changed();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        // The location dot is not drawn here.
    }

    /**
     * Each enable posts just one fix from the settings. AMap's location layer, by contrast, keeps
     * reporting fixes to these listeners while it stays enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            Fix.post(() -> {
                if (!myLocationEnabled) {
                    return;
                }
                Location l = new Location("lbs");
                l.setLatitude(Fix.lat());
                l.setLongitude(Fix.lng());
                l.setTime(System.currentTimeMillis());
                for (OnMyLocationChangeListener x : new ArrayList<>(myLocationListeners)) {
                    x.onMyLocationChange(l);
                }
            });
        }
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListeners.add(listener);
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    public void addOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListeners.add(listener);
        if (loaded) {
            Fix.post(listener::onMapLoaded);
        }
    }

    /** Here the same as add, after dropping the listeners added before. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListeners.clear();
        addOnMapLoadedListener(listener);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Points are placed linearly around the camera target, using the Mercator scale at the
     * target's latitude. Points far from the target, north or south, land away from where AMap's
     * true Mercator projection would put them.
     */
    public Projection getProjection() {
        float cx = center != null ? center.x : view != null ? view.getWidth() / 2f : 0;
        float cy = center != null ? center.y : view != null ? view.getHeight() / 2f : 0;
        return new Projection(camera, cx, cy);
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply.apply(this));
        CameraPosition p = camera;
        Fix.post(() -> {
            for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) {
                l.onCameraChange(p);
            }
            for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) {
                l.onCameraChangeFinish(p);
            }
        });
    }

    private void setCamera(CameraPosition p) {
        camera = new CameraPosition(p.target, Math.max(minZoom, Math.min(maxZoom, p.zoom)));
        host.changed();
    }

    /** The camera that shows the bounds inside the view (or the screen, before layout) less the padding. */
    CameraPosition fit(LatLngBounds b, int padding) {
        boolean sized = view != null && view.getWidth() > 0;
        int w = sized ? view.getWidth() : Resources.getSystem().getDisplayMetrics().widthPixels;
        int h = sized ? view.getHeight() : Resources.getSystem().getDisplayMetrics().heightPixels;
        double lat = (b.southwest.latitude + b.northeast.latitude) / 2, lng = (b.southwest.longitude + b.northeast.longitude) / 2;
        double dLng = (b.northeast.longitude - b.southwest.longitude) * Projection.perDegree(0);
        double dLat = (b.northeast.latitude - b.southwest.latitude) * Projection.perDegree(0) / Math.cos(Math.toRadians(lat));
        double zoom = Math.min(log2(Math.max(1, w - 2 * padding) / dLng), log2(Math.max(1, h - 2 * padding) / dLat));
        return new CameraPosition(new LatLng(lat, lng), (float) Math.min(zoom, maxZoom));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    /** A one-finger pan from the view: phase 0 starts, 1 moves by (dx, dy) pixels, 2 ends. */
    void drag(int phase, float dx, float dy) {
        if (phase == 1) {
            Projection pr = getProjection();
            Point c = pr.toScreenLocation(camera.target);
            setCamera(new CameraPosition(pr.fromScreenLocation(new Point(Math.round(c.x - dx), Math.round(c.y - dy))), camera.zoom));
        }
        for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) {
            if (phase == 2) {
                l.onCameraChangeFinish(camera);
            } else {
                l.onCameraChange(camera);
            }
        }
    }

    /** Called by the view after each layout: the first one with a size loads the map. */
    void laidOut() {
        if (!loaded && view.getWidth() > 0) {
            loaded = true;
            Fix.post(() -> {
                for (OnMapLoadedListener l : new ArrayList<>(loadedListeners)) {
                    l.onMapLoaded();
                }
            });
        }
    }

    private void refreshInfoWindow() {
        if (view != null) {
            view.refreshInfoWindow();
        }
    }
}
