/*
 * A chart marker that only inflates the layout resource it is given and adds nothing else.
 */
package com.gallera.management.ui.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

public class RoundMarker extends MarkerView {
    public RoundMarker(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
