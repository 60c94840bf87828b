/*
 * A MarkerView that only inflates the given layout and adds no content or offset of its own.
 */
package com.norrilio.manger.chart.ui;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * 圆点提示
 */
public class RoundMarker extends MarkerView {


    public RoundMarker(Context context, int layoutResource) {
        super(context, layoutResource);
    }

}
