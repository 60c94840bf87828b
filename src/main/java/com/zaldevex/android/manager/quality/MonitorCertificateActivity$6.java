/*
 * Confirm button of the video-delete dialog. It requests deletion of every proof in proofList, not
 * only the pressed one, then empties photoGridView and calls setDefaultCamera. The grid therefore
 * starts over from whatever setDefaultCamera adds.
 */
package com.zaldevex.android.manager.quality;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.ReformProof;
import com.zaldevex.android.manager.view.RecordView;

class MonitorCertificateActivity$6 implements DialogInterface.OnClickListener {
    final MonitorCertificateActivity activity;
    final RecordView view;

    MonitorCertificateActivity$6(MonitorCertificateActivity activity, RecordView recordView) {
        this.activity = activity;
        this.view = recordView;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        VdsAgent.onClick(this, dialog, whichButton);
        String uri = (String) this.view.getTag();
        dialog.dismiss();
        // The loop issues one request per entry and does not wait for any of them before the views
        // are cleared.
        for (ReformProof.Data.Proof proof : MonitorCertificateActivity.accessProofList(this.activity)) {
            MonitorCertificateActivity.accessDeletePhotos(this.activity, proof.fileId);
        }
        MonitorCertificateActivity.accessPhotoGridView(this.activity).removeAllViews();
        // setDefaultCamera runs only after removeAllViews has emptied the grid.
        MonitorCertificateActivity.accessSetDefaultCamera(this.activity);
        SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
    }
}
