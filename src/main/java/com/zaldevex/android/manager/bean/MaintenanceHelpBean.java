package com.zaldevex.android.manager.bean;

/**
 * Help text for one help code of the maintenance board: shown as a dialog with this title and
 * message.
 */
public class MaintenanceHelpBean {

    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
