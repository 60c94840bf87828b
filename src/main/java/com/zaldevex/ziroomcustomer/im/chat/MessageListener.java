/*
 * Callback set for message events. Every method except onMessageChanged gets a batch as a List of
 * IMMessage. onMessageChanged gets one message plus an untyped change object, so an implementation
 * must check that object's runtime type before using it.
 */
package com.zaldevex.ziroomcustomer.im.chat;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.List;

public interface MessageListener {

    /**
     * 当前登录账号在被其他人或被其他端回执已读
     */
    void onMessageRead(List<IMMessage> messages);

    /**
     * 当前登录账号在其他人或其他端收到此消息
     */
    void onMessageDelivered(List<IMMessage> messages);

    /**
     * 消息发送状态改变时收到此回调，包括发送消息成功或者失败
     */
    void onMessageChanged(IMMessage message, Object change);

    /**
     * 收到接收到普通消息
     */
    void onMessageReceived(List<IMMessage> messages);

    /**
     * 收到接收到CMD消息
     */
    void onCmdMessageReceived(List<IMMessage> messages);

    /**
     * 消息被撤回
     */
    void onMessageRecalled(List<IMMessage> messages);

}
