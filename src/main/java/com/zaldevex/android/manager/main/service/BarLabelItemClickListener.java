/*
 * Handles a tap in the market-coverage room-type popup. It shows the tapped label, redraws the bar
 * chart from the fragment's barMap entry for that label, and closes the popup. It works directly
 * on HireToolBoxFragment's package-visible fields.
 */
package com.zaldevex.android.manager.main.service;

import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperownerreport.model.MarketCoverageAmountModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

class BarLabelItemClickListener implements AdapterView.OnItemClickListener {
    final HireToolBoxFragment fragment;

    BarLabelItemClickListener(HireToolBoxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // If setChartBarData has not yet supplied both the labels and the map, the tap is only
        // tracked and nothing else changes.
        if (fragment.barLabels == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        if (fragment.barMap == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        String selectLabel = fragment.barLabels.get(position);
        fragment.barLabelText.setText(selectLabel);
        List<MarketCoverageAmountModel.ProductListBean.CompanyListBean> selectData = fragment.barMap.get(selectLabel);
        fragment.setBarChart(selectData);
        // The popup field is also set to null, so the next label tap builds a new window.
        if (fragment.barPopup.isShowing()) {
            fragment.barPopup.dismiss();
            fragment.barPopup = null;
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
