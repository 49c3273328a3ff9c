// Stand-in for PatternLocker's PatternIndicatorView (com.github.ihsg.patternlocker), which no
// registry serves: a small 3x3 grid that shows which cells a pattern hit, in the error colour for
// a wrong one.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternIndicatorView extends View {
    private static final int NORMAL = 0xffcccccc, HIT = 0xff3f7cff, ERROR = 0xfff44336;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hitList = new ArrayList<>();
    private boolean isError;

    public PatternIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateState(List<Integer> hitIndexList, boolean isError) {
        hitList.clear();
        if (hitIndexList != null) {
            hitList.addAll(hitIndexList);
        }
        this.isError = isError;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight());
        for (int i = 0; i < 9; i++) {
            paint.setColor(hitList.contains(i) ? (isError ? ERROR : HIT) : NORMAL);
            canvas.drawCircle((getWidth() - side) / 2 + (i % 3 * 2 + 1) * side / 6,
                    (getHeight() - side) / 2 + (i / 3 * 2 + 1) * side / 6, side / 10, paint);
        }
    }
}
