package com.gallera.housekeeperrent.bean;

/**
 * One cell of a ranking table: its text and whether it is the viewer's own (highlighted) row.
 */
public class TableDataDTO {
    private String text;
    private boolean isSelect;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
