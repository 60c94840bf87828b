// Stand-in for MPAndroidChart 3.1 under the shrinker's name com.github.mikephil.charting.g.a_2 (what listener.BarLineChartTouchListener is): a chart's touch handler; a tap highlights the nearest value.
package com.github.mikephil.charting.g;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

public class a_2 implements View.OnTouchListener {
    protected final Chart<?> mChart;
    private final GestureDetector mGestureDetector;

    public a_2(Chart<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mChart.isHighlightPerTapEnabled()) {
                    mChart.highlightValue(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), true);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mChart.isTouchEnabled() && mGestureDetector.onTouchEvent(event);
    }

    /** Stops a running fling; this chart does not fling, so there is nothing to stop. */
    public void stopDeceleration() {
    }
}
