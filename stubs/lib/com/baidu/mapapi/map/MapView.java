// Stand-in for the Baidu map view (not served): a plain view that draws the overlays and pans on drag; no tiles, no native code.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.Fix;
import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF infoRect = new RectF();
    private float lastX, lastY, downX, downY;
    private boolean dragging;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public static void setMapCustomEnable(boolean enable) {
        // No custom style file is drawn here.
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        // No scale bar is drawn here.
    }

    public void showZoomControls(boolean show) {
        // No zoom buttons are drawn here.
    }

    /**
     * Empty, as is onPause: the SDK's MapView uses these lifecycle calls to manage its map
     * rendering, which this view does not have.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        paint.setStyle(Paint.Style.STROKE);
        for (Overlay o : map.overlays) {
            if (o instanceof Polyline) {
                Polyline line = (Polyline) o;
                Path path = new Path();
                for (int i = 0; i < line.points.size(); i++) {
                    float[] p = map.toScreen(line.points.get(i));
                    if (i == 0) {
                        path.moveTo(p[0], p[1]);
                    } else {
                        path.lineTo(p[0], p[1]);
                    }
                }
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                canvas.drawPath(path, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        if (map.myLocationEnabled) {
            float[] p = map.toScreen(new LatLng(Fix.lat(), Fix.lng()));
            paint.setColor(0xFF3385FF);
            canvas.drawCircle(p[0], p[1], 12, paint);
        }
        for (Overlay o : map.overlays) {
            if (o instanceof Marker && ((Marker) o).position != null) {
                Marker m = (Marker) o;
                drawAt(canvas, m.icon, m.position, 0, null);
            }
        }
        InfoWindow w = map.infoWindow;
        infoRect.setEmpty();
        if (w != null && w.position != null) {
            drawAt(canvas, w.icon, w.position, w.yOffset, infoRect);
        }
    }

    /** Draws an icon centred above a point (bottom edge at the point plus yOffset), or a dot without a bitmap. */
    private void drawAt(Canvas canvas, BitmapDescriptor icon, LatLng at, int yOffset, RectF out) {
        float[] p = map.toScreen(at);
        Bitmap b = icon == null ? null : icon.bitmap;
        if (b == null) {
            paint.setColor(0xFFE53935);
            canvas.drawCircle(p[0], p[1] + yOffset, 14, paint);
            return;
        }
        float left = p[0] - b.getWidth() / 2f, top = p[1] + yOffset - b.getHeight();
        canvas.drawBitmap(b, left, top, null);
        if (out != null) {
            out.set(left, top, left + b.getWidth(), top + b.getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only single-finger panning and info-window taps are handled; the SDK's pinch and
        // double-tap zoom have no counterpart, and extra-pointer actions fall through to the
        // FrameLayout default.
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
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(e.getX() - downX, e.getY() - downY) > slop) {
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
                if (dragging) {
                    map.drag(2, 0, 0);
                } else if (map.infoWindow != null && map.infoWindow.listener != null && infoRect.contains(e.getX(), e.getY())) {
                    map.infoWindow.listener.onInfoWindowClick();
                }
                dragging = false;
                return true;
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
