package com.zaldevex.ziroomcustomer.im.bean;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

/**
 * IM 模版 UI实体类 单个表情实体类
 * type 0 is a plain emoji (emoticonUrl holds its characters), 1 a blank slot, 2 the delete key;
 * picture emoticons carry their image address in emoticonUrl.
 */
public class ConversationTemplateUIContentEmoticon extends BaseBean2 {
    /**
     * 表情ID
     */
    private int id;
    /**
     * 表情名称
     */
    private String name;
    /**
     * 表情地址
     */
    private String emoticonUrl;
    /**
     * 表情类型
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmoticonUrl() {
        return emoticonUrl;
    }

    public void setEmoticonUrl(String emoticonUrl) {
        this.emoticonUrl = emoticonUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
