/*
 * Opens the Alipay web address through a view intent when a dialog button is pressed, started from
 * the activity held by the web view client, and reports the click to both analytics SDKs.
 */
package com.zaldevex.android.manager.webview;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class AlipayDialogClickListener implements DialogInterface.OnClickListener {
    final JsBridgeDiDiWebActivity . MyWebViewClient myWebViewClient;
    AlipayDialogClickListener(JsBridgeDiDiWebActivity . MyWebViewClient myWebViewClient) {
        this.myWebViewClient = myWebViewClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        Uri uri = Uri.parse("https://d.alipay.com");

        // Every button takes this same path, because which is only passed on to the trackers.
        myWebViewClient.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
