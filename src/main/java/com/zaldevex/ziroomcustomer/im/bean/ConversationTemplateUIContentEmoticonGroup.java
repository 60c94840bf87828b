/*
 * Describes one emoticon group in a chat template: identifiers, name, icon, enabled flag, emoticon
 * list and type, with type starting from the shared static defaultType.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

import java.util.List;

/**
 * IM 模版 UI实体类 表情包实体类
 */
public class ConversationTemplateUIContentEmoticonGroup extends BaseBean2 {
    /**
     * 默认表情包的type
     */
    public static int defaultType = 1;

    /**
     * Public, static and not final, so there is one value shared across all groups and any code
     * may change it.
     */
    public static int sequence = 0;
    /**
     * 表情包FID
     */
    private String fid;

    /**
     * 表情列表
     */
    private List<ConversationTemplateUIContentEmoticon> emoticons;
    /**
     * 表情包名称
     */
    private String name;
    /**
     * 表情包图标
     */
    private String iconUrl;
    /**
     * 表情包ID
     */
    private int id;
    /**
     * 是否可用
     */
    private int enabled;
    /**
     * 表情包类型
     */
    private int type = defaultType;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public List<ConversationTemplateUIContentEmoticon> getEmoticons() {
        return emoticons;
    }

    public void setEmoticons(List<ConversationTemplateUIContentEmoticon> emoticons) {
        this.emoticons = emoticons;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * enabled is an int, not a boolean, and reads 0 until set.
     */
    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    /**
     * type is copied from defaultType when a group is created, so changing defaultType later
     * affects only groups created afterwards; with defaultType at 1, a new group reports 1 until
     * setType is called.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
