package com.android.yunhu.health.doctor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideUtil {

    // Glide is given the application context, as ImageLoader does: a server answer may arrive
    // after its screen is gone, and Glide refuses to start a load for a destroyed activity.

    /** Loads url into the view, showing placeholder meanwhile and if it fails. */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context.getApplicationContext()).load(url).placeholder(placeholder).error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /** Like loadImage, but the picture keeps its own size and is not animated in. */
    public static void loadOriginalImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context.getApplicationContext()).load(url).placeholder(placeholder).error(placeholder).dontAnimate()
                .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
