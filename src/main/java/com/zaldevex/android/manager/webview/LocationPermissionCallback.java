/*
 * Sends the result of a location permission request back to the web page, for either of two host
 * activity types. The constructor used sets exactly one of activity and hostActivity to non-null,
 * and each callback checks hostActivity to choose its path. If all permissions are granted and
 * startLocation is set, locating starts and no reply is sent from here. Otherwise the bean gets
 * status "102" (all granted, not locating) or "101" (not all granted, or denied) and is passed to
 * the page as getLocationFinished.
 */
package com.zaldevex.android.manager.webview;

import com.hjq.permissions.OnPermissionCallback;
import com.zaldevex.android.manager.bean.TimeCardBean;

import java.util.List;

class LocationPermissionCallback implements OnPermissionCallback {
    final JsBridgeDiDiWebActivity activity;
    final JsBridgeWebActivity hostActivity;
    /**
     * Decides whether a full grant starts locating instead of answering the page at once.
     */
    final boolean startLocation;
    final TimeCardBean bean;
    LocationPermissionCallback(JsBridgeDiDiWebActivity activity,boolean startLocation
            ,TimeCardBean bean) {
        this.activity = activity;
        this.hostActivity = null;
        this.startLocation = startLocation;
        this.bean = bean;
    }

	LocationPermissionCallback(JsBridgeWebActivity activity, boolean startLocation, TimeCardBean bean) {
		this.activity = null;
		this.hostActivity = activity;
		this.startLocation = startLocation;
		this.bean = bean;
	}

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (hostActivity != null) {
            onGrantedHost(all);
            return;
        }
        //权限检查通过 直接定位
        if (all) {
            if (startLocation) {
                activity . mLocationTime.start();
            } else {
                bean.setStatus("102");
                activity . mWebView.doCallH5("getLocationFinished", bean);
            }
        }else{
            bean.setStatus("101");
            activity . mWebView.doCallH5("getLocationFinished", bean);
        }
    }

	private void onGrantedHost(boolean all) {
		if (all) {
			if(startLocation){
				//开始定位
				JsBridgeWebActivity.getLocationHelper(hostActivity).start();
			} else {
				bean.setStatus("102");
				JsBridgeWebActivity.getJsBridge(hostActivity).doCallH5("getLocationFinished", bean);
			}
		} else {
			//定位权限没允许 提示用户
			bean.setStatus("101");
			JsBridgeWebActivity.getJsBridge(hostActivity).doCallH5("getLocationFinished", bean);
		}
	}

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // The status is set before the branch, so both host types receive "101".
        bean.setStatus("101");
        if (hostActivity != null) {
            JsBridgeWebActivity.getJsBridge(hostActivity).doCallH5("getLocationFinished", bean);
            return;
        }
        activity . mWebView.doCallH5("getLocationFinished", bean);
    }
}
