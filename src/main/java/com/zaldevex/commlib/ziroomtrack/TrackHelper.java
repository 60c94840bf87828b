package com.zaldevex.commlib.ziroomtrack;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends tracking events to the analytics SDK. An event that cannot be sent is dropped: tracking
 * never throws to the screen that asked for it.
 */
public class TrackHelper {

    /**
     * An event with no properties.
     */
    public static void track(String event) {
        try {
            SensorsDataAPI.sharedInstance().track(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackEvent(String event, JSONObject properties) {
        try {
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An event that carries the task code of the page it came from.
     */
    public static void trackPublicParams(String event, String taskCode) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("taskCode", taskCode == null ? "" : taskCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(event, properties);
    }
}
