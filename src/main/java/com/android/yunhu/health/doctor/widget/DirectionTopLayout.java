/*
 * Slides this layout up and down inside a RelativeLayout parent by changing its top margin as the
 * finger moves. The margin is kept between zero and the value it had just after inflation. On each
 * move event, dispatchTouchEvent either shifts the margin or passes the event on to the children,
 * so the children only receive moves once the layout has reached an end of its range.
 */
package com.android.yunhu.health.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 向上向下方向滑动控件
 */
public class DirectionTopLayout extends LinearLayout {
    /**
     * Y position of the down event in this view's coordinates; each move event measures its offset
     * from here.
     */
    private float startY;
    private RelativeLayout.LayoutParams lp;
    /**
     * Top margin read once after inflation; it is the lowest resting position and the upper clamp
     * in resetTopMargin.
     */
    private int originTopMargin;

    public DirectionTopLayout(Context context) {
        this(context, null);
    }

    public DirectionTopLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DirectionTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        lp = (RelativeLayout.LayoutParams) getLayoutParams();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                super.dispatchTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
                super.dispatchTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive value means the finger moved down since the down event, and a
                // negative value means it moved up.
                float endY = ev.getY() - startY;
                if (endY >= 0) {
                    //向下滑动
                    if (lp.topMargin < originTopMargin) {
                        resetTopMargin(endY);
                    } else {
                        super.dispatchTouchEvent(ev);
                    }
                } else {
                    //向上滑动
                    if (lp.topMargin > 0 && lp.topMargin <= originTopMargin) {
                        resetTopMargin(endY);
                    } else {
                        super.dispatchTouchEvent(ev);
                    }
                }
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture, even
        // when its children decline it.
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Posted so the margin is read after the parent has assigned its layout params; the cast
        // requires the parent to be a RelativeLayout.
        post(() -> originTopMargin = ((RelativeLayout.LayoutParams) getLayoutParams()).topMargin);
    }

    /**
     * 重新设置控件上间距
     */
    private void resetTopMargin(float endY) {
        lp = (RelativeLayout.LayoutParams) getLayoutParams();
        // The compound assignment truncates the float sum to an int. For example, a margin of 300
        // and an endY of -40.6 give 259, which is then clamped to the range from 0 to
        // originTopMargin.
        lp.topMargin += endY;
        if (lp.topMargin > originTopMargin) {
            lp.topMargin = originTopMargin;
        }
        if (lp.topMargin < 0) {
            lp.topMargin = 0;
        }
        setLayoutParams(lp);
    }

}
