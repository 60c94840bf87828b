/*
 * Static wrappers over the SensorsData analytics singleton for one-off events and timed events. A
 * duration is measured by calling trackDurEvent with isStart true, then later with false for the
 * same eventId. The end call records the event, optionally with properties. A null property object
 * falls back to the overloads that take none.
 */
package com.zaldevex.sdk.ziroomlive.face.track;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class EventTracker {

    public static void trackClickEvent(String eventId, JSONObject param){
        if(param == null){
            SensorsDataAPI.sharedInstance().track(eventId);
        }else{
            SensorsDataAPI.sharedInstance().track(eventId, param);
        }
    }

    public static void trackClickEvent(String eventId){
        SensorsDataAPI.sharedInstance().track(eventId);
    }

    /**
     *
     * @param isStart 计时开始
     * @param eventId 事件ID
     * @param param 计时终止时事件属性
     */
    public static void trackDurEvent(boolean isStart, String eventId, JSONObject param){
        // When starting, param is ignored; properties can only be attached at the end.
        if(isStart){
            SensorsDataAPI.sharedInstance().trackTimerStart(eventId);
            return;
        }
        if(param == null){
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventId);
        }else{
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventId, param);
        }
    }

    public static void trackDurEvent(boolean isStart, String eventId){
        if(isStart){
            SensorsDataAPI.sharedInstance().trackTimerStart(eventId);
        }else{
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventId);
        }
    }
}
