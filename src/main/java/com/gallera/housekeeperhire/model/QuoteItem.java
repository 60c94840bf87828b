package com.gallera.housekeeperhire.model;

import java.io.Serializable;

/**
 * One name/content row of a quote; copy shows a copy button, more a "see more" link, and
 * originalContent the value before a change.
 */
public class QuoteItem implements Serializable {
    private String content;
    private boolean copy;
    private String name;
    private String originalContent;
    private String moreText;
    private boolean more;


    public QuoteItem() {
    }

    public QuoteItem(String name, String content) {
        this.name = name;
        this.content = content;
    }
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCopy() {
        return copy;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalContent() {
        return originalContent;
    }

    public void setOriginalContent(String originalContent) {
        this.originalContent = originalContent;
    }

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
