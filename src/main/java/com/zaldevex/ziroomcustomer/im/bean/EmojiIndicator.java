/*
 * Pairs an emoticon type with an index into an indicator collection; both values are fixed by the
 * constructor, since there are no setters.
 */
package com.zaldevex.ziroomcustomer.im.bean;

/**
 * 表情包指示器类
 */
public class EmojiIndicator {
    /**
     * 当前表情包类型
     */
    private int emojiType;
    /**
     * indicator集合里的角标
     */
    private int indicatorIndex;

    public EmojiIndicator(int emojiType, int indicatorIndex) {
        this.emojiType = emojiType;
        this.indicatorIndex = indicatorIndex;
    }

    public int getEmojiType() {
        return emojiType;
    }

    public int getIndicatorIndex() {
        return indicatorIndex;
    }
}
