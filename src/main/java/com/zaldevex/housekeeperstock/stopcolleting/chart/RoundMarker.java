/*
 * Marker built from a given layout with no added behaviour; MyLineChart centres it over the
 * highlighted point.
 */
package com.zaldevex.housekeeperstock.stopcolleting.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * 标记选中的数据点
 */
public class RoundMarker extends MarkerView {

    public RoundMarker(Context context, int layoutResource) {
        super(context, layoutResource);
    }



}
