/*
 * Holds the message-area styling of a chat template: a ceiling int plus background, bubble and
 * avatar-shape strings, all kept as plain properties.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

/**
 * IM 模版 UI实体类body类
 */
public class ConversationTemplateUIContentBody extends BaseBean2 {
    private int ceiling;
    /**
     * 聊天背景
     */
    private String backGround;
    /**
     * 消息气泡
     */
    private String chatBubble;
    /**
     * 消息头像类型
     */
    private String avatarShape;

    /**
     * ceiling has no range check and reads 0 until set.
     */
    public int getCeiling() {
        return ceiling;
    }

    public void setCeiling(int ceiling) {
        this.ceiling = ceiling;
    }

    /**
     * The style strings are stored exactly as given; null means none was set.
     */
    public String getBackGround() {
        return backGround;
    }

    public void setBackGround(String backGround) {
        this.backGround = backGround;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
    }

    public String getAvatarShape() {
        return avatarShape;
    }

    public void setAvatarShape(String avatarShape) {
        this.avatarShape = avatarShape;
    }
}
