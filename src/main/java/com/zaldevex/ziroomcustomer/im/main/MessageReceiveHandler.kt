package com.zaldevex.ziroomcustomer.im.main

import com.zaldevex.ziroomcustomer.im.message.IMMessage

/**
 * 消息接收拦截器
 *
 */
interface MessageReceiveHandler {
    /**
     * IM消息接收事件
     * @param message 消息对象
     */
    fun onMessageReceive(message: IMMessage?)
}
