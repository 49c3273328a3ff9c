/*
 * Drives a web page container's action bar from the loaded URL and the WebView's scroll position.
 * handleUrl installs a DefaultUrlHandler on first use. The handler matches URL substrings to
 * choose the visible buttons, the right-hand label, the icon colours and whether the bar starts
 * transparent. While the bar is transparent, scroll callbacks fade its background in and switch
 * icon modes once the scroll passes one bar height. setDarkMode compares against isDarkNow, so the
 * status bar and icons change only on a real transition.
 */
package com.android.yunhu.health.doctor.h5

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.yunhu.health.doctor.R
import com.android.yunhu.health.doctor.widget.ObservableWebView
import com.jaeger.library.StatusBarUtil
import com.yunhu.health.yhlibrary.utils.DensityUtil
import skin.support.content.res.SkinCompatResources

class H5ActionBarHelper(val activity: Activity, val actionBarView: ViewGroup, val actionBarPlaceholder: View) :
    ObservableWebView.OnScrollChangedCallback {
    /**
     * This is the last mode applied; setDarkMode ignores a request that matches it.
     */
    private var isDarkNow = false
    var isTransParent = false
    /**
     * This is 74 dp in pixels. onScroll uses it as the icon-switch threshold, and twice it as the
     * length of the fade.
     */
    val actionBarHeight = DensityUtil.dp2px(activity, 74f)
    var urlHandler: UrlHandler? = null

    override fun onScroll(dx: Int, dy: Int) {
        // Opaque bars ignore scrolling entirely.
        if(!isTransParent){
            return
        }
        urlHandler?.onScroll(dx, dy)
    }

    fun handleUrl(url: String) {
        // The handler is created lazily, so a caller can assign its own urlHandler before the
        // first URL arrives.
        if(urlHandler==null){
            urlHandler= DefaultUrlHandler()
        }
        urlHandler?.handlerUrl(url)
    }

    fun setDarkMode(isDark: Boolean) {
        if (isDark && !isDarkNow) {
            StatusBarUtil.setDarkMode(activity)
            // The status bar colour is set to 0 (fully transparent) in both modes, so the bar
            // background shows through.
            StatusBarUtil.setColorNoTranslucent(activity, 0)
            urlHandler?.toggleAllChildren(isDark)
            isDarkNow = isDark
        }

        if (!isDark && isDarkNow) {
            StatusBarUtil.setLightMode(activity)
            StatusBarUtil.setColorNoTranslucent(activity, 0)
            urlHandler?.toggleAllChildren(isDark)
            isDarkNow=isDark
        }
    }


    interface UrlHandler {
        fun handlerUrl(url: String?)
        fun onScroll(dx: Int, dy: Int)
        fun toggleAllChildren(isDark: Boolean)
    }


    inner class DefaultUrlHandler : UrlHandler {
        /**
         * This is true only for URLs containing "is_transparent=2", and onScroll restores this
         * mode while the page is near the top.
         */
        private var startDarkMode = false
        /**
         * The views are looked up once, when the handler is created; an id missing from
         * actionBarView gives null, and the first access then throws.
         */
        val imgBack = actionBarView.findViewById<ImageView>(R.id.webView_iv_back)
        val imgClose = actionBarView.findViewById<ImageView>(R.id.webView_iv_close)
        val tvTitle = actionBarView.findViewById<TextView>(com.android.yunhu.health.module.core.R.id.tv_title)
        val rlSearch = actionBarView.findViewById<View>(R.id.rl_center_search)
        val ivSearch = actionBarView.findViewById<ImageView>(R.id.ivSearch)
        val rlRightText = actionBarView.findViewById<View>(R.id.webView_rl_tv)
        val tvRightText = actionBarView.findViewById<TextView>(R.id.tv_right)

        val rlTab = actionBarView.findViewById<View>(R.id.webView_rl_point)
        val ivTab = actionBarView.findViewById<ImageView>(R.id.ivPoint)

        val rlScan = actionBarView.findViewById<View>(R.id.webView_rl_scan)
        val ivScan = actionBarView.findViewById<ImageView>(R.id.ivScan)

        val scrollViewBg = actionBarView.findViewById<View>(R.id.viewScrollBg)


        override fun handlerUrl(url: String?) {
            if (url.isNullOrBlank()) {
                return
            }
            // Any "is_transparent" URL, including "is_transparent=2", starts transparent, but the
            // first two branches below force the bar opaque.
            isTransParent = url.contains("is_transparent")
            startDarkMode = url.contains("is_transparent=2")


            // The branches are tested in order and the first match wins, so a URL containing both
            // "orderRootView" and "/index.html#/tabbar" takes this branch.
            if (url.contains("orderRootView")) {
                isTransParent = false

                setBarAction(true, false, false, showTab = false)
                scrollViewBg.setBackgroundResource(R.drawable.icon_main_top_bg2)

            } else if (url.contains("/index.html#/tabbar")) {
                isTransParent = false
                if (url.contains("/index.html#/tabbar/index")) {

                    // By position the arguments are: dark, back shown, close hidden, search shown,
                    // tab hidden, title shown, scan shown.
                    setBarAction(true, true, false, true, false, true, true)
                    scrollViewBg.setBackgroundColor(SkinCompatResources.getInstance().getColor(R.color.color_mky_bg))
                } else {
                    // Dark, with the back button hidden and every other option at its default.
                    setBarAction(true, false)
                    scrollViewBg.setBackgroundResource(R.drawable.icon_mky_bg)
                }

            } else if (url.contains("ypDetails") && !url.contains("ypupdate")) {
                // For example, ".../ypDetails?id=1&is_transparent=2" gives a transparent bar,
                // startDarkMode true and a visible right label.
                setBarAction(startDarkMode, showTab = false, showRightText = true, rightText = "修改")
                setupScrollChange(Color.WHITE)

            } else if (url.contains("scale") && !url.contains("list?")) {
                setBarAction(startDarkMode, showTab = false, showRightText = true, rightText = "查看结果")
                setupScrollChange(Color.WHITE)

            } else if (url.contains("/mjkc-consult/index.html#/online/2/")) {
                setBarAction(startDarkMode, showTab = false, showRightText = true, rightText = "诊疗记录")
                setupScrollChange(Color.WHITE)

            } else if (url.contains("mjkb-patient-manage/index.html#/my_patient?")) {
                setBarAction(startDarkMode, showTab = false, showRightText = true, rightText = "添加患者")
                setupScrollChange(Color.WHITE)

            } else if (url.contains("register")) {
                setBarAction(startDarkMode, showTab = false)
                setupScrollChange(Color.WHITE)
            } else {
                setBarAction(startDarkMode)
                setupScrollChange(Color.WHITE)

            }

        }

        fun setBarAction(
            isDark: Boolean = false, showBack: Boolean = true, showClose: Boolean = true,
            showSearch: Boolean = false, showTab: Boolean = true, showTitle: Boolean = true, showScan: Boolean = false, showRightText: Boolean = false, rightText: String = ""
        ) {

            // isDarkNow is inverted first so that the next setDarkMode always sees a transition
            // and reapplies the status bar and icons, even if the mode already matched.
            isDarkNow = !isDark
            setDarkMode(isDark)
            imgBack.visibility = if (showBack) View.VISIBLE else View.GONE
            imgClose.visibility = if (showClose) View.VISIBLE else View.GONE
            tvTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
            rlSearch.visibility = if (showSearch) View.VISIBLE else View.GONE
            if(showRightText){
                rlRightText.visibility=View.VISIBLE
                tvRightText.text=rightText
            }else{
                rlRightText.visibility=View.GONE
            }
            rlTab.visibility = if (showTab) View.VISIBLE else View.GONE
            rlScan.visibility = if (showScan) View.VISIBLE else View.GONE
            // This resets the background to opaque white; setupScrollChange may make it
            // transparent afterwards.
            scrollViewBg.setBackgroundColor(Color.WHITE)
            scrollViewBg.alpha = 1f
            actionBarPlaceholder.visibility = View.VISIBLE
        }


        fun setupScrollChange(scrollEndColor: Int) {
            scrollViewBg.setBackgroundColor(scrollEndColor)
            // A transparent bar starts invisible and hides the placeholder, so the page content is
            // drawn beneath the bar.
            if (isTransParent){
                scrollViewBg.alpha = 0f
                actionBarPlaceholder.visibility = View.GONE
            }

        }

        override fun toggleAllChildren(isDark: Boolean) {
            // true gives a white title and white icons, false gives a dark grey title and dark
            // icons.
            if (isDark) {
                tvTitle.setTextColor(Color.WHITE)
                imgBack.setImageResource(R.drawable.icon_left_arrow)
                imgClose.setImageResource(R.drawable.icon_web_close_white)
                ivSearch.setImageResource(R.drawable.icon_search_white)
                ivScan.setImageResource(R.drawable.icon_home_scan_white)
                ivTab.setImageResource(R.drawable.iv_right_point_white)
            } else {
                tvTitle.setTextColor(activity.resources.getColor(R.color.color_333333))
                imgBack.setImageResource(R.drawable.icon_left_arrow_black)
                imgClose.setImageResource(R.drawable.icon_web_close)
                ivSearch.setImageResource(R.drawable.icon_search)
                ivScan.setImageResource(R.drawable.icon_home_scan_black)
                ivTab.setImageResource(R.drawable.iv_right_point)
            }
        }

        override fun onScroll(dx: Int, dy: Int) {
            // The alpha is dy / (2 × bar height). With a bar height of 222 px, dy 111 gives 0.25
            // and dy 444 gives 1.0.
            scrollViewBg.alpha = dy / (actionBarHeight * 2).toFloat()
            // Past one bar height the light mode is applied; scrolling back above it restores the
            // URL's starting mode.
            if (dy > actionBarHeight) {
                // 变黑色
                setDarkMode(false)
            } else {
                setDarkMode(startDarkMode)
            }
        }


    }
}
