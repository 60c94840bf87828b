/*
 * Reports a conversation list result: the Conversation2 items on success, or an error code and
 * message on failure.
 */
package com.zaldevex.ziroomcustomer.im.callback;

import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import java.util.List;

public interface ConversationListCallback {
    void onFail(int errorCode, String msg);

    void onSuccess(List<Conversation2> list);
}
