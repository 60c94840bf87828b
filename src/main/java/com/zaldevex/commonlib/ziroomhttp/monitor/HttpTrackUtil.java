/*
 * Reports failures to the Sensors Data analytics SDK, packing the given message strings into a
 * JSON properties object for each event.
 */
package com.zaldevex.commonlib.ziroomhttp.monitor;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * 描述:统计dns 劫持 失败
 * 
 */

public class HttpTrackUtil {

	/**
	 * The event name comes from the caller. Any error while building or sending is printed and
	 * swallowed, so callers never receive an exception.
	 */
	public static void trackClickEvent(String event, String requesmsg, String failMsg) {
		try {
			JSONObject properties = new JSONObject();
			properties.put("requestmsg", requesmsg);
			properties.put("failedmsg", failMsg);
			SensorsDataAPI.sharedInstance().track(event, properties);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void trackDNSFaildEvent(String failhost, String faildmsg,
			String failsession) {
		try {
			JSONObject properties = new JSONObject();
			properties.put("failhost", failhost);
			properties.put("failmsg", faildmsg);
			properties.put("failsession", failsession);
			// DNS failures are recorded under the fixed event name dnsfailed.
			SensorsDataAPI.sharedInstance().track("dnsfailed", properties);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
