// Stand-in for the Getui push SDK (com.igexin.sdk.message.GTNotificationMessage): a notification shown by the push service.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String title;
    private String content;

    public String getTitle() { return title; }
    public String getContent() { return content; }

    @Override
    public String toString() {
        return "GTNotificationMessage{title=" + title + ", content=" + content + "}";
    }
}
