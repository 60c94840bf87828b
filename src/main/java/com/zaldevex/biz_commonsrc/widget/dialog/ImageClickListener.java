/*
 * Handles clicks on the shown image. Unlike the close button's handler it leaves the dialog open:
 * it only forwards the click with true to the builder's confirm listener, when one is set, and
 * reports the view to both analytics trackers.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ImageClickListener implements View.OnClickListener {

    final ImageDialog dialog;

    ImageClickListener(ImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (ImageDialog.ImageDialogBuilder.accessConfirmListener(ImageDialog.accessBuilder(dialog)) != null) {
            ImageDialog.ImageDialogBuilder.accessConfirmListener(ImageDialog.accessBuilder(dialog)).onClick(v, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
