/*
 * Handles the two buttons of the photo delete popup. tv_del removes the photo at the stored
 * position from the DelOnClickListener's list, asks the activity to redraw its pictures, then
 * closes the popup. tv_cancel only closes it, and any other id does nothing.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

class DelPhotoDialogClickListener implements View.OnClickListener {

    final AddArticleActivity.DelOnClickListener delListener;

    DelPhotoDialogClickListener(final AddArticleActivity.DelOnClickListener delListener) {
        this.delListener = delListener;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_del:
                delListener.photos.remove(delListener.position);
                // The list is changed before notifyPictures, so the redraw already sees the photo
                // gone.
                delListener.activity.notifyPictures();
                AddArticleActivity.getPhotoPopupWindow(delListener.activity).dismiss();
                break;
            case R.id.tv_cancel:
                AddArticleActivity.getPhotoPopupWindow(delListener.activity).dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
