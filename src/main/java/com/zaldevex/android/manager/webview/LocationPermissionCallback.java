package com.zaldevex.android.manager.webview;

import com.hjq.permissions.OnPermissionCallback;
import com.zaldevex.android.manager.bean.TimeCardBean;

import java.util.List;

/**
 * Reports location permission outcomes to the page through getLocationFinished.
 */
class LocationPermissionCallback implements OnPermissionCallback {
    final JsBridgeDiDiWebActivity activity;
    final boolean startLocation;
    final TimeCardBean bean;
    LocationPermissionCallback(JsBridgeDiDiWebActivity activity,boolean startLocation
            ,TimeCardBean bean) {
        this.activity = activity;
        this.startLocation = startLocation;
        this.bean = bean;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        //权限检查通过 直接定位
        if (all) {
            // Only a full grant can start the location timer. Otherwise the page gets status 102
            // at once.
            if (startLocation) {
                activity . mLocationTime.start();
            } else {
                bean.setStatus("102");
                activity . mWebView.doCallH5("getLocationFinished", bean);
            }
        }else{
            // A partial grant reports the same status 101 as a denial.
            bean.setStatus("101");
            activity . mWebView.doCallH5("getLocationFinished", bean);
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        bean.setStatus("101");
        activity . mWebView.doCallH5("getLocationFinished", bean);
    }
}
