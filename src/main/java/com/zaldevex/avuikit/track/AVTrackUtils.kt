/*
 * Builds analytics events for call actions (call, answer, hang-up, call failure, dialog shown) as
 * JSON objects, filled from explicit values or a CommonParamInfo. Every event goes through
 * trackUtil. trackUtil stamps the event with the local time, sends it to TrackHelper, hands a
 * string-only copy to the optional listener and logs it. Callers reach it through the lazily
 * created shared instance.
 */
package com.zaldevex.avuikit.track

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zaldevex.avuikit.manager.IMManager
import com.zaldevex.commlib.ziroomtrack.TrackHelper
import com.zaldevex.commonlib.utils.LogUtils2
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * @desc : 视音频埋点
 */
class AVTrackUtils {

    companion object {
        /**
         * Created on first access; the synchronized lazy mode makes concurrent first callers share
         * one instance.
         */
        val mInstance: AVTrackUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AVTrackUtils()
        }
    }

    interface TrackListener {
        fun trackEvent(event: String, properties: HashMap<String, String>)
    }

    /**
     * When this is null, events still reach TrackHelper and the log; only the listener
     * notification is skipped.
     */
    var aVTrackListener: TrackListener? = null

    fun avEventCall(entrance: String,  common: CommonParamInfo?) {
        // With a null common, every field after entrance is null. Call events carry no roomId, and
        // mediaType is stored as its string form.
        avEventCall(entrance,  common?.getMediaType()?.toString(), common?.getFlag(),common?.getScene(), common?.getRole())
    }

    fun avEventCall(entrance: String, mediaType: String?, flag: String?, scene: String?, role: String?) {
        val jsonObject = JSONObject()
        // Android's org.json removes the key when the value put is null, so missing fields are
        // left out of the event rather than stored as null.
        jsonObject.put("entrance", entrance )
        jsonObject.put("mediaType", mediaType)
        jsonObject.put("flag", flag)
        jsonObject.put("scene", scene)
        jsonObject.put("role", role)
        trackUtil("avEventCall", jsonObject)
    }

    fun avEventAnswer( answerType: String, source: String, common: CommonParamInfo?) {
        val jsonObject = JSONObject()
        jsonObject.put( "answerType", answerType)
        jsonObject.put( "source", source)
        jsonObject.put("mediaType", common?.getMediaType())
        jsonObject.put("flag", common?.getFlag())
        jsonObject.put("scene", common?.getScene())
        jsonObject.put("role", common?.getRole())
        jsonObject.put("roomId", common?.getRoomId())
        trackUtil("avEventAnswer", jsonObject)
    }

    fun avEventHangup(reason: String, time: String, common: CommonParamInfo?) {
        val jsonObject = JSONObject()
        jsonObject.put( "reason", reason)
        jsonObject.put("talk_time", time)
        jsonObject.put("mediaType", common?.getMediaType())
        jsonObject.put("flag", common?.getFlag())
        jsonObject.put("scene", common?.getScene())
        jsonObject.put("role", common?.getRole())
        jsonObject.put("roomId", common?.getRoomId())
        trackUtil("avEventHangup", jsonObject)
    }

    /**
     * Media type and role come from the caller; scene and flag come from the current conversation
     * and are null when there is no sender or conversation. No room id is set. time is sent as its
     * decimal string, so 65L becomes "65".
     */
    fun avEventHangupAnswer( reason: String,time: Long, type: Int,role: String){
        val commonParamInfo = CommonParamInfo()
        commonParamInfo.setMediaType(type)
        commonParamInfo.setRole(role)
        commonParamInfo.setScene(IMManager.getAVIMessageSendUtil()?.conversation?.scene)
        commonParamInfo.setFlag(IMManager.getAVIMessageSendUtil()?.conversation?.zaldevexFlag)
        avEventHangup(reason, time.toString(), commonParamInfo)
    }

    fun avEventCallFail( reason: String, common: CommonParamInfo?) {
        val jsonObject = JSONObject()
        jsonObject.put( "reason", reason)
        jsonObject.put("mediaType", common?.getMediaType())
        jsonObject.put("flag", common?.getFlag())
        jsonObject.put("scene", common?.getScene())
        jsonObject.put("role", common?.getRole())
        jsonObject.put("roomId", common?.getRoomId())
        trackUtil("avEventCallFail", jsonObject)
    }

    fun avEventShowDialog( common: CommonParamInfo?,  av_position: String) {
        val jsonObject = JSONObject()
        jsonObject.put( "av_position", av_position)
        jsonObject.put("mediaType", common?.getMediaType())
        jsonObject.put("flag", common?.getFlag())
        jsonObject.put("scene", common?.getScene())
        jsonObject.put("role", common?.getRole())
        trackUtil("avEventShowDialog", jsonObject)
    }

    //埋点上报、通知监听并打印日志
    private fun trackUtil(event: String, params: JSONObject?) {
        // A new formatter is made per call, using the default locale and time zone. The stamp is
        // added before sending, so TrackHelper, the listener and the log all see it.
        val currentTime=SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        params?.put("currentTime", currentTime)

        TrackHelper.trackEvent(event, params)
        aVTrackListener?.trackEvent(event, getHashMap(params))
        LogUtils2.d("AVTrackUtils", "event:${event}   ${params}")

    }

    /**
     * Each JSON value is turned into text with getString, so an Integer mediaType of 2 becomes
     * "2". A null params yields an empty map.
     */
    private fun getHashMap( params: JSONObject?): HashMap<String, String> {
        val hashMap = HashMap<String, String>()

        params?.let {
            val keys = it.keys()
            if (keys != null) {
                while (keys.hasNext()) {
                    val key = keys.next()
                    hashMap.put(key, params.getString(key))
                }
            }
        }
        return hashMap
    }

    /**
     * Converts a Gson object the other way. Entries whose value is JSON null are skipped, and each
     * remaining value is stored as its asString text.
     */
    private fun getJsonObject(properties: JsonObject): JSONObject {
        val jsonObject = JSONObject()

        properties.entrySet().forEach { entry: MutableMap.MutableEntry<String, JsonElement> ->
            if (entry.key != null && entry.value != null && !entry.value.isJsonNull) {
                var value: String? = null
                entry.value?.let {
                    value = it?.asString
                }
                value?.let { jsonObject.put(entry.key, it) }
            }
        }

        return jsonObject
    }
}
