// Stand-in for the Easemob 2.x IM SDK (com.easemob.chat.EMMessage).
package com.easemob.chat;

public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    private final Type type;
    private MessageBody body;
    private long msgTime = System.currentTimeMillis();

    public EMMessage(Type type) {
        this.type = type;
    }

    public Type getType() { return type; }
    public MessageBody getBody() { return body; }
    public void addBody(MessageBody body) { this.body = body; }
    public long getMsgTime() { return msgTime; }
}
