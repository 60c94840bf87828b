/*
 * Confirm button of the image-delete dialog that deletepicDialogBridgeBody builds. The pressed
 * tile's tag holds its path or URL. For a server image, every proof with that URL gets a delete
 * request by its fileId. The tile is then removed from photoGridView, after first calling
 * setDefaultCamera when the grid is a full row of three with no add button.
 */
package com.zaldevex.android.manager.quality;

import android.content.DialogInterface;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ReformProof;
import com.zaldevex.android.manager.utils.LogUtils;

class MonitorCertificateActivity$4 implements DialogInterface.OnClickListener {
    final MonitorCertificateActivity activity;
    final View view;
    final boolean isLocalImg;

    MonitorCertificateActivity$4(MonitorCertificateActivity activity, View view, boolean isLocalImg) {
        this.activity = activity;
        this.view = view;
        this.isLocalImg = isLocalImg;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        VdsAgent.onClick(this, dialog, whichButton);
        String url = (String) this.view.getTag();
        dialog.dismiss();
        // A local image has no fileId, so it is only taken off the screen.
        if (!this.isLocalImg) {
            // proofList holds the last ReviseProof response, so only URLs from that response can
            // be matched. Each matching entry, duplicates included, triggers its own request.
            for (ReformProof.Data.Proof proof : MonitorCertificateActivity.accessProofList(this.activity)) {
                if (url.equals(proof.url)) {
                    MonitorCertificateActivity.accessDeletePhotos(this.activity, proof.fileId);
                }
            }
        }
        LogUtils.i("reviserGridView.getChildCount()", "====" + MonitorCertificateActivity.accessPhotoGridView(this.activity).getChildCount());
        // Example: three image tiles and no add button give a childCount of 3, with a non-button
        // view at index 2. setDefaultCamera runs while all three are still present, and the
        // removal below then leaves two.
        if (MonitorCertificateActivity.accessPhotoGridView(this.activity).getChildCount() == 3 && MonitorCertificateActivity.accessPhotoGridView(this.activity).getChildAt(2).getId() != R.id.button_add_pic_btn) {
            MonitorCertificateActivity.accessSetDefaultCamera(this.activity);
        }
        MonitorCertificateActivity.accessPhotoGridView(this.activity).removeView(this.view);
        SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
    }
}
