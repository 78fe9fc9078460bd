// Stand-in for the AMap map view (not served): a plain view that draws arcs and markers, shows the info window and pans on drag; no tiles, no native code.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View infoWindow;
    private float lastX, lastY, downX, downY;
    private boolean dragging;

    MapView(Context context, AMap map) {
        super(context);
        this.map = map;
        map.view = this;
        setWillNotDraw(false);
        refreshInfoWindow();
    }

    /** Replaces the info window view with a fresh one for the marker showing it: the adapter's, else title and snippet. */
    void refreshInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
        Marker m = map.infoMarker;
        if (m == null) {
            return;
        }
        AMap.InfoWindowAdapter adapter = map.infoWindowAdapter;
        View v = adapter == null ? null : adapter.getInfoWindow(m);
        if (v == null && adapter != null) {
            v = adapter.getInfoContents(m);
        }
        if (v == null) {
            TextView t = new TextView(getContext());
            t.setBackgroundColor(0xFFFFFFFF);
            t.setPadding(16, 8, 16, 8);
            t.setText(TextUtils.isEmpty(m.getSnippet()) ? m.getTitle() : TextUtils.isEmpty(m.getTitle()) ? m.getSnippet() : m.getTitle() + "\n" + m.getSnippet());
            v = t;
        }
        infoWindow = v;
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect r = map.infoMarker == null || infoWindow == null ? null : map.infoMarker.bounds(getResources());
        if (r != null) {
            int w = infoWindow.getMeasuredWidth(), h = infoWindow.getMeasuredHeight();
            infoWindow.layout(r.centerX() - w / 2, r.top - h, r.centerX() - w / 2 + w, r.top);
        } else if (infoWindow != null) {
            infoWindow.layout(0, 0, 0, 0);
        }
        map.laidOut();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = map.getProjection();
        for (ArcOptions a : map.arcs) {
            a.draw(canvas, projection, paint);
        }
        for (Marker m : map.markers) {
            m.draw(canvas, getResources(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only a one-finger pan is handled here, and extra pointers are ignored. The AMap view
        // also zooms by pinch.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(e.getX() - downX, e.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    map.drag(0, 0, 0);
                }
                if (dragging) {
                    map.drag(1, e.getX() - lastX, e.getY() - lastY);
                }
                lastX = e.getX();
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.drag(2, 0, 0);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(e);
    }
}
