/*
 * Listener for the save button. When the grid holds any local (non-http) paths, it uploads them,
 * marks ProblemsActivity for reload and disables the button until the upload callback turns it
 * back on. Otherwise it only shows a toast asking the user to choose the proof to upload first.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class MonitorCertificateActivity$12 implements View.OnClickListener {
    final MonitorCertificateActivity activity;

    MonitorCertificateActivity$12(MonitorCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // accessLocalImagePaths is evaluated twice, and each call rescans the grid's tags.
        if (MonitorCertificateActivity.accessLocalImagePaths(this.activity).size() > 0) {
            MonitorCertificateActivity.accessUploadFile(this.activity, MonitorCertificateActivity.accessLocalImagePaths(this.activity));
            ProblemsActivity.needReload = true;
            MonitorCertificateActivity.accessTitleBar(this.activity).setRightButtonEnable(false);
        } else {
            ToastUtils2.showToast("请先选择上传的整改凭证");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
