package com.gallera.housekeeperrent.view;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * This adds nothing to MarkerView. MultiLineChart draws markers only when one is set through
 * setRoundMarker.
 */
public class RoundMarker extends MarkerView {
    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public RoundMarker(Context context, int layoutResource) {
        super(context, layoutResource);
    }


}
