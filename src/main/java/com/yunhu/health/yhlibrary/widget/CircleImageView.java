/*
 * Clips with its parent's drawing, using half the shorter side as the radius. A square view shows
 * a circle, and a 100x60 view a pill with 30px ends.
 */
package com.yunhu.health.yhlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image cut to a circle (e.g. a portrait).
 */
public class CircleImageView extends RoundAngleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float cornerRadius(int width, int height) {
        return Math.min(width, height) / 2f;
    }
}
