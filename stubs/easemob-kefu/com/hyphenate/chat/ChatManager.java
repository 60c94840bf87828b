// Stand-in for the Easemob Kefu (helpdesk) SDK (com.hyphenate.chat.ChatManager): keeps messages and conversations in memory; with no customer-service server here a sent message fails.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatManager {
    public interface MessageListener {
        void onMessage(List<Message> messages);

        void onCmdMessage(List<Message> messages);

        void onMessageStatusUpdate();

        void onMessageSent();
    }

    private final Map<String, Conversation> conversations = new HashMap<>();
    private final List<MessageListener> listeners = new ArrayList<>();
    private String boundChat;

    private String conversationIdOf(Message message) {
        return message.direct() == Message.Direct.SEND ? message.to() : message.from();
    }

    public Conversation getConversation(String id) {
        if (id == null) return null;
        Conversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new Conversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void saveMessage(Message message) {
        Conversation conversation = getConversation(conversationIdOf(message));
        if (conversation != null) conversation.add(message);
    }

    public Message getMessage(String msgId) {
        for (Conversation c : conversations.values()) {
            Message m = c.find(msgId);
            if (m != null) return m;
        }
        return null;
    }

    public boolean updateMessageBody(Message message) {
        saveMessage(message);
        return true;
    }

    public void sendMessage(Message message) {
        saveMessage(message);
        message.setStatus(Message.Status.FAIL);
        if (message.getMessageStatusCallback() != null) {
            message.getMessageStatusCallback().onError(ChatClient.ERROR_NO_SERVICE, "no customer-service server");
        }
        for (MessageListener l : new ArrayList<>(listeners)) l.onMessageStatusUpdate();
    }

    public void addMessageListener(MessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(MessageListener listener) { listeners.remove(listener); }

    public void bindChat(String username) { boundChat = username; }

    public void unbindChat() { boundChat = null; }
}
