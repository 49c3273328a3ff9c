/*
 * Draws the image through a rounded-rectangle clip. The radius, in pixels, comes from cornerRadius
 * on each draw, which subclasses override. By default it is the stored value: 6dp at creation, or
 * whatever setRadius last set.
 */
package com.yunhu.health.yhlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.yunhu.health.yhlibrary.utils.DensityUtil;

/**
 * An image with rounded corners (6dp unless set).
 */
public class RoundAngleImageView extends AppCompatImageView {

    /**
     * Reused on every draw, so onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DensityUtil.dp2px(context, 6);
    }

    /** Sets the corner radius in dp. */
    public void setRadius(Context context, int radiusDp) {
        radius = DensityUtil.dp2px(context, radiusDp);
        invalidate();
    }

    /** The radius in pixels used for a view of this size. */
    protected float cornerRadius(int width, int height) {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = cornerRadius(getWidth(), getHeight());
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(bounds, r, r, Path.Direction.CW);
        // save and restore keep the clip to this view's own drawing, so later drawing on the
        // canvas is not clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
