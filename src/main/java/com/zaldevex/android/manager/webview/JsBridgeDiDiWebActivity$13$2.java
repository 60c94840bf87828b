/*
 * Success path of the image upload, run on the UI thread. It sends the uploaded image URLs to the
 * web page or falls back to the failure toast.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import java.util.ArrayList;

class JsBridgeDiDiWebActivity$13$2 implements Runnable
{
    final JsBridgeDiDiWebActivity$13 callback;
    final UploadPictureResponse response;

    JsBridgeDiDiWebActivity$13$2(JsBridgeDiDiWebActivity$13 callback, UploadPictureResponse response)
    {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run()
    {
        LoadingDialogFragment.myDismiss();
        UploadPictureResponse uploadResponse = response;
        // A null response, null data or an empty list all count as failure and fall through to the
        // toast below.
        if (uploadResponse != null && uploadResponse.data != null && response.data.size() != 0)
        {
            // If data is present but there is no access$21300 bridge, nothing is sent and no
            // failure is shown, because of the return below.
            if (JsBridgeDiDiWebActivity.access$21300(callback.activity) != null)
            {
                ArrayList list = new ArrayList<>();
                // URLs keep server order: three returned items give a three-element list in the
                // same order.
                for (int i = 0; i < response.data.size(); i++)
                {
                    list.add(response.data.get(i).getUrl());
                }
                JsBridgeDiDiWebActivity.access$21300(callback.activity).doCallH5("selectImageResult", list);
            }
            return;
        }
        ToastHelper.showToast("\u4e0a\u4f20\u5931\u8d25");
        JsBridgeDiDiWebActivity.access$21000(callback.activity);
    }
}
