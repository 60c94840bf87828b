package com.zaldevex.ziroomcustomer.im.main

import android.app.Activity
import com.zaldevex.ziroomcustomer.im.message.IMMessage
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo

/**
 * im页面回调
 *
 */
interface ImPageListener {
    /**
     * 聊天窗口打开
     */
    fun onOpen(userInfo: UserInfo?, message: IMMessage?)

    /**
     * 聊天窗口关闭
     */
    fun onDismiss(activity: Activity?)
}
