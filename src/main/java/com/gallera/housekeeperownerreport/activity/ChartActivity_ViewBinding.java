/*
 * Binds the line chart and bar chart from a ChartActivity's layout into the activity's fields, and
 * clears them again on unbind. unbind clears its own target reference first, so a second call
 * throws instead of clearing the fields twice.
 */
package com.gallera.housekeeperownerreport.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperownerreport.chart.ZaldevexBarChart;
import com.gallera.housekeeperownerreport.chart.ZaldevexLineChart;

public class ChartActivity_ViewBinding implements Unbinder {
    private ChartActivity target;

    public ChartActivity_ViewBinding(ChartActivity target) {
        // The search root is the window's decor view, so the activity's content view must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChartActivity_ViewBinding(ChartActivity target, View source) {
        this.target = target;
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", ZaldevexLineChart.class);
        target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", ZaldevexBarChart.class);
    }

    @Override
    public void unbind() {
        ChartActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mLineChart = null;
        target.mBarChart = null;
    }
}
