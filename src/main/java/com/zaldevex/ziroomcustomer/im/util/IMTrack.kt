/*
 * Sends IM analytics events through the SensorsDataAPI shared instance, each method building its
 * own JSONObject of properties and calling track once. No state is kept between calls and they
 * need no order. Every method catches any Exception, so a tracking failure never reaches the
 * caller; the two trackEvent overloads drop it silently, while the rest print the stack trace.
 */
package com.zaldevex.ziroomcustomer.im.util

import com.zaldevex.commonlib.utils.AppContext
import com.zaldevex.commonlib.utils.DeviceUtils
import com.zaldevex.ziroomcustomer.im.message.IMMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * im埋点专用类
 */

object IMTrack {

    @JvmStatic
    fun trackEvent(key: String) {
        try {
            SensorsDataAPI.sharedInstance().track(key)
        } catch (ignore: Exception) {
        }
    }

    @JvmStatic
    fun trackEvent(key: String, eventKey: String, eventValue: String) {
        try {
            // Holds exactly one caller-supplied key and value, so this overload suits events
            // needing a single property.
            val properties = JSONObject()
            properties.put(eventKey, eventValue)
            SensorsDataAPI.sharedInstance().track(key, properties)
        } catch (ignore: Exception) {
        }
    }


    /**
     * IM用户点推送到任意部位
     */
    @JvmStatic
    fun onIMPushTouchTrack(imScene: String?) {
        try {
            val properties = JSONObject()
            // Type "1" tells this IMPushTouch event apart from the one onGetDisplayedText sends
            // with type "2".
            properties.put("type", "1")
            // A null scene is sent as an empty string, so the imScene key is always present.
            properties.put("imScene", imScene ?: "")
            SensorsDataAPI.sharedInstance().track("IMPushTouch", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * IM Push 点击
     */
    @JvmStatic
    fun onPushClick(imScene: String?) {
        try {
            val properties = JSONObject()
            properties.put("type", "1")
            // The scene is put as given; with org.json, putting a null value removes the key, so a
            // null scene omits imScene.
            properties.put("imScene", imScene)
            properties.put("msgChannel", "IMDialog")
            SensorsDataAPI.sharedInstance().track("pushClick", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * IM用户点推送到任意部位（getDisplayedText）
     */
    @JvmStatic
    fun onGetDisplayedText(message: IMMessage?) {
        try {
            val properties = JSONObject()
            properties.put("type", "2")
            properties.put("imScene", message?.scene ?: "")
            SensorsDataAPI.sharedInstance().track("IMPushTouch", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * IM系统点推送打开APP --》launcherIntentTrack
     */
    @JvmStatic
    fun onLaunchIntentTrack(message: IMMessage?) {
        try {
            val properties = JSONObject()
            properties.put("type", "2")
            // As in onPushClick, a null message or scene leaves imScene out of the properties.
            properties.put("imScene", message?.scene)
            SensorsDataAPI.sharedInstance().track("IMPushClick", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * IM对话页
     */
    @JvmStatic
    fun onDialogPageTrack(message: IMMessage?) {
        try {
            val properties = JSONObject()
            // Only the exact scene "SCENE_CLIENT_SALE" gives "yunxiao"; any other scene, or a null
            // message, gives "guanjia".
            properties.put("type", if ("SCENE_CLIENT_SALE" == message?.scene) "yunxiao" else "guanjia")
            properties.put("source", "Push_internal")
            properties.put("to_id", message?.to ?: "")
            // If reading the device id throws, the catch below skips the whole IMDialogPage event.
            properties.put("imei", DeviceUtils.getDeviceId(AppContext.application))
            SensorsDataAPI.sharedInstance().track("IMDialogPage", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
