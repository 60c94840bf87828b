/*
 * Runs on the UI thread with an upload response. It closes the loading dialog, then either reports
 * failure or sends the uploaded image URLs to the page.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import java.util.ArrayList;

class UploadSuccessRunnable implements Runnable {
    final ImageUploadCallback callback;
    final UploadPictureResponse uploadResponse;

    UploadSuccessRunnable(ImageUploadCallback imageUploadCallback, UploadPictureResponse uploadPictureResponse) {
        this.callback = imageUploadCallback;
        this.uploadResponse = uploadPictureResponse;
    }

    @Override // java.lang.Runnable
    public void run() {
        LoadingDialogFragment.myDismiss();
        UploadPictureResponse uploadPictureResponse = this.uploadResponse;
        // A null response, null data or an empty list is handled exactly like a failed upload.
        if (uploadPictureResponse == null || uploadPictureResponse.data == null || this.uploadResponse.data.size() == 0) {
            ToastHelper.showToast("上传失败");
            JsBridgeWebActivity.selectImageFail(this.callback.activity);
        } else if (JsBridgeWebActivity.getJsBridgeHandler(this.callback.activity) != null) {
            ArrayList arrayList = new ArrayList();
            // Keeps the response order, so two uploaded items give a two-element URL list sent as
            // "selectImageResult".
            for (int i = 0; i < this.uploadResponse.data.size(); i++) {
                arrayList.add(this.uploadResponse.data.get(i).getUrl());
            }
            JsBridgeWebActivity.getJsBridgeHandler(this.callback.activity).doCallH5("selectImageResult", arrayList);
        }
    }
}
