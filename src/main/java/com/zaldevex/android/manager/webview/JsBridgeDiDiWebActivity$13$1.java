/*
 * Failure path of the image upload, run on the UI thread: it closes the loading dialog, shows a
 * fixed failure toast and then calls access$21000 on the activity.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.commonlib.utils.ToastHelper;

class JsBridgeDiDiWebActivity$13$1 implements Runnable
{
    final JsBridgeDiDiWebActivity$13 callback;

    JsBridgeDiDiWebActivity$13$1(JsBridgeDiDiWebActivity$13 callback)
    {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        LoadingDialogFragment.myDismiss();
        ToastHelper.showToast("\u4e0a\u4f20\u5931\u8d25");
        JsBridgeDiDiWebActivity.access$21000(callback.activity);
    }
}
