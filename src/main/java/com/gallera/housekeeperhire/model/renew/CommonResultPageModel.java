package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class CommonResultPageModel implements Serializable {
    private String title;
    private String content;
    private String tips;
    private String button;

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

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }
}
