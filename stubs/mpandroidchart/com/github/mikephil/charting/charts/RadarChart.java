// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.RadarChart): draws a web and each data set as a polygon on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private float mWebLineWidth = 2.5f;
    private float mWebLineWidthInner = 1.5f;
    private int mWebAlpha = 150;
    private boolean mRotateEnabled = true;
    private boolean mDrawWeb = true;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() { return mYAxis; }
    public void setWebColor(int color) { mWebColor = color; }
    public void setWebColorInner(int color) { mWebColorInner = color; }
    public void setWebLineWidth(float width) { mWebLineWidth = Utils.convertDpToPixel(width); }
    public void setWebLineWidthInner(float width) { mWebLineWidthInner = Utils.convertDpToPixel(width); }
    public void setWebAlpha(int alpha) { mWebAlpha = alpha; }
    public void setRotationEnabled(boolean enabled) { mRotateEnabled = enabled; }
    public void setDrawWeb(boolean enabled) { mDrawWeb = enabled; }

    @Override
    protected void drawChart(Canvas canvas) {
        int count = 0;
        float max = 0f;
        for (IRadarDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
            max = Math.max(max, set.getYMax());
        }
        if (count < 3) return;
        if (mYAxis.mAxisMaximum > 0 && !Float.isNaN(mYAxis.mAxisMaximum)) max = Math.max(max, mYAxis.mAxisMaximum);
        if (max <= 0) max = 1f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f - Utils.convertDpToPixel(20f);
        float step = 360f / count;
        if (mDrawWeb) drawWeb(canvas, count, cx, cy, r, step);
        drawDataSets(canvas, step, max, cx, cy, r);
    }

    private void drawWeb(Canvas canvas, int count, float cx, float cy, float r, float step) {
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(mWebColor);
        mRenderPaint.setAlpha(mWebAlpha);
        mRenderPaint.setStrokeWidth(mWebLineWidth);
        for (int i = 0; i < count; i++) {
            double a = Math.toRadians(i * step - 90);
            canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r, mRenderPaint);
        }
        mRenderPaint.setColor(mWebColorInner);
        mRenderPaint.setAlpha(mWebAlpha);
        mRenderPaint.setStrokeWidth(mWebLineWidthInner);
        for (int ring = 1; ring <= 4; ring++) {
            Path web = new Path();
            for (int i = 0; i < count; i++) {
                double a = Math.toRadians(i * step - 90);
                float x = cx + (float) Math.cos(a) * r * ring / 4f, y = cy + (float) Math.sin(a) * r * ring / 4f;
                if (i == 0) web.moveTo(x, y); else web.lineTo(x, y);
            }
            web.close();
            canvas.drawPath(web, mRenderPaint);
        }
    }

    private void drawDataSets(Canvas canvas, float step, float max, float cx, float cy, float r) {
        for (IRadarDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry e = set.getEntryForIndex(i);
                double a = Math.toRadians(i * step - 90);
                float len = e.getY() / max * r * mAnimator.getPhaseY();
                float x = cx + (float) Math.cos(a) * len, y = cy + (float) Math.sin(a) * len;
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(85);
                canvas.drawPath(path, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
            canvas.drawPath(path, mRenderPaint);
        }
    }
}
