/*
 * Click listener for one photo item: it reports the click to two analytics SDKs and asks the
 * adapter to show that item's attachment URL enlarged.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.MeterInfo;

class MeterPhotoAdapter$1 implements View.OnClickListener
{
    final MeterPhotoAdapter adapter;
    final int position;

    MeterPhotoAdapter$1(final MeterPhotoAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(final View v) {
        VdsAgent.onClick(this, v);
        // The position is fixed at construction, so a list that has since shrunk fails here.
        this.adapter.showBigImage(((MeterInfo.AttachmentListBean)this.adapter.managerDataList.get(this.position)).url);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
