package com.zaldevex.avuikit.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaldevex.avuikit.event.CallStatusMessage
import org.greenrobot.eventbus.EventBus

/**
 * 关闭通话页的本地广播（com.zaldevex.avuikit.finish.broadcast，退出登录时发出）：通知通话页结束
 */
class AvUikitFinishReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        EventBus.getDefault().post(CallStatusMessage())
    }
}
