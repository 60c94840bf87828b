/*
 * Sends TrackManager analytics events that each carry one key/value property. The two static
 * strings are event names that callers pass in as events.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.gallera.commonlib.track.TrackManager;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseInfoTracker {
  public static String ENTRANCE_CLICK_EVENT = "efficiency_house_detail_entrance_click";
  public static String BOTTOM_BUTTON_CLICK_EVENT = "efficiency_house_detail_BottomButton_click";
  public static void trackManagerRoomInfo(String events, String key, String value) {
    try {
      JSONObject object = new JSONObject();
      // If put throws JSONException, the stack trace is printed and trackEvent is not reached, so
      // no event is sent.
      object.put(key,value);
      TrackManager.trackEvent(events,object);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
