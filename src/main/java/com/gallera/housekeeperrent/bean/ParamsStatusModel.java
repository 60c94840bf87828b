package com.gallera.housekeeperrent.bean;

/**
 * One option of a customer requirement form: value and remark (its text), isSelected 1 when chosen, a local check flag, and noIntent when the option means the customer has no intent.
 */
public class ParamsStatusModel {
    private String value;
    private String remark;
    private int isSelected;
    private boolean check;
    private boolean noIntent;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean getNoIntent() {
        return noIntent;
    }

    public void setNoIntent(boolean noIntent) {
        this.noIntent = noIntent;
    }
}
