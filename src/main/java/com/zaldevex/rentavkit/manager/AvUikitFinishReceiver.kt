package com.zaldevex.rentavkit.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaldevex.rentavkit.event.CallEndMessage
import com.zaldevex.rentavkit.utils.DebugLog2
import org.greenrobot.eventbus.EventBus

/**
 * 主动关闭视频页面的本地广播（com.zaldevex.rentavkit.finish.broadcast）：
 * 通知通话页面结束（finishReceiver）。
 */
class AvUikitFinishReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        DebugLog2.d("AvUikitFinishReceiver onReceive: ${intent?.action}")
        EventBus.getDefault().post(CallEndMessage())
    }
}
