/*
 * Click listener that opens a router page titled "读表教程" (meter-reading tutorial). The page URL is
 * built from the row's delivery description address plus the stored app token and user account as
 * query parameters.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;
import android.view.View;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

class ConfirmTextClosure$1 implements View.OnClickListener {

	final /* synthetic */ GetMeterDeliveryListBean.MeterDisplay val$meterDisplay;
	final /* synthetic */ ConfirmTextClosure val$owner;

	ConfirmTextClosure$1(ConfirmTextClosure owner, GetMeterDeliveryListBean.MeterDisplay meterDisplay) {
		this.val$owner = owner;
		this.val$meterDisplay = meterDisplay;
	}


	@Override
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		Bundle bundle = new Bundle();
		// With a base of D, the URL is D?token=T&userCode=U, where T and U are read from
		// UserPreferences at click time and concatenated as they are.
		bundle.putString("url", val$meterDisplay.deliveryDescUrl + "?token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account());
		bundle.putString("titleString", "读表教程");

		ActivityRouter.open(view.getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
