/*
 * Receives the result of an image upload and, on the UI thread, dismisses the loading dialog. It
 * then either hands the uploaded URLs to the page or reports failure. Both callbacks post to the
 * UI thread because the dialog, the toast and the page call all touch views.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;

import java.io.IOException;
import java.util.ArrayList;

class NoHardwareJsBridgeWebActivity$13
  implements OkhttpUploadModel.UploadCallback
{
  final NoHardwareJsBridgeWebActivity activity;

  NoHardwareJsBridgeWebActivity$13(NoHardwareJsBridgeWebActivity paramNoHardwareJsBridgeWebActivity) {
    activity = paramNoHardwareJsBridgeWebActivity;
  }
  
  @Override
  public void onFailure(IOException paramIOException)
  {
    activity.runOnUiThread(new Runnable()
    {
      public void run()
      {
        // The dialog is dismissed first on both paths, so it does not stay up after the upload
        // ends.
        LoadingDialogFragment.myDismiss();
        ToastHelper.showToast("上传失败");
        NoHardwareJsBridgeWebActivity.selectImageFail(activity);
      }
    });
  }
  
  @Override
  public void onResponse(final UploadPictureResponse paramUploadPictureResponse)
  {
    activity.runOnUiThread(new Runnable()
    {
      public void run()
      {
        LoadingDialogFragment.myDismiss();
        // A null response, null data or an empty list counts as failure, the same as a network
        // error.
        if ((paramUploadPictureResponse != null) && (paramUploadPictureResponse.data != null) && (paramUploadPictureResponse.data.size() != 0))
        {
          // With no bridge handler, a successful result is dropped silently.
          if (NoHardwareJsBridgeWebActivity.getJsBridgeHandler(activity) != null)
          {
            ArrayList<String> localArrayList = new ArrayList();
            // Collects one URL per uploaded item, in response order, and sends the list under
            // selectImageResult.
            for (int i = 0; i < paramUploadPictureResponse.data.size(); i++) {
              localArrayList.add(paramUploadPictureResponse.data.get(i).getUrl());
            }
            NoHardwareJsBridgeWebActivity.getJsBridgeHandler(activity).doCallH5("selectImageResult", localArrayList);
          }
        }
        else
        {
          ToastHelper.showToast("上传失败");
          NoHardwareJsBridgeWebActivity.selectImageFail(activity);
        }
      }
    });
  }
}
