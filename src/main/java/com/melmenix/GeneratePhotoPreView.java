package com.melmenix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bean.EffectivePointData;
import com.bean.PrintBeanInfo;

import heartrate.tools.Point;

import java.util.List;

/**
 * The local ECG report: the patient and measurement details over the 12 leads of a capture, one
 * row a lead centred on its typical peaks, all at the sensitivity the footer prints. Its layout
 * gives it a fixed size in pixels, which is the size of the saved picture.
 */
public class GeneratePhotoPreView extends View {
    private static final String[] LEADS = {"I", "II", "III", "aVR", "aVL", "aVF", "V1", "V2", "V3", "V4", "V5", "V6"};
    private List<EffectivePointData> mData;
    private float[][] mMaxMin;
    private PrintBeanInfo mInfo;
    private final Paint mGrid = new Paint();
    private final Paint mTrace = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GeneratePhotoPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGrid.setColor(Color.rgb(247, 196, 196));
        mTrace.setColor(Color.BLACK);
        mTrace.setStrokeWidth(1.5f);
        mText.setColor(Color.BLACK);
        mText.setTextSize(22);
    }

    /** maxMin12: per lead {typical maximum, typical minimum, point count}. */
    public void setPrintData(List<EffectivePointData> data, float[][] maxMin12, PrintBeanInfo info) {
        mData = data;
        mMaxMin = maxMin12;
        mInfo = info;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        int width = lp != null && lp.width > 0 ? lp.width : getWidth();
        int height = lp != null && lp.height > 0 ? lp.height : getHeight();
        canvas.drawColor(Color.WHITE);
        if (mData == null || mData.isEmpty() || mInfo == null) {
            return;
        }
        float top = 110, bottom = height - 40, label = 60, rowHeight = (bottom - top) / 12;
        for (float x = label; x < width; x += 12) {
            canvas.drawLine(x, top, x, bottom, mGrid);
        }
        for (float y = top; y < bottom; y += 12) {
            canvas.drawLine(label, y, width, y, mGrid);
        }
        mText.setTextSize(32);
        canvas.drawText(String.valueOf(mInfo.getPrintTitle()), width / 2f - 80, 40, mText);
        mText.setTextSize(22);
        canvas.drawText("姓名 " + mInfo.getName() + "   性别 " + ("1".equals(mInfo.getSex()) ? "男" : "女") + "   年龄 " + mInfo.getAge()
                + "   电话 " + mInfo.getPhoneNumber() + "   检查时间 " + mInfo.getCheckTime(), 20, 75, mText);
        canvas.drawText("平均心率 " + mInfo.getAverageHeartRate() + " bpm   检查前状态 " + mInfo.getStatusBeforeTest(), 20, 100, mText);
        canvas.drawText(mInfo.getPaperSpeed() + "  " + mInfo.getSensitivity() + "  " + mInfo.getFilterData() + "  "
                + mInfo.getDigestFrequency() + "  " + mInfo.getDigestTime() + "  " + mInfo.getVersionData(), 20, height - 12, mText);

        List<Point> last = mData.get(mData.size() - 1).getV6GuideData();
        float end = last.isEmpty() ? 1 : last.get(last.size() - 1).getX();
        float scaleX = (width - label - 10) / Math.max(end, 1);
        // the footer's mm/mV: that many 12-px grid squares (1 mm) a mV, a sample unit being 1 µV
        float scaleY = Float.parseFloat(mInfo.getSensitivity().split("mm")[0]) * 12 / 1000f;
        for (int k = 0; k < 12; k++) {
            float middle = top + (k + 0.5f) * rowHeight;
            float center = (mMaxMin[k][0] + mMaxMin[k][1]) / 2;
            canvas.drawText(LEADS[k], 10, middle, mText);
            Point previous = null;
            for (EffectivePointData chunk : mData) {
                for (Point p : lead(chunk, k)) {
                    if (p.getIndex() == -1) {
                        continue;
                    }
                    if (previous != null) {
                        canvas.drawLine(label + previous.getX() * scaleX, middle - (previous.getY() - center) * scaleY,
                                label + p.getX() * scaleX, middle - (p.getY() - center) * scaleY, mTrace);
                    }
                    previous = p;
                }
            }
        }
    }

    private static List<Point> lead(EffectivePointData chunk, int k) {
        switch (k) {
            case 0: return chunk.getOneGuideData();
            case 1: return chunk.getTwoGuideData();
            case 2: return chunk.getThreeGuideData();
            case 3: return chunk.getAVRGuideData();
            case 4: return chunk.getAVLGuideData();
            case 5: return chunk.getAVFGuideData();
            case 6: return chunk.getV1GuideData();
            case 7: return chunk.getV2GuideData();
            case 8: return chunk.getV3GuideData();
            case 9: return chunk.getV4GuideData();
            case 10: return chunk.getV5GuideData();
            default: return chunk.getV6GuideData();
        }
    }
}
