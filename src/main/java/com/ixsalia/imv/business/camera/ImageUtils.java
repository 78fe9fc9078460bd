/*
 * Compresses the NV21 frame to an in-memory JPEG at quality 100, then decodes that JPEG into a
 * Bitmap.
 */
package com.ixsalia.imv.business.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * Turns a camera preview frame (NV21) into a bitmap.
 */
public class ImageUtils {

    public static Bitmap getBitmapFromByte(byte[] bytes, int width, int height) {
        YuvImage image = new YuvImage(bytes, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The Rect spans the whole frame, so nothing is cropped; width and height must be the
        // frame's own size.
        image.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
