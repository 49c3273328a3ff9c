package com.android.yunhu.health.module.core.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget

/**
 * Icons with two states from two network images: the normal one, and the one shown while the view
 * is selected.
 */
object SelectorUtil {

    /** Loads both images and sets the view's image to a selector of them once both have come. */
    @JvmStatic
    fun addSelectorFromNet(normalUrl: String?, selectUrl: String?, imageView: ImageView) {
        val loaded = arrayOfNulls<Drawable>(2)
        listOf(normalUrl, selectUrl).forEachIndexed { index, url ->
            Glide.with(imageView.context.applicationContext).load(url).asBitmap()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, animation: GlideAnimation<in Bitmap>?) {
                        loaded[index] = BitmapDrawable(imageView.resources, bitmap)
                        if (loaded[0] != null && loaded[1] != null) {
                            imageView.setImageDrawable(StateListDrawable().apply {
                                addState(intArrayOf(android.R.attr.state_selected), loaded[1])
                                addState(intArrayOf(), loaded[0])
                            })
                        }
                    }
                })
        }
    }
}
