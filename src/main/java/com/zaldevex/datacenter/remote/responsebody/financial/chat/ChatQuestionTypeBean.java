/*
 * Holds a smart-answer reply: content text, a logic code, an image url and a list of ChatLore
 * entries. Each field has a plain getter and setter, and unset fields stay null.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.chat;

import java.util.List;

/**
 * <p>聊天和在线客服--智能问答返回信息</p>
 *
 */
public class ChatQuestionTypeBean  {

    private String content;
    private String logicCode;
    /**
     * The getter returns this stored list itself, so changes made through it also change this
     * object; it is null until set.
     */
    private List<ChatLore> lore;
    private String imageUrl;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLogicCode() {
        return logicCode;
    }

    public void setLogicCode(String logicCode) {
        this.logicCode = logicCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ChatLore> getLore() {
        return lore;
    }

    public void setLore(List<ChatLore> lore) {
        this.lore = lore;
    }



}
