/*
 * Click listener whose three-argument onClick does nothing by default. BaseAdapter calls it with
 * the clicked item and position, so subclasses override it.
 */
package com.gallera.main.base;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ItemClickListener<T> implements View.OnClickListener {

    public void onClick(View view, T t,int position) {

    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this,view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
