// Stand-in for the Easemob Kefu (helpdesk) SDK (com.hyphenate.chat.Conversation): the messages with one contact, kept in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final String id;
    private final List<Message> messages = new ArrayList<>();
    private final List<String> read = new ArrayList<>();

    Conversation(String id) {
        this.id = id;
    }

    void add(Message message) {
        messages.remove(find(message.messageId()));
        messages.add(message);
    }

    Message find(String msgId) {
        for (Message m : messages) {
            if (m.messageId().equals(msgId)) return m;
        }
        return null;
    }

    public String conversationId() { return id; }

    public List<Message> getAllMessages() { return new ArrayList<>(messages); }

    /** Up to pageSize messages older than startMsgId (the newest ones when startMsgId is null), oldest first. */
    public List<Message> loadMessages(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null) {
            Message start = find(startMsgId);
            if (start != null) end = messages.indexOf(start);
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    public void markMessageAsRead(String msgId) {
        if (!read.contains(msgId)) read.add(msgId);
    }

    public void removeMessage(String msgId) {
        messages.remove(find(msgId));
    }
}
