/*
 * Long-press listener placed on a deletable image tile. It opens the delete-confirmation dialog
 * for the pressed view and passes along whether the tile shows a local file. Returning false
 * reports the long press as not consumed.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

class MonitorCertificateActivity$15 implements View.OnLongClickListener {
    final MonitorCertificateActivity activity;
    final boolean isLocalImg;

    MonitorCertificateActivity$15(MonitorCertificateActivity activity, boolean isLocalImg) {
        this.activity = activity;
        this.isLocalImg = isLocalImg;
    }

    @Override
    public boolean onLongClick(View v) {
        MonitorCertificateActivity.accessDeletepicDialog(this.activity, v, this.isLocalImg);
        return false;
    }
}
