package com.gallera.zra.model;

import java.io.Serializable;

/**
 * A tab of the follow-up / review screens.
 */
public class TabBean implements Serializable {
    private String content;
    private boolean selected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
