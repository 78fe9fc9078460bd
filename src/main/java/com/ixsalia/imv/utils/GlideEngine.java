/*
 * Implements PictureSelector's ImageEngine with Glide, as one instance that createGlideEngine
 * makes on first use and then reuses. Plain, folder and grid loads go straight into the given
 * ImageView; folder and grid loads are also center-cropped to a fixed size. The preview load
 * decodes a Bitmap into a CustomTarget. It wraps the work in the callback's show and hide loading
 * calls, then uses MediaUtils.isLongImg on the bitmap's size to decide which of the two views is
 * shown and given the bitmap.
 */
package com.ixsalia.imv.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done with Glide. Long images in the preview go to the
 * subsampling view, all others to the plain ImageView.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Built on the first createGlideEngine call and kept for the rest of the process.
     */
    private static GlideEngine instance;

    /**
     * Synchronized, so two threads making the first call at the same moment still end up sharing
     * one instance.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /**
     * Private, so createGlideEngine is the only way to get an engine.
     */
    private GlideEngine() {
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The callback may be null; every use of it is guarded, so a null callback simply means no
        // loading indicator.
        if (callback != null) {
            callback.onShowLoading();
        }
        // asBitmap gives the decoded pixel width and height needed for the long-image test, and a
        // CustomTarget is used because the target view is chosen only once that size is known.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                boolean isLong = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Both visibilities are set on every load, so whichever view an earlier load left
                // visible is hidden when the other one is used.
                longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                if (isLong) {
                    // The already decoded bitmap goes to the subsampling view through
                    // ImageSource.cachedBitmap.
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            // On failure the spinner is hidden as well, so it does not stay up; neither view is
            // changed.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Nothing is removed from either view here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // override asks Glide for a 180 by 180 pixel result cropped from the center, not the
        // full-size image.
        Glide.with(context).load(url).centerCrop().override(180, 180).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Same as the folder thumbnail, but at 200 by 200 pixels for grid cells.
        Glide.with(context).load(url).centerCrop().override(200, 200).into(imageView);
    }
}
