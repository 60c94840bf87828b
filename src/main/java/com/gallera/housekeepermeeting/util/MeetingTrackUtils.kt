/*
 * Times how long a user stays on a meeting step and reports it as one analytics event.
 * startTimeTrack stores the event name, start time and parameter object in shared singleton state,
 * but only when the context resolves to a MeetingBase2Activity and the params are non-null.
 * trackTimeTrack later adds the elapsed seconds as page_remain and sends the event when the
 * stepCode matches the stored params. Every trackTimeTrack call clears the state, whether it sends
 * or not, so each start is reported at most once, and a new start replaces any pending one.
 */
package com.gallera.housekeepermeeting.util

import android.content.Context
import android.text.TextUtils
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeepermeeting.base.MeetingBase2Activity
import com.zaldevex.commonlib.utils.LogUtils2
import org.json.JSONObject

object MeetingTrackUtils {
    /**
     * 日志标签
     */
    private const val TAG = "zaldevex_meeting"

    /**
     * 统计时长的参数
     */
    private var trackTimeParam: JSONObject? = null

    /**
     * 统计时长的开始时间
     */
    private var trackTimeStart: Long = 0

    /**
     * 统计时长的事件名称
     */
    private var trackTimeEvent: String = ""

    /**
     * 获取统计参数
     * @param context Context
     * @return JSONObject?
     */
    fun getGenerateTrackParam(context: Context): JSONObject? {
        // Returns null for any other activity; only MeetingBase2Activity supplies the parameters.
        return if (ActivityUtils.getActivityByContext(context) is MeetingBase2Activity<*>) {
            (ActivityUtils.getActivityByContext(context) as MeetingBase2Activity<*>).generateTrackParam()
        } else null
    }

    /**
     * 开始统计时长
     * @param context Context
     * @param event String
     * @param param JSONObject?
     */
    fun startTimeTrack(
        context: Context,
        event: String,
        param: JSONObject? = getGenerateTrackParam(context)
    ) {
        // Returning here leaves any earlier pending timing in place.
        if (ActivityUtils.getActivityByContext(context) !is MeetingBase2Activity<*>) {
            LogUtils2.e(
                TAG,
                "Track $event event in meeting is failed. Because we could not find activity which extend MeetingBase2Activity by context."
            )
            return
        }
        if (param == null) {
            LogUtils2.e(
                TAG,
                "Track $event event in meeting is failed. Because track param is null."
            )
            return
        }
        trackTimeEvent = event
        trackTimeStart = System.currentTimeMillis()
        trackTimeParam = param
    }

    /**
     * 统计时长
     * @param stepCode String?
     */
    fun trackTimeTrack(stepCode: String?) {
        // An empty event name means no timing is pending, so nothing is logged or sent.
        if (TextUtils.isEmpty(trackTimeEvent)) {
            resetTimeTrackInfo()
            return
        }
        if (trackTimeStart == 0L) {
            LogUtils2.e(
                TAG,
                "Track $trackTimeEvent event in meeting is failed. Because we did not record start time."
            )
            resetTimeTrackInfo()
            return
        }
        if (trackTimeParam == null) {
            LogUtils2.e(
                TAG,
                "Track $trackTimeEvent event in meeting is failed. Because track param is null."
            )
            resetTimeTrackInfo()
            return
        }
        // If the stored params have no stepCode key, getString throws JSONException rather than
        // reaching this log.
        if (TextUtils.isEmpty(stepCode) || stepCode != trackTimeParam?.getString("stepCode")) {
            LogUtils2.e(
                TAG,
                "Track $trackTimeEvent event in meeting is failed. Because tracked in another step."
            )
            resetTimeTrackInfo()
            return
        }
        // Whole seconds, truncated: started at 1000000 ms and ended at 1065900 ms gives 65. The
        // value is put into the same object the caller passed in.
        trackTimeParam?.put("page_remain", (System.currentTimeMillis() - trackTimeStart) / 1000)
        TrackManager.trackEvent(trackTimeEvent, trackTimeParam)
        resetTimeTrackInfo()
    }

    /**
     * 重置统计信息
     */
    private fun resetTimeTrackInfo() {
        // These values double as the "nothing pending" markers that trackTimeTrack checks.
        trackTimeParam = null
        trackTimeStart = 0
        trackTimeEvent = ""
    }
}
