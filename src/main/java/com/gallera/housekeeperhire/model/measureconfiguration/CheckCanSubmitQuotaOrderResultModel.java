package com.gallera.housekeeperhire.model.measureconfiguration;

import java.io.Serializable;

public class CheckCanSubmitQuotaOrderResultModel implements Serializable {
    private String status;
    private String title;
    private String content;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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
