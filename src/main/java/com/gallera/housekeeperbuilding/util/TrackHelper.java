/*
 * Sends an analytics event through TrackManager with one destination property and returns the JSON
 * object built for it, so callers can see what was sent.
 */
package com.gallera.housekeeperbuilding.util;

import com.gallera.commonlib.track.TrackManager;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackHelper {
    /**
     *  上报埋点事件,附带流程运行目的地参数
     * @method trackPublicParams
     *
     * @param event
     * @param destination
     * @return org.json.JSONObject
     */
    public static JSONObject trackPublicParams(String event,String destination){
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put removes the key instead of storing it when destination is null, so
            // the event then goes out with an empty object.
            json.put("building_opening_destination_of_running",destination);
            TrackManager.trackEvent(event, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
