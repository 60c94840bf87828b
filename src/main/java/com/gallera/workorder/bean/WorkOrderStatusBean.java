package com.gallera.workorder.bean;

/**
 * @desc:筛选项（状态/逾期天数/金额）: a label, its code (null = 全部), and whether it is picked or can be picked.
 */
public class WorkOrderStatusBean {

    private String statusName;
    private Integer statusCode;
    private boolean selected;
    private boolean enable = true;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
