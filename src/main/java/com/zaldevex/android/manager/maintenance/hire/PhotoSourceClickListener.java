/*
 * Handles the photo-source popup. Any tap closes it first. The camera option then starts the
 * activity's camera flow, and the album option opens the local photo picker with the currently
 * selected photos and 1 as its last argument.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.PhotoPickerUtils;

class PhotoSourceClickListener implements View.OnClickListener {

    final AddHireLifeMeterActivity activity;

    PhotoSourceClickListener(AddHireLifeMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        // The dismissal sits before the switch, so the popup closes even for a view id that
        // matches neither option.
        AddHireLifeMeterActivity.getPhotoSourcePopup(this.activity).dismiss();
        switch (v.getId()) {
            case R.id.tv_take_photo:  // 相机
                this.activity.startCameraActivity();
                break;
            case R.id.tv_add_photo:  // 相册
                PhotoPickerUtils.startPicLocalPhotoActivity(this.activity, AddHireLifeMeterActivity.getSelectedPhotos(this.activity), 1);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
