// Stand-in for the AMap arc options (not served): an arc through three points, drawn by the map view.
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.amap.api.maps.Projection;

public class ArcOptions {
    private LatLng start, passed, end;
    private int color = 0xFF000000;

    public ArcOptions point(LatLng start, LatLng passed, LatLng end) {
        this.start = start;
        this.passed = passed;
        this.end = end;
        return this;
    }

    public ArcOptions strokeColor(int color) {
        this.color = color;
        return this;
    }

    /** Draws the arc as a quadratic curve that passes through the middle point (stand-in plumbing for the map view). */
    public void draw(Canvas canvas, Projection projection, Paint paint) {
        if (start == null || passed == null || end == null) {
            return;
        }
        Point a = projection.toScreenLocation(start), m = projection.toScreenLocation(passed), b = projection.toScreenLocation(end);
        Path path = new Path();
        path.moveTo(a.x, a.y);
        path.quadTo(2 * m.x - (a.x + b.x) / 2f, 2 * m.y - (a.y + b.y) / 2f, b.x, b.y);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
