/*
 * Handles a tap on one entry of the adapter's bottom photo-source popup. It closes the popup, then
 * opens either the camera or the photo manager through the adapter's activity. The same row
 * position, photo list and photo type are passed either way, so the activity can tell which row
 * and list the new picture belongs to.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

import java.util.ArrayList;

class PhotoSourceClickListener implements View.OnClickListener {
    final IrregularDisplayNumAdapter adapter;
    final int position;
    final ArrayList photos;
    final int photoType;

    PhotoSourceClickListener(IrregularDisplayNumAdapter adapter, int position, ArrayList photos, int photoType) {
        this.adapter = adapter;
        this.position = position;
        this.photos = photos;
        this.photoType = photoType;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The popup is dismissed before the id check, so it also closes when the clicked view
        // matches neither source.
        IrregularDisplayNumAdapter.getBottomPopupWindow(this.adapter).dismiss();
        // Views with any other id start nothing, but the click is still passed to the analytics
        // tracker below.
        switch (view.getId()) {
            case R.id.photo_source_item_camera:
                IrregularDisplayNumAdapter.getActivity(this.adapter).startCameraActivity(this.position, this.photos, this.photoType);
                break;
            case R.id.photo_source_item_manager:
                // Unlike the camera call, the manager call takes a fourth argument, 1.
                IrregularDisplayNumAdapter.getActivity(this.adapter).startPhotosManager(this.position, this.photos, this.photoType, 1);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
