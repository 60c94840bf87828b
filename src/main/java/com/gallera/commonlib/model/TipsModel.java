package com.gallera.commonlib.model;

import java.io.Serializable;

/**
 * One tip: a title and its explanation, as the servers send them and the tips dialogs list them.
 */
public class TipsModel implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
