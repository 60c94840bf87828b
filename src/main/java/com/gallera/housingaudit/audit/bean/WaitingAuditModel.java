package com.gallera.housingaudit.audit.bean;

import java.io.Serializable;

public class WaitingAuditModel implements Serializable {
    private String list;
    private String pageSize;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
