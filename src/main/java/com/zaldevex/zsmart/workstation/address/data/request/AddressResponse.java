package com.zaldevex.zsmart.workstation.address.data.request;

/**
 * Query of the station list (StationApi.queryStationList): the user, the page asked for (the
 * first page is 1), and the area filter or the searched station name.
 */
public class AddressResponse {
    private String empno;
    private int pageNo = 1;
    private String businessCode;
    private String sname;

    public String getEmpno() {
        return empno;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
