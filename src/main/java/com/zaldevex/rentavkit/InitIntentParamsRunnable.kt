/*
 * Runnable that decides from a timestamp and an optional conversation whether the call has ended.
 */
package com.zaldevex.rentavkit

import com.zaldevex.rentavkit.manager.RentIMManager
import com.zaldevex.ziroomcustomer.im.message.Conversation2

/**
 * description: 处理intent参数的runnable
 */
internal class InitIntentParamsRunnable(private val timeStamp: Long, private val conversation: Conversation2?, private val activity: AbsVideoActivity) : Runnable {
    override fun run() {
        // Stored on the activity before branching: an ended call leads to a delayed finish,
        // otherwise the network state is checked.
        activity.isFinishCall = RentIMManager.isFinishCall(timeStamp, conversation)
        if (activity.isFinishCall) {
            activity.delayFinish(true)
        } else {
            activity.judgeNetState()
        }
    }
}
