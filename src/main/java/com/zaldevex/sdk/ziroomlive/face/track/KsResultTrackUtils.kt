/*
 * Sends face liveness-check click events through EventTracker: a start event, and an error event
 * carrying the error type as JSON.
 */
package com.zaldevex.sdk.ziroomlive.face.track

import org.json.JSONObject

object KsResultTrackUtils {
    /**
     * 活体检测开始
     */
    fun trackKsStart() {
        EventTracker.trackClickEvent("credit_auth_ks_start")
    }

    /**
     * 活体检测错误
     */
    fun trackKsError(error_type: Int) {
        EventTracker.trackClickEvent("credit_auth_ks_error", JSONObject().apply {
            put("error_type", error_type)
        })
    }
}
