package com.gallera.commonlib.bean;

/**
 * One choice of a bottom multi-select dialog: its title and whether it is ticked.
 */
public class BottomMultiSelectBean {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
