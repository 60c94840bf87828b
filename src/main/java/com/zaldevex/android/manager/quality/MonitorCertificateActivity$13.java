/*
 * One upload task per file, each started on its own thread by uploadFileBody. It shows the loading
 * dialog, then posts the file at path, with the shared parameter map, to
 * qualityCheck/uploadPicReviseProof. The activity's single upload callback receives the result.
 */
package com.zaldevex.android.manager.quality;

import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.HttpUploadUtil;

import java.util.Map;

class MonitorCertificateActivity$13 implements Runnable {
    final MonitorCertificateActivity activity;
    final Map map;
    final String path;

    MonitorCertificateActivity$13(MonitorCertificateActivity activity, Map map, String path) {
        this.activity = activity;
        this.map = map;
        this.path = path;
    }

    @Override
    public void run() {
        try {
            LoadingDialogFragment.showDialog(this.activity);
            HttpUploadUtil.httpUploadTo2(this.map, "qualityCheck/uploadPicReviseProof", this.path, this.activity, MonitorCertificateActivity.accessUploadCallback(this.activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
