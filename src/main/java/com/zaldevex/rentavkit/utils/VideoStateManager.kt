/*
 * Holds the current call state and room id in one shared singleton; any state other than CALL_IDLE
 * counts as being in a call.
 */
package com.zaldevex.rentavkit.utils

import com.zaldevex.rentavkit.state.CallState

object VideoStateManager {

    // 当前视频状态
    var currentState = CallState.CALL_IDLE

    // 当前房间id
    var currentRoomId: String? = null

    fun isIMCalling(): Boolean {
        return currentState != CallState.CALL_IDLE
    }
}
