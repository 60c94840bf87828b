// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.PieChart): draws the slices of its one data set round a hole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private boolean mDrawEntryLabels = true;
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadiusPercent = percent; }
    public void setHoleColor(int color) { mHoleColor = color; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public void setRotationAngle(float angle) { mRotationAngle = angle; }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        if (set == null) return;
        float sum = mData.getYValueSum();
        if (sum <= 0) return;
        float size = Math.min(getWidth(), getHeight()) - Utils.convertDpToPixel(20f);
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = mRotationAngle;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / sum * 360f * mAnimator.getPhaseY();
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mRenderPaint);
            if (set.isDrawValuesEnabled()) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float tr = mDrawHole ? r * (1 + mHoleRadiusPercent / 100f) / 2f : r * 0.7f;
                float value = mUsePercentValues ? e.getValue() / sum * 100f : e.getValue();
                mValuePaint.setColor(set.getValueTextColor());
                mValuePaint.setTextSize(set.getValueTextSize());
                canvas.drawText(set.getValueFormatter().getFormattedValue(value),
                        cx + (float) Math.cos(mid) * tr, cy + (float) Math.sin(mid) * tr, mValuePaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, r * mHoleRadiusPercent / 100f, mRenderPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            canvas.drawText(mCenterText.toString(), cx, cy, mInfoPaint);
        }
    }
}
