/*
 * Click handler held by a JsBridgeWebActivity that opens the hire prize record screen and reports
 * the click to both analytics SDKs.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.recommend.HirePrizeRecordH5Activity;

class HirePrizeClickListener implements View.OnClickListener {

	final JsBridgeWebActivity activity;

	HirePrizeClickListener(JsBridgeWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		Intent intent = new Intent(activity, HirePrizeRecordH5Activity.class);
		// Only hire users get the extra userType "4"; other users launch the same screen with no
		// extra.
		if (JsBridgeWebActivity.isHireUser(activity)) {
			intent.putExtra("userType", "4");
		}
		activity.startActivity(intent);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
