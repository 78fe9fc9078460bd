// Stand-in for the AMap map icon (not served): a drawable resource, decoded when first drawn.
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private final int resId;
    private Bitmap bitmap;
    private boolean decoded;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    /** The bitmap, or null when the resource is not a bitmap. */
    Bitmap bitmap(Resources res) {
        if (!decoded) {
            decoded = true;
            bitmap = BitmapFactory.decodeResource(res, resId);
        }
        return bitmap;
    }
}
