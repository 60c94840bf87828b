/*
 * Records audio and video call analytics events. Each public event method gathers its fields into
 * a JSONObject and hands it to trackUtil. That method stamps the current time, sends the event to
 * TrackHelper, passes a string-map copy to the optional listener and writes a debug log. The
 * shared instance comes from mInstance, and aVTrackListener is the only state, read on every
 * event.
 */
package com.zaldevex.rentavkit.track

import com.google.gson.JsonObject
import com.zaldevex.commlib.ziroomtrack.TrackHelper
import com.zaldevex.commonlib.utils.LogUtils2
import com.zaldevex.rentavkit.manager.RentIMManager
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

class AVTrackUtils {

    /**
     * Set by the host to receive every event in addition to TrackHelper; when it is null, events
     * go only to TrackHelper and the log.
     */
    var aVTrackListener: TrackEventListener? = null

    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers get the same instance.
         */
        val mInstance: AVTrackUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AVTrackUtils() }
    }

    fun avEventCall(entrance: String, common: CommonParamInfo?) {
        avEventCall(entrance, common?.mediaType, common?.flag, common?.scene, common?.role)
    }

    fun avEventCall(
        entrance: String,
        mediaType: String?,
        flag: String?,
        scene: String?,
        role: String?
    ) {
        // With org.json, putting a null value removes the key, so fields whose value is null are
        // left out of the event rather than sent as null.
        val params = JSONObject()
        params.put("entrance", entrance)
        params.put("mediaType", mediaType)
        params.put("flag", flag)
        params.put("scene", scene)
        params.put("role", role)
        trackUtil("avEventCall", params)
    }

    fun avEventAnswer(answerType: String, source: String, common: CommonParamInfo?) {
        val params = JSONObject()
        params.put("answerType", answerType)
        params.put("source", source)
        params.put("mediaType", common?.mediaType)
        params.put("flag", common?.flag)
        params.put("scene", common?.scene)
        params.put("role", common?.role)
        params.put("roomId", common?.roomId)
        trackUtil("avEventAnswer", params)
    }

    fun avEventHangup(reason: String, time: String, common: CommonParamInfo?) {
        val params = JSONObject()
        params.put("reason", reason)
        params.put("talk_time", time)
        params.put("mediaType", common?.mediaType)
        params.put("flag", common?.flag)
        params.put("scene", common?.scene)
        params.put("role", common?.role)
        params.put("roomId", common?.roomId)
        trackUtil("avEventHangup", params)
    }

    /**
     * Builds the shared fields from scratch. The no-arg CommonParamInfo starts every field as "",
     * so roomId is sent as an empty string. Scene and flag come from the current conversation and
     * are left out if it is absent. A time of 125 is sent as "125".
     */
    fun avEventHangupAnswer(reason: String, time: Long,type:Int,role:String) {
        val info = CommonParamInfo()
        info.setMediaType(type)
        info.role = role
        info.scene = RentIMManager.aVIMessageSendUtil?.conversation?.scene
        info.flag = RentIMManager.aVIMessageSendUtil?.conversation?.zaldevexFlag
        avEventHangup(
            reason,
            time.toString(),
            info
        )
    }

    fun avEventCallFail(reason: String, common: CommonParamInfo?) {
        val params = JSONObject()
        params.put("reason", reason)
        params.put("mediaType", common?.mediaType)
        params.put("flag", common?.flag)
        params.put("scene", common?.scene)
        params.put("role", common?.role)
        params.put("roomId", common?.roomId)
        trackUtil("avEventCallFail", params)
    }

    fun avEventShowDialog(common: CommonParamInfo?,av_position:String) {
        val params = JSONObject()
        params.put("av_position",av_position)
        params.put("mediaType", common?.mediaType)
        params.put("flag", common?.flag)
        params.put("scene", common?.scene)
        params.put("role", common?.role)
        trackUtil("avEventShowDialog", params)
    }

    private fun trackUtil(event: String, params: JSONObject?) {
        // A new formatter is made on each call and uses the device's default time zone.
        // currentTime is added before both sinks, so TrackHelper and the listener see the same
        // value.
        val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        params?.put("currentTime", currentTime)
        TrackHelper.trackEvent(event,params)
        aVTrackListener?.trackEvent(event,getHashMap(params))
        LogUtils2.d("rent_avkit_log_AVTrackUtils", "event:" + event +"   "+ params)
    }

    /**
     * Copies each top-level key with getString; the values put by the event methods are all
     * strings. Null params give an empty map.
     */
    private fun getHashMap(params: JSONObject?):HashMap<String,String>{
        val hashMap = HashMap<String,String>()
        params?.let { json ->
            val keys = json.keys()
            keys?.let {
                while (keys.hasNext()) {
                    val key = keys.next() as String
                    val value = json.getString(key) as String
                    hashMap.put(key,value)
                }
            }
        }
        return hashMap
    }

    /**
     * Copies a Gson object into an org.json object, skipping entries whose key or value is null or
     * JSON null, and stores each remaining value in its string form.
     */
    private fun getJsonObject(
        propertyJson: JsonObject
    ): JSONObject {
        val jsonObject = JSONObject()
        propertyJson.entrySet().forEach {
            if (it != null && it.key != null && it.value != null) {
                if (!it.value.isJsonNull) {
                    jsonObject.put(
                        it.key,
                        it.value?.asString
                    )
                }
            }
        }
        return jsonObject
    }


    interface TrackEventListener{

        fun trackEvent(trackId: String, properties: HashMap<String, String>?)
    }
}
