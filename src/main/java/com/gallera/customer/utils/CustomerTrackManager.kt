/*
 * Sends the click_ZO3zuke tracking event through TrackManager, carrying the given zukeType.
 */
package com.gallera.customer.utils

import com.gallera.commonlib.track.TrackManager
import org.json.JSONObject

object CustomerTrackManager {
    @JvmStatic
    fun clickZO3zuke(zukeType: String?) {
        val json = JSONObject()
        json.put("zukeType", zukeType)
        TrackManager.trackEvent("click_ZO3zuke", json)
    }
}
