/*
 * Click listener for one photo in the adapter. On click it reports to both analytics agents and
 * opens the adapter's large-image view with that photo's URL.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.CustomerPhotoBean;

class PhotoAdapter$1 implements View.OnClickListener {
    final int position;

    final PhotoAdapter adapter;

    PhotoAdapter$1(PhotoAdapter photoAdapter, int i) {
        this.adapter = photoAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The position is fixed when the listener is created, but photoList is read at click time,
        // so whatever element sits at that index then is used.
        this.adapter.showBigImage(((CustomerPhotoBean.MeterPhotoListBean) this.adapter.photoList.get(this.position)).getPhotoUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
