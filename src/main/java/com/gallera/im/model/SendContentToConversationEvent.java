package com.gallera.im.model;

/**
 * Posted on the EventBus when a talking point of the house is picked: the chat screen puts the
 * content into its input box.
 */
public class SendContentToConversationEvent {

    private String content;

    public SendContentToConversationEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
