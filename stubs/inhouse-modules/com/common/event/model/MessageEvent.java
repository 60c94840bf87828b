// Stand-in for an in-house event module missing from the tree (com.common.event.model.MessageEvent): a typed message such as "cancelShare".
package com.common.event.model;

public class MessageEvent {
    private final String type;
    private final String data;

    public MessageEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() { return type; }
    public String getData() { return data; }
}
