package com.gallera.housekeeperrent.bean;

/**
 * 线索来源：编码、名称（remark）、说明（desc），check 为本地选中状态
 */
public class ClueGetWayData {
    private String code;
    private String remark;
    private String desc;
    private boolean check;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
