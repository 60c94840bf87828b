package com.gallera.service.servicescore.model;

/**
 * One option of the channel choice dialog (ChannelChooseDialog): its title and whether it is the
 * selected one.
 */
public class DialogChooseChannelBean {

    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
