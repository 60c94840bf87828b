// Stand-in for the Easemob Kefu (helpdesk) SDK (com.hyphenate.chat.Message): a customer-service chat message with its body, attributes and status.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.model.QueueIdentityInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Message {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum Direct { SEND, RECEIVE }

    private final Type type;
    private final Direct direct;
    private Status status = Status.CREATE;
    private String msgId = UUID.randomUUID().toString();
    private long msgTime = System.currentTimeMillis();
    private String from;
    private String to;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();
    private QueueIdentityInfo queueIdentityInfo;
    private Callback statusCallback;

    private Message(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static Message createSendMessage(Type type) { return new Message(type, Direct.SEND); }

    public static Message createReceiveMessage(Type type) { return new Message(type, Direct.RECEIVE); }

    public static Message createTxtSendMessage(String content, String to) {
        Message message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    public Type getType() { return type; }
    public Direct direct() { return direct; }
    public Status status() { return status; }
    public void setStatus(Status status) { this.status = status; }
    public String messageId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public long messageTime() { return msgTime; }
    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }
    public String from() { return from; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String to() { return to; }
    public void setTo(String to) { this.to = to; }
    public void addBody(EMMessageBody body) { this.body = body; }
    public EMMessageBody body() { return body; }
    public Map<String, Object> ext() { return attributes; }
    public void setAttribute(String key, String value) { attributes.put(key, value); }
    public void setAttribute(String key, int value) { attributes.put(key, value); }
    public void setAttribute(String key, long value) { attributes.put(key, value); }
    public void setAttribute(String key, boolean value) { attributes.put(key, value); }
    public void setAttribute(String key, JSONObject value) { attributes.put(key, value); }
    public void setAttribute(String key, JSONArray value) { attributes.put(key, value); }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public void addContent(QueueIdentityInfo info) { queueIdentityInfo = info; }
    public void setMessageStatusCallback(Callback callback) { statusCallback = callback; }
    Callback getMessageStatusCallback() { return statusCallback; }
}
