package com.zaldevex.zsmart.workstation.model.security.requestbody;

/**
 * 安防设备日志查询参数: station, user, device and the page asked for.
 */
public class ZsmartSecurityDeviceLogReq {
    private String sid;
    private String empno;
    private String devUuid;
    private int pageSize;
    private long page;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getEmpno() {
        return empno;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getPage() {
        return page;
    }

    public void setPage(long page) {
        this.page = page;
    }
}
