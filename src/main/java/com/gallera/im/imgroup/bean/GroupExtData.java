package com.gallera.im.imgroup.bean;

/**
 * The extData JSON of a group's extension message (type 2010): a tag, an address and a text.
 */
public class GroupExtData {
    private String tag;
    private String address;
    private String content;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
