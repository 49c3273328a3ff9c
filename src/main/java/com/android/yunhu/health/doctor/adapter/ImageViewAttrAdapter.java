package com.android.yunhu.health.doctor.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/** Binding adapter of the action bars' leftID/rightID: shows the drawable with that resource id. */
public class ImageViewAttrAdapter {

    @BindingAdapter("src")
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
