package com.zaldevex.housekeeperazeroth.basemain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart of a value per day (the "my achievement" screen's daily counts): one bar per value
 * with its date under it, the tallest bar filling the height. A tap on a bar reports the chart's
 * id and the bar's index to the listener, which marks it through selectedPosition/currentPosition
 * and redraws with ShowView; the selected bar shows its value above it. Written from its caller.
 */
public class WXSportStatistics extends View {

    /** Hears a tap on a bar: the chart's id and the bar's index. */
    public interface OnItemSelectListener {
        void onSelectItem(int resId, int position);
    }

    public int selectedPosition = -1;
    public int currentPosition = -1;

    private final List<Integer> values = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showLabels = true;
    private OnItemSelectListener listener;
    private int resId;

    public WXSportStatistics(Context context) {
        this(context, null);
    }

    public WXSportStatistics(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(24);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
    }

    /**
     * The bars: their values and dates, whether the last one starts selected, whether the dates
     * show, and who hears taps (told the chart's id resId).
     */
    public void setValue(List<Integer> values, boolean selectLast, boolean showLabels, List<String> labels,
                         OnItemSelectListener listener, int resId) {
        this.values.clear();
        this.values.addAll(values);
        this.labels.clear();
        this.labels.addAll(labels);
        this.showLabels = showLabels;
        this.listener = listener;
        this.resId = resId;
        selectedPosition = currentPosition = selectLast ? values.size() - 1 : -1;
        ShowView();
    }

    /** Redraws the chart. */
    public void ShowView() {
        invalidate();
    }

    private float barWidth() {
        return values.isEmpty() ? 0 : (float) getWidth() / values.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.isEmpty()) {
            return;
        }
        int max = 1;
        for (Integer value : values) {
            max = Math.max(max, value == null ? 0 : value);
        }
        float labelHeight = showLabels ? textPaint.getTextSize() * 1.5f : 0;
        float top = textPaint.getTextSize() * 1.5f;
        float chartHeight = getHeight() - labelHeight - top;
        float width = barWidth();
        for (int i = 0; i < values.size(); i++) {
            int value = values.get(i) == null ? 0 : values.get(i);
            float centre = width * i + width / 2;
            float barTop = top + chartHeight * (1 - (float) value / max);
            barPaint.setColor(i == selectedPosition ? Color.rgb(255, 135, 80) : Color.rgb(70, 119, 253));
            canvas.drawRect(centre - width / 4, barTop, centre + width / 4, top + chartHeight, barPaint);
            if (i == selectedPosition) {
                canvas.drawText(String.valueOf(value), centre, barTop - textPaint.getTextSize() / 2, textPaint);
            }
            if (showLabels && i < labels.size()) {
                canvas.drawText(labels.get(i), centre, getHeight() - textPaint.getTextSize() / 2, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !values.isEmpty() && listener != null) {
            int index = (int) (event.getX() / barWidth());
            if (index >= 0 && index < values.size()) {
                listener.onSelectItem(resId, index);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
