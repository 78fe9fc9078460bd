// Stand-in for the AMap marker (not served): a point (or a screen pixel) with icon, title and snippet, drawn by the map view.
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;

public class Marker extends BasePointOverlay {
    /** What a marker needs from its map (stand-in plumbing, not AMap API). */
    public interface Host {
        Projection projection();

        void remove(Marker marker);

        void showInfoWindow(Marker marker, boolean show);

        void changed();
    }

    private final Host host;
    private final BitmapDescriptor icon;
    private final float anchorU, anchorV;
    private String title, snippet;
    private LatLng position;
    private Point pixel;
    private LatLng shown;
    private Animation animation;

    public Marker(MarkerOptions options, Host host) {
        this.host = host;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        title = options.title;
        snippet = options.snippet;
        position = options.position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    /** The point, or for a marker fixed to a screen pixel the point under that pixel now. */
    public LatLng getPosition() {
        return pixel != null ? host.projection().fromScreenLocation(pixel) : position;
    }

    @Override
    public void setPosition(LatLng position) {
        this.position = position;
        pixel = null;
        host.changed();
    }

    /** Fixes the marker to a pixel of the map view, so it stays there while the map moves. */
    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
        host.changed();
    }

    public void setRotateAngle(float angle) {
        // Icons are drawn upright here.
    }

    public void showInfoWindow() {
        host.showInfoWindow(this, true);
    }

    public void hideInfoWindow() {
        host.showInfoWindow(this, false);
    }

    public void remove() {
        host.remove(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs the animation set last; it moves where the marker is drawn, not its position. */
    public void startAnimation() {
        LatLng from = getPosition();
        if (animation != null && from != null) {
            animation.run(from, at -> {
                shown = at;
                host.changed();
            });
        }
    }

    /** Where the icon is drawn in the map view, or null without a position (stand-in plumbing for the map view). */
    public Rect bounds(Resources res) {
        Point p = shown != null ? host.projection().toScreenLocation(shown)
                : pixel != null ? pixel : position != null ? host.projection().toScreenLocation(position) : null;
        if (p == null) {
            return null;
        }
        Bitmap b = icon == null ? null : icon.bitmap(res);
        int w = b == null ? 32 : b.getWidth(), h = b == null ? 32 : b.getHeight();
        int left = Math.round(p.x - w * anchorU), top = Math.round(p.y - h * anchorV);
        return new Rect(left, top, left + w, top + h);
    }

    /** Draws the icon, or a dot without one (stand-in plumbing for the map view). */
    public void draw(Canvas canvas, Resources res, Paint paint) {
        Rect r = bounds(res);
        if (r == null) {
            return;
        }
        Bitmap b = icon == null ? null : icon.bitmap(res);
        if (b != null) {
            canvas.drawBitmap(b, null, r, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), r.width() / 2f, paint);
        }
    }
}
