/*
 * Header text block with a title, a subtitle and left and right texts, all plain strings set and
 * read without checks. BillButtonInfo reuses it for its alert, so a change to these fields affects
 * both uses.
 */
package com.zaldevex.commonpage.billpage.model;

public class BillHeaderInfo {
    private String title;
    private String subtitle;
    private String leftText;
    private String rightText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
