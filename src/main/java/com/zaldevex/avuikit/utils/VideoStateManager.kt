/*
 * Holds shared call state and room id; any state except CALL_IDLE counts as calling.
 */
package com.zaldevex.avuikit.utils

import com.zaldevex.rentavkit.state.CallState

/**
 * 音视频状态管理
 */
object VideoStateManager {

    var currentState = CallState.CALL_IDLE

    var currentRoomId : String? = null

    fun isIMCalling() : Boolean {
        return  currentState != CallState.CALL_IDLE
    }
}
