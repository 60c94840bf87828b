package com.zaldevex.ziroomcustomer.im.main

import com.zaldevex.ziroomcustomer.im.message.IMMessage

/**
 * Im消息接收回调
 *
 */
interface MessageReceiveListener {
    /**
     * IM消息接收事件
     * @param message 接收到的消息体
     */
    fun onMessageReceive(message: IMMessage?)
}
