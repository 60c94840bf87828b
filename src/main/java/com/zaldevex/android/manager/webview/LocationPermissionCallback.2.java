package com.zaldevex.android.manager.webview;

import com.hjq.permissions.OnPermissionCallback;
import com.zaldevex.android.manager.bean.TimeCardBean;

import java.util.List;

class LocationPermissionCallback implements OnPermissionCallback {

	final JsBridgeWebActivity activity;
	final boolean startLocation;
	final TimeCardBean bean;

	LocationPermissionCallback(JsBridgeWebActivity activity, boolean startLocation, TimeCardBean bean) {
		this.activity = activity;
		this.startLocation = startLocation;
		this.bean = bean;
	}


	@Override
	public void onGranted(List<String> permissions, boolean all) {
		// A partial grant counts as a denial: the page gets status "101" through the same
		// getLocationFinished callback that onDenied uses.
		if (all) {
			// When startLocation is false the page only wants the permission check, so it hears
			// back with "102" at once; otherwise no callback is sent here and the location helper
			// is started instead.
			if(startLocation){
				//开始定位
				JsBridgeWebActivity.getLocationHelper(activity).start();
			} else {
				bean.setStatus("102");
				JsBridgeWebActivity.getJsBridge(activity).doCallH5("getLocationFinished", bean);
			}
		} else {
			//定位权限没允许 提示用户
			bean.setStatus("101");
			JsBridgeWebActivity.getJsBridge(activity).doCallH5("getLocationFinished", bean);
		}
	}

	@Override
	public void onDenied(List<String> permissions, boolean never) {
		bean.setStatus("101");
		JsBridgeWebActivity.getJsBridge(activity).doCallH5("getLocationFinished", bean);
	}
}
