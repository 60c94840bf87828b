/*
 * Runs on the UI thread after a failed upload: it closes the loading dialog, shows a failure toast
 * and tells the activity that image selection failed.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.commonlib.utils.ToastHelper;

class UploadFailedRunnable implements Runnable {
    final ImageUploadCallback callback;

    UploadFailedRunnable(ImageUploadCallback imageUploadCallback) {
        this.callback = imageUploadCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        LoadingDialogFragment.myDismiss();
        ToastHelper.showToast("上传失败");
        JsBridgeWebActivity.selectImageFail(this.callback.activity);
    }
}
