/*
 * Handles a tap in the price-trend room-type popup. It shows the tapped label, redraws the line
 * chart from the fragment's lineMap entry for that label, and closes the popup. It works directly
 * on HireToolBoxFragment's package-visible fields.
 */
package com.zaldevex.android.manager.main.service;

import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperownerreport.model.PriceTrendModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

class LineLabelItemClickListener implements AdapterView.OnItemClickListener {
    final HireToolBoxFragment fragment;

    LineLabelItemClickListener(HireToolBoxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // If setChartLineData has not yet supplied both the labels and the map, the tap is only
        // tracked and nothing else changes.
        if (fragment.lineLabels == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        if (fragment.lineMap == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        String selectLabel = fragment.lineLabels.get(position);
        fragment.lineLabelText.setText(selectLabel);
        List<PriceTrendModel.CompanyListBean> selectData = fragment.lineMap.get(selectLabel);
        fragment.setLineChart(selectData);
        // The popup field is also set to null, so the next label tap builds a new window.
        if (fragment.linePopup.isShowing()) {
            fragment.linePopup.dismiss();
            fragment.linePopup = null;
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
