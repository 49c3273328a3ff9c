package com.melmenix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bt.tools.BluetoothTools;

/**
 * The live 12-lead ECG: the 8 recorded leads (I, II, V1..V6) are turned into the 12 standard ones
 * and drawn as a sweep over the last few seconds, leads I..aVF on the left and V1..V6 on the
 * right, on ECG paper.
 */
public class Cardiograph12View extends View {
    private static final String[] LEADS = {"I", "II", "III", "aVR", "aVL", "aVF", "V1", "V2", "V3", "V4", "V5", "V6"};
    private static final int WINDOW = 2048;      // samples shown per lead, about 4 s
    private static final float FULL_SCALE = 2400; // sample units that fill one row

    private final short[][] mRing = new short[12][WINDOW];
    private int mWritten;
    private int mMuscleFilter;
    private final Paint mGrid = new Paint();
    private final Paint mTrace = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Cardiograph12View(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGrid.setColor(Color.rgb(247, 196, 196));
        mTrace.setColor(Color.BLACK);
        mTrace.setStrokeWidth(2);
        mText.setColor(Color.rgb(40, 40, 160));
        mText.setTextSize(16);
    }

    /** Appends one frame: [8 leads][samples], already filtered; muscleFilter 0 off, 1 25 Hz, 2 35 Hz. */
    public void addSourcePointNewSecond(short[][] source8Leads, int muscleFilter) {
        short[][] leads = BluetoothTools.get12LeadsDataFromSourceArray(source8Leads);
        synchronized (mRing) {
            for (int i = 0; i < leads[0].length; i++) {
                for (int k = 0; k < 12; k++) {
                    mRing[k][(mWritten + i) % WINDOW] = leads[k][i];
                }
            }
            mWritten += leads[0].length;
        }
        mMuscleFilter = muscleFilter;
        postInvalidate();
    }

    /** Clears the traces. */
    public void resetAllDataDouglas() {
        synchronized (mRing) {
            for (short[] lead : mRing) {
                java.util.Arrays.fill(lead, (short) 0);
            }
            mWritten = 0;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        canvas.drawColor(Color.WHITE);
        for (int x = 0; x < width; x += 20) {
            canvas.drawLine(x, 0, x, height, mGrid);
        }
        for (int y = 0; y < height; y += 20) {
            canvas.drawLine(0, y, width, y, mGrid);
        }
        float columnWidth = width / 2f, rowHeight = height / 6f;
        float[] lines = new float[WINDOW * 4];
        synchronized (mRing) {
            int shown = Math.min(mWritten, WINDOW), head = mWritten % WINDOW;
            for (int k = 0; k < 12; k++) {
                float left = (k / 6) * columnWidth, middle = (k % 6 + 0.5f) * rowHeight;
                int n = 0;
                for (int i = 1; i < shown; i++) {
                    if (i == head) {
                        continue; // the sweep's gap between the newest and the oldest sample
                    }
                    lines[n++] = left + (i - 1) * columnWidth / WINDOW;
                    lines[n++] = middle - mRing[k][i - 1] * rowHeight / FULL_SCALE;
                    lines[n++] = left + i * columnWidth / WINDOW;
                    lines[n++] = middle - mRing[k][i] * rowHeight / FULL_SCALE;
                }
                canvas.drawLines(lines, 0, n, mTrace);
                canvas.drawText(LEADS[k], left + 8, middle - rowHeight / 3, mText);
            }
        }
        String muscle = mMuscleFilter == 1 ? "25Hz" : mMuscleFilter == 2 ? "35Hz" : "off";
        canvas.drawText("25mm/s  10mm/mV  Muscle " + muscle, 8, height - 8, mText);
    }
}
