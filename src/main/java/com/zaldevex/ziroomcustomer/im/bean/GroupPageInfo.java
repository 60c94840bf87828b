/*
 * Describes one group of emoticons for paging: its id, a type value, the highest page number and
 * the emoticons shown on a page. The int fields read 0 until set.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import java.util.List;

/**
 * <p>分组分页</p>
 * <p/>
 */
public class GroupPageInfo {
    private int groupId;//分组id
    private int type;     //类型
    private int maxPage;  //最大分页
    /**
     * The getter returns the same list object the setter stored, so later changes the caller makes
     * to that list show through here.
     */
    private List<ConversationTemplateUIContentEmoticon> emoticonBeans;//每页的表情

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<ConversationTemplateUIContentEmoticon> getConversationTemplateUIContentEmoticonBeansPerPage() {
        return emoticonBeans;
    }

    /**
     * Keeps the caller's list itself, not a copy; a null list is accepted and returned as is.
     */
    public void setConversationTemplateUIContentEmoticonBeansPerPage(List<ConversationTemplateUIContentEmoticon> emoticonBeans) {
        this.emoticonBeans = emoticonBeans;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
