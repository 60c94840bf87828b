/*
 * Handles clicks on the close button. It dismisses the dialog first, then passes the click to the
 * builder's confirm listener with true if one is set, and last reports the view to both analytics
 * trackers.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class DismissClickListener implements View.OnClickListener {

    final ImageDialog dialog;

    DismissClickListener(ImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dialog.dismiss();
        // A dialog built without a confirm listener skips the callback but still closes.
        if (ImageDialog.ImageDialogBuilder.accessConfirmListener(ImageDialog.accessBuilder(dialog)) != null) {
            ImageDialog.ImageDialogBuilder.accessConfirmListener(ImageDialog.accessBuilder(dialog)).onClick(v, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
