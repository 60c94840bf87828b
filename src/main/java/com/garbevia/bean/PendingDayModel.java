package com.garbevia.bean;

/**
 * Describe: 挂起天数 one delay the user may pick (code is the number of days); check marks the one
 * picked.
 */
public class PendingDayModel {
    private Integer code;
    private boolean check;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
