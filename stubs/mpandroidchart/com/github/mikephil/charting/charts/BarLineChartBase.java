// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.BarLineChartBase): a chart with an x axis and left/right y axes, drawn with plain grid lines and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    // Made in init(), which Chart's constructor calls before these fields' initializers would run.
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mAxisPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxis.setPosition(XAxis.XAxisPosition.TOP);
        mGridBackgroundPaint = new Paint();
        mBorderPaint = new Paint();
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }
    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setBorderColor(int color) { mBorderPaint.setColor(color); }
    public void setBorderWidth(float width) { mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width)); }

    /** This chart does not zoom: the whole range is always shown. */
    public void fitScreen() { invalidate(); }

    public void zoomToCenter(float scaleX, float scaleY) { invalidate(); }

    public void zoom(float scaleX, float scaleY, float x, float y) { invalidate(); }

    public void setVisibleXRangeMaximum(float maxXRange) { }

    public void moveViewToX(float xValue) { }

    public float getLowestVisibleX() { return mXAxis.mAxisMinimum; }

    public float getHighestVisibleX() { return mXAxis.mAxisMaximum; }

    /** The x range around the data; bar charts widen it by half a bar. */
    protected float xExtraSpace() {
        return 0f;
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) return;
        float extra = xExtraSpace();
        mXAxis.calculate(mData.getXMin() - extra, mData.getXMax() + extra);
        mAxisLeft.calculate(yMin(YAxis.AxisDependency.LEFT), yMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(yMin(YAxis.AxisDependency.RIGHT), yMax(YAxis.AxisDependency.RIGHT));
    }

    private float yMin(YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) min = Math.min(min, set.getYMin());
        }
        return min == Float.MAX_VALUE ? mData.getYMin() : Math.min(min, 0f < min && this instanceof BarChart ? 0f : min);
    }

    private float yMax(YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) max = Math.max(max, set.getYMax());
        }
        return max == -Float.MAX_VALUE ? mData.getYMax() : max;
    }

    @Override
    protected void calculateOffsets() {
        float labelSpace = Utils.convertDpToPixel(30f);
        float pad = Utils.convertDpToPixel(10f);
        float left = mAxisLeft != null && mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? labelSpace : pad;
        float right = mAxisRight != null && mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? labelSpace : pad;
        float bottom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? labelSpace : pad;
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), left, pad + mExtraTopOffset, right, bottom);
    }

    protected void prepareTransformers() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        calculateOffsets();
        prepareTransformers();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        drawData(canvas);
        if (mRenderer != null && valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
    }

    /** Draws the data through the chart's renderer; the chart types without one draw it themselves. */
    protected void drawData(Canvas canvas) {
        if (mRenderer != null) mRenderer.drawData(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        Transformer t = mLeftAxisTransformer;
        float bottom = mViewPortHandler.contentBottom();
        mAxisPaint.setPathEffect(null);
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mViewPortHandler.contentLeft(), bottom, mViewPortHandler.contentRight(), bottom, mAxisPaint);
        }
        mAxisPaint.setTextSize(mXAxis.getTextSize());
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float x = t.xPixel(mXAxis.mEntries[i]);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, bottom, mAxisPaint);
            }
            if (mXAxis.isDrawLabelsEnabled() && mXAxis.isDrawScale()) {
                mAxisPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getFormattedLabel(i), x, bottom + mXAxis.getTextSize() + mXAxis.getYOffset(), mAxisPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (axis == null || !axis.isEnabled()) return;
        Transformer t = left ? mLeftAxisTransformer : mRightAxisTransformer;
        float xLine = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        mAxisPaint.setPathEffect(null);
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(xLine, mViewPortHandler.contentTop(), xLine, mViewPortHandler.contentBottom(), mAxisPaint);
        }
        mAxisPaint.setTextSize(axis.getTextSize());
        mAxisPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < axis.mEntries.length; i++) {
            float y = t.yPixel(axis.mEntries[i]);
            if (axis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(axis.getGridColor());
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
            }
            if (axis.isDrawLabelsEnabled() && axis.isDrawScale()) {
                mAxisPaint.setColor(axis.getTextColor());
                float gap = Utils.convertDpToPixel(4f);
                canvas.drawText(axis.getFormattedLabel(i), left ? xLine - gap : xLine + gap, y + axis.getTextSize() / 3f, mAxisPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum < 0 && axis.mAxisMaximum > 0) {
            mAxisPaint.setColor(axis.getZeroLineColor());
            float y = t.yPixel(0);
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
        }
        for (LimitLine line : axis.getLimitLines()) {
            mAxisPaint.setColor(line.getLineColor());
            mAxisPaint.setPathEffect(line.getDashPathEffect());
            float y = t.yPixel(line.getLimit());
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
            mAxisPaint.setPathEffect(null);
        }
    }

    /** Draws one value label above a point when its data set shows values. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled() || mData.getEntryCount() >= mMaxVisibleCount) return;
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(set.getValueTextSize());
        canvas.drawText(set.getValueFormatter().getPointLabel(e), x, y - Utils.convertDpToPixel(5f), mValuePaint);
    }

    /** The entry nearest to the touch, by pixel distance, in any data set that allows highlighting. */
    @Override
    @SuppressWarnings("unchecked")
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return nearestHighlight(x, y);
    }

    /** The search of getHighlightByTouchPoint, also the chart's highlighter's. */
    @SuppressWarnings("unchecked")
    public Highlight nearestHighlight(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<Entry> set = (IDataSet<Entry>) mData.getDataSetByIndex(i);
            if (set == null || !set.isHighlightEnabled()) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            for (Entry e : set.getValues()) {
                MPPointD p = t.getPixelForValues(e.getX(), e.getY());
                float d = (float) Math.hypot(p.x - x, p.y - y);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), (float) p.x, (float) p.y, i, set.getAxisDependency());
                    best.setDataIndex(dataIndexOf(set));
                }
            }
        }
        return best;
    }

    /** Which of a combined chart's data objects holds the set; 0 for a chart of one kind. */
    protected int dataIndexOf(IDataSet<? extends Entry> set) {
        return 0;
    }

    @Override
    public float[] getMarkerPosition(Highlight high) {
        IDataSet<? extends Entry> set = mData.getDataSetByHighlight(high);
        Entry e = mData.getEntryForHighlight(high);
        if (set == null || e == null) return new float[]{high.getXPx(), high.getYPx()};
        MPPointD p = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
        high.setDraw((float) p.x, (float) p.y);
        return new float[]{(float) p.x, (float) p.y};
    }
}
