package com.android.yunhu.health.doctor.listener;

/**
 * Told the vertical scroll position of a MyScrollView.
 */
public interface MyOnScrollListener {
    void onScroll(int y);
}
