// Stand-in for PatternLocker's PatternLockerView (com.github.ihsg.patternlocker), which no
// registry serves: a 3x3 grid of cells (indexes 0-8, row by row) that turns a touch path into the
// list of cells hit. It reports start, change and complete; one second after the finger lifts it
// clears the pattern and reports clear.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A touch adds each cell not yet hit whose centre lies within a ninth of the grid side, so the
 * list keeps the cells in the order they were hit. onDraw links those cells and trails a line to
 * the finger. Colours, cell sizes and the one-second auto clear are fixed here, whereas the
 * library reads such settings from its XML attributes.
 */
public class PatternLockerView extends View {
    private static final int NORMAL = 0xffcccccc, HIT = 0xff3f7cff, ERROR = 0xfff44336;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hitList = new ArrayList<>();
    private OnPatternChangeListener listener;
    private boolean isError;
    private float fingerX = -1, fingerY = -1;
    private final Runnable clear = new Runnable() {
        @Override
        public void run() {
            hitList.clear();
            isError = false;
            invalidate();
            if (listener != null) {
                listener.onClear(PatternLockerView.this);
            }
        }
    };

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the current pattern as wrong (true) or right. */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    private float side() {
        return Math.min(getWidth(), getHeight());
    }

    private float centerX(int index) {
        return (getWidth() - side()) / 2 + (index % 3 * 2 + 1) * side() / 6;
    }

    private float centerY(int index) {
        return (getHeight() - side()) / 2 + (index / 3 * 2 + 1) * side() / 6;
    }

    private boolean hit(float x, float y) {
        float radius = side() / 9;
        for (int i = 0; i < 9; i++) {
            if (!hitList.contains(i) && Math.hypot(x - centerX(i), y - centerY(i)) < radius) {
                hitList.add(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clear);
                hitList.clear();
                isError = false;
                if (listener != null) {
                    listener.onStart(this);
                }
                // fall through: the touch point may already hit a cell
            case MotionEvent.ACTION_MOVE:
                fingerX = event.getX();
                fingerY = event.getY();
                if (hit(fingerX, fingerY) && listener != null) {
                    listener.onChange(this, new ArrayList<>(hitList));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fingerX = -1;
                if (!hitList.isEmpty()) {
                    if (listener != null) {
                        listener.onComplete(this, new ArrayList<>(hitList));
                    }
                    postDelayed(clear, 1000);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = isError ? ERROR : HIT;
        paint.setColor(color);
        for (int i = 1; i < hitList.size(); i++) {
            canvas.drawLine(centerX(hitList.get(i - 1)), centerY(hitList.get(i - 1)),
                    centerX(hitList.get(i)), centerY(hitList.get(i)), paint);
        }
        if (fingerX >= 0 && !hitList.isEmpty()) {
            int last = hitList.get(hitList.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
        for (int i = 0; i < 9; i++) {
            boolean hit = hitList.contains(i);
            paint.setColor(hit ? color : NORMAL);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), side() / 9, paint);
            if (hit) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), centerY(i), side() / 27, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
    }
}
