/*
 * Session-level chat operations: binding or unbinding a chat id, login state, push token upload
 * and the current user.
 */
package com.zaldevex.ziroomcustomer.im.chat.service;

public interface ChatSessionManager {


    void bindChat(String chatId);

    void unbindChat();

    boolean isLoggedInBefore();


    void sendHMSPushTokenToServer(String token, String psw);


    String getCurrentUser();

}
