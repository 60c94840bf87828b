package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class RenewUrgedAuditInfo implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
