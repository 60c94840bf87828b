package com.gallera.exam.bean;

import java.io.Serializable;

/**
 * Whether the examinee has an unfinished exam (weixiao/api/inspect/examinee/status) and the page to go on with it.
 */
public class ExamingBean implements Serializable {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
