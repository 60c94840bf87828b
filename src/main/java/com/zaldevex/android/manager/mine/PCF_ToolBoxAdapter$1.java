/*
 * Click handler for a toolbox row. It records a click event carrying the model's title and calls
 * the adapter's access$17500. It then opens the model's url and id through ToolBoxEntry, and
 * finally reports the click to the analytics helper.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.utils.takerecord.ToolBoxEntry;

import org.json.JSONException;
import org.json.JSONObject;

class PCF_ToolBoxAdapter$1 implements View.OnClickListener {
    /**
     * Captured at construction, so the listener acts on the adapter and row model it was made for.
     */
    final PCF_ToolBoxAdapter adapter;
    final ToolBoxModel model;

    PCF_ToolBoxAdapter$1(PCF_ToolBoxAdapter adapter, ToolBoxModel model) {
        this.adapter = adapter;
        this.model = model;
    }

     @Override
     public void onClick(View v) {
        VdsAgent.onClick(this, v);
        try {
            JSONObject $json = new JSONObject();
            $json.put("title", this.model.title);
            TrackManager.trackEvent("GJ_gongju_wode_cilck", $json);
        } catch (JSONException $e) {
            $e.printStackTrace();
        }

        PCF_ToolBoxAdapter.access$17500(this.adapter);
        ToolBoxEntry.ToolBoxEntry(PCF_ToolBoxAdapter.access$17400(this.adapter), this.model.url, this.model.id);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
