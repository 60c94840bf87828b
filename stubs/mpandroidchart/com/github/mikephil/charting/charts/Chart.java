// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.Chart): the base chart view: data, highlights, markers, description and animation. Also keeps the shrinker's field names C (data), S (highlights) and Q (view port) that some subclasses use.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    /** The shrinker's name for mData, kept equal to it. */
    protected T C;
    protected Highlight[] mIndicesToHighlight;
    /** The shrinker's name for mIndicesToHighlight, kept equal to it. */
    protected Highlight[] S;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /** The shrinker's name for mViewPortHandler. */
    protected ViewPortHandler Q = mViewPortHandler;
    protected XAxis mXAxis = new XAxis();
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected com.github.mikephil.charting.highlight.ChartHighlighter<?> mHighlighter;
    /** Draws the data of a chart that hands its drawing to a renderer; null for the charts that draw their own. */
    protected com.github.mikephil.charting.renderer.DataRenderer mRenderer;
    /** Value labels show only while the data has fewer entries than this. */
    protected int mMaxVisibleCount = 100;
    protected float mExtraTopOffset;
    protected IMarker mMarker;
    /** The shrinker's name for mMarker, set with it. */
    protected IMarker V;
    protected boolean mDrawMarkers = true;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    protected BarLineChartTouchListener mChartTouchListener;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator((ValueAnimator.AnimatorUpdateListener) animation -> postInvalidate());
        mChartTouchListener = new BarLineChartTouchListener(this);
        setOnTouchListener(mChartTouchListener);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        mData = data;
        C = data;
        mIndicesToHighlight = null;
        S = null;
        if (data != null) {
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() { return mData; }

    public void clear() {
        mData = null;
        C = null;
        highlightValues(null);
        invalidate();
    }

    public void clearValues() {
        if (mData != null) mData.clearValues();
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        calcMinMax();
    }

    protected void calcMinMax() {
    }

    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description description) { mDescription = description; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighLightPerTapEnabled; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public BarLineChartTouchListener getOnTouchListener() { return mChartTouchListener; }
    public void setMarker(IMarker marker) {
        mMarker = marker;
        V = marker;
    }
    public IMarker getMarker() { return mMarker; }
    public void setMarkerView(IMarker marker) { setMarker(marker); }

    /** The touch highlighting here is the nearest-value search of getHighlightByTouchPoint; the highlighter is kept only. */
    public void setHighlighter(com.github.mikephil.charting.highlight.ChartHighlighter<?> highlighter) { mHighlighter = highlighter; }
    public com.github.mikephil.charting.highlight.ChartHighlighter<?> getHighlighter() { return mHighlighter; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
    /** Extra room above the content, in dp. */
    public void setExtraTopOffset(float offset) { mExtraTopOffset = Utils.convertDpToPixel(offset); }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public boolean isDrawMarkersEnabled() { return mDrawMarkers; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        S = highs;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, Float.NaN, dataSetIndex), callListener);
        }
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null) {
            e = mData.getEntryForHighlight(high);
        }
        if (e == null) {
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{high};
        }
        S = mIndicesToHighlight;
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) {
                mSelectionListener.onValueSelected(e, high);
            } else {
                mSelectionListener.onNothingSelected();
            }
        }
        invalidate();
    }

    /** The highlight for a touch, or null; charts with axes find the nearest entry. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    public float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getXPx(), high.getYPx()};
    }

    /** The shrinker's name for getMarkerPosition. */
    protected float[] a(com.github.mikephil.charting.d.d_2 high) {
        return getMarkerPosition((Highlight) high);
    }

    /** The shrinker's name for calculateOffsets. */
    protected void a() {
        calculateOffsets();
    }

    public void animateX(int durationMillis) { mAnimator.animateX(durationMillis, null); }
    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis, null); }
    public void animateX(int durationMillis, Easing.EasingFunction easing) { mAnimator.animateX(durationMillis, easing); }
    public void animateY(int durationMillis, Easing.EasingFunction easing) { mAnimator.animateY(durationMillis, easing); }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateX(durationMillisX, null);
        mAnimator.animateY(durationMillisY, null);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        mAnimator.animateX(durationMillisX, easing);
        mAnimator.animateY(durationMillisY, easing);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        a();
    }

    protected void calculateOffsets() {
        float pad = Utils.convertDpToPixel(10f);
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), pad, pad, pad, pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Draws the data; each chart type draws its own. */
    protected abstract void drawChart(Canvas canvas);

    protected void drawDescription(Canvas canvas) {
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mDescPaint.setTextSize(mDescription.getTextSize());
            mDescPaint.setColor(mDescription.getTextColor());
            mDescPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mViewPortHandler.getChartWidth() * 0 - mDescription.getXOffset() - 10,
                    getHeight() - mDescription.getYOffset() - 10, mDescPaint);
        }
    }

    /** Draws the marker at each highlighted value; overriding {@link #c(Canvas)} changes this too. */
    protected void drawMarkers(Canvas canvas) {
        c(canvas);
    }

    /** The shrinker's name for the default marker drawing. */
    protected void c(Canvas canvas) {
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) continue;
            float[] pos = getMarkerPosition(highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }
}
