/*
 * Sends a text message built from a recipient, a message id and an extension map, and resends one
 * by its id, reporting through SendCallback.
 */
package com.zaldevex.ziroomcustomer.im.chat.service;

import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import java.util.Map;

public interface MapTextMessageSender {
    void sendTextMessage(String to, String msgId, Map<String, Object> ext, SendCallback callback);

    void repeatSendTextMessage(String msgId, SendCallback callback);
}
