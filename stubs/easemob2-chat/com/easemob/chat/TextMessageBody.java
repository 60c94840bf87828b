// Stand-in for the Easemob 2.x IM SDK (com.easemob.chat.TextMessageBody).
package com.easemob.chat;

public class TextMessageBody extends MessageBody {
    private final String message;

    public TextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
}
