package com.zaldevex.ziroomcustomer.im.main

/**
 * 新消息提醒监听
 *
 */
interface NewMessageListener {
    /**
     * 收到消息后回调方法，让界面展示消息体上的消息内容
     * @param msgid 消息id
     * @param username  用户名
     * @param msgType   消息类型
     */
    fun onNewMsg(msgid: String?, username: String?, msgType: String?)
}
