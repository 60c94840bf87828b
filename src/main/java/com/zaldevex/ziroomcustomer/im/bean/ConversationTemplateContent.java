/*
 * Groups the contents of a chat template's UI: emoticon groups, toolbar tools, message-body
 * styling and a list of daily phrases, as held in ImUiTemplateVo's templateContentVo. Each getter
 * returns the stored list or object itself, so edits through it change this bean, and each is null
 * until set.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

import java.util.List;

/**
 * IM 会话模版底层实体类
 */
public class ConversationTemplateContent extends BaseBean2 {

    /**
     * 表情包
     */
    private List<ConversationTemplateUIContentEmoticonGroup> emoticonGroupList;

    /**
     * 聊天工具
     */
    private List<ConversationTemplateUIContentTool> imToolList;

    /**
     * 消息体样式
     */
    private ConversationTemplateUIContentBody body;

    /**
     * 日常用语
     */
    private List<String> dailyLanguage;

    public List<ConversationTemplateUIContentEmoticonGroup> getEmoticonGroupList() {
        return emoticonGroupList;
    }

    public void setEmoticonGroupList(List<ConversationTemplateUIContentEmoticonGroup> emoticonGroupList) {
        this.emoticonGroupList = emoticonGroupList;
    }

    public List<ConversationTemplateUIContentTool> getImToolList() {
        return imToolList;
    }

    public void setImToolList(List<ConversationTemplateUIContentTool> imToolList) {
        this.imToolList = imToolList;
    }

    public ConversationTemplateUIContentBody getBody() {
        return body;
    }

    public void setBody(ConversationTemplateUIContentBody body) {
        this.body = body;
    }

    /**
     * Each string is one phrase; the field is null rather than an empty list until a list is set.
     */
    public List<String> getDailyLanguage() {
        return dailyLanguage;
    }

    public void setDailyLanguage(List<String> dailyLanguage) {
        this.dailyLanguage = dailyLanguage;
    }
}
