package com.gallera.service.servicescore.model;

/**
 * Answer of the score pop-up content request (getPopContent): the title and text the presenters
 * show in the explanation dialog.
 */
public class PopData {

    private String popTitle;
    private String popContent;

    public String getPopTitle() {
        return popTitle;
    }

    public void setPopTitle(String popTitle) {
        this.popTitle = popTitle;
    }

    public String getPopContent() {
        return popContent;
    }

    public void setPopContent(String popContent) {
        this.popContent = popContent;
    }
}
