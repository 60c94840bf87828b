/*
 * Sends a prebuilt IMMessage with an extra map, and resends by message id. Unlike
 * MapTextMessageSender, the caller supplies the whole message object.
 */
package com.zaldevex.ziroomcustomer.im.chat.service;

import com.zaldevex.ziroomcustomer.im.message.SendCallback;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.Map;

public interface TextMessageSender {
    void sendTextMessage(IMMessage textMessage, Map<String, Object> map, SendCallback callback);

    void repeatSendTextMessage(String msgId, SendCallback callback);
}
