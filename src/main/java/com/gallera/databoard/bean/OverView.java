package com.gallera.databoard.bean;

/**
 * A tab of the data board's period/type tab rows: its label and whether it is the checked one.
 */
public class OverView {
    private String typeName;
    private boolean check;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
