/*
 * Holds one tag's icon, label text and int type, each set and read directly with no checks.
 */
package com.gallera.im.model;

/**
 * @Description 元宇宙IM房源标签model
 */
public class MetaverseTagBean {
    /**
     * 图标地址
     */
    private String icon;

    /**
     * 标签显示文案
     */
    private String tagLabel;

    /**
     * 标签类型
     */
    private int tagType;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTagLabel() {
        return tagLabel;
    }

    public void setTagLabel(String tagLabel) {
        this.tagLabel = tagLabel;
    }

    /**
     * Returns 0 until setTagType is called, so an unset tag cannot be told apart from one
     * explicitly set to 0.
     */
    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }
}
