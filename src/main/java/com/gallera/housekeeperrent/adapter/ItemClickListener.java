/*
 * Click listener for adapter rows: the item-aware onClick does nothing unless overridden, and the
 * plain onClick only reports the click to analytics.
 */
package com.gallera.housekeeperrent.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ItemClickListener<T> implements View.OnClickListener {
    public void onClick(View v, T item){};
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
