/*
 * MarkerView subclass that only inflates the layout resource it is given and adds no
 * content-refresh behaviour.
 */
package com.gallera.commonlib.ui.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

public class RoundMarker extends MarkerView {

    public RoundMarker(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
