package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * The appeal explanation (order/oAppoint/appeal/explain): the page title and text, the reasons to
 * pick from and the text shown after a successful submission.
 */
public class AppealReasonData {
    private String title;
    private String content;
    private List<String> reason;
    private String submitSuccessText;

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

    public List<String> getReason() {
        return reason;
    }

    public void setReason(List<String> reason) {
        this.reason = reason;
    }

    public String getSubmitSuccessText() {
        return submitSuccessText;
    }

    public void setSubmitSuccessText(String submitSuccessText) {
        this.submitSuccessText = submitSuccessText;
    }
}
