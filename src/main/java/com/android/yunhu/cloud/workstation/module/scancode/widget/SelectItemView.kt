/*
 * Builds a selectable row: it inflates a title and a check image into itself and tracks selection
 * through the image's selected state. Both constructors call initView, so the title must already
 * be set when they do; the XML constructor leaves it empty. A click either passes the image to a
 * registered listener or, with none, toggles the image itself. isChecked and getCheckedId read
 * that state back.
 */
package com.android.yunhu.cloud.workstation.module.scancode.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.yunhu.cloud.workstation.module.scancode.R

class SelectItemView : RelativeLayout {

    var imgChecked: ImageView? = null

    // The setter keeps the JVM name setId(String)
    @set:JvmName("setId")
    var id_2: String = ""
    var title: String = ""
    var onItemClick: onItemClickListener? = null

    /**
     * The title stays empty here, because initView copies it into the text view only once.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initView()
    }

    constructor(context: Context, title: String?, id_2: String?) : super(context) {
        this.title = title ?: ""
        this.id_2 = id_2 ?: ""
        initView()
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.scancode_selectgroup_item, this)

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        imgChecked = view.findViewById<ImageView>(R.id.imgChecked)
        tvTitle.text = title
        view.setOnClickListener {
            if (onItemClick != null) {
                onItemClick!!.onClick(imgChecked)
            } else {
                // With a listener set, the selected state changes only if that listener changes
                // it.
                imgChecked?.let { it.isSelected = !it.isSelected }
            }
        }

    }

    fun isChecked(): Boolean = imgChecked?.isSelected == true

    fun getCheckedId(): String {
        return if (imgChecked?.isSelected == true) id_2 else ""
    }

    fun setOnItemClick(l: (ImageView?) -> Unit) {
        onItemClick = object : onItemClickListener {
            override fun onClick(imgChecked: ImageView?) = l(imgChecked)
        }
    }

    interface onItemClickListener {
        fun onClick(imgChecked: ImageView?)
    }
}
