/*
 * Click handler held by a JsBridgeWebActivity that picks a destination from the activity's current
 * page title. A title containing the valuation-history, draw-record or order-view phrase opens its
 * matching screen, and any other title opens the prize record screen. The order-view branch builds
 * an environment-specific URL carrying the user's account and token and opens it through the
 * router. Every branch ends by reporting the click to analytics.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.azeroth.mall.PrizeRecordH5Activity;
import com.zaldevex.android.manager.pricemodel.CalculateHistoryH5Activity;
import com.zaldevex.android.manager.recommend.AgentPrizeRecordH5Activity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class RecordPageClickListener implements View.OnClickListener {

	final JsBridgeWebActivity activity;

	RecordPageClickListener(JsBridgeWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// The checks run in order, so a title containing both the first and second phrases opens
		// only the calculate history screen.
		if (!StringUtils.isEmpty(JsBridgeWebActivity.getPageTitle(activity)) && JsBridgeWebActivity.getPageTitle(activity).contains("历史估价")) {
			Intent intent = new Intent(activity, CalculateHistoryH5Activity.class);
			activity.startActivity(intent);
		} else if(!StringUtils.isEmpty(JsBridgeWebActivity.getPageTitle(activity)) && JsBridgeWebActivity.getPageTitle(activity).contains("抽奖记录")) {
			Intent intent = new Intent(activity, AgentPrizeRecordH5Activity.class);
			activity.startActivity(intent);
		}else if(!StringUtils.isEmpty(JsBridgeWebActivity.getPageTitle(activity)) && JsBridgeWebActivity.getPageTitle(activity).contains("订单查看")) {
			String order_url;
			// Environments 2 and 3 each get their own host; environment 1 and any other value
			// share the same https host.
			if( 2== EnvironmentUtils.getsEnvironment()){
				order_url = "http://hot.t.homes.example/2022/service_order/orderList";
			}else if( 3== EnvironmentUtils.getsEnvironment()){
				order_url = "http://hot.q.homes.example/2022/service_order/orderList";
			}else if( 1== EnvironmentUtils.getsEnvironment()){
				order_url = "https://hot.homes.example/2022/service_order/orderList";
			}else {
				order_url = "https://hot.homes.example/2022/service_order/orderList";
			}

			// The account and app token from UserPreferences are appended as query parameters,
			// giving "...orderList?userCode=<account>&token=<token>".
			order_url = order_url+"?userCode="+UserPreferences.getUser_account()+"&token="+UserPreferences.getAppToken();
			Bundle bundle = new Bundle();
			bundle.putString("url", order_url);
			// The URL travels in the bundle under the key "url" to the router's main page route
			// instead of through an explicit Intent.
			ActivityRouter.open(activity,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
		}
		else {
			// A title that StringUtils reports as empty, or one matching none of the three
			// phrases, lands here.
			Intent intent = new Intent(activity, PrizeRecordH5Activity.class);
			activity.startActivity(intent);
		}
		// Tracking runs after whichever branch navigated, so every click path is reported.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

}
