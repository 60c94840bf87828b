/*
 * Extends MessageListener with a hook that takes newly received messages and returns a list of
 * IMMessage.
 */
package com.zaldevex.ziroomcustomer.im.chat;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.List;

public interface NewMessageListener extends MessageListener {

    List<IMMessage> onNewMessageReceived(List<IMMessage> messages);
}
