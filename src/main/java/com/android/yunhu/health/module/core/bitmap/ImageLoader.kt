package com.android.yunhu.health.module.core.bitmap

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads images from the network into views:
 * `ImageLoader.getInstance().with(context).load(url).build().into(imageView)`.
 */
class ImageLoader private constructor() {

    fun with(context: Context) = Request(context)

    class Request(private val context: Context) {
        private var url: String? = null

        fun load(url: String?): Request {
            this.url = url
            return this
        }

        fun build() = this

        /** Glide is given the application context: Glide 3 tests an activity against the support library. */
        fun into(imageView: ImageView) {
            Glide.with(context.applicationContext).load(url).into(imageView)
        }
    }

    companion object {
        private val INSTANCE = ImageLoader()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
