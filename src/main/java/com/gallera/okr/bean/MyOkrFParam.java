/*
 * Groups the four request strings kn, month, orgCode and roleType. They are stored and returned as
 * given, with no checks or defaults, so any unset value reads back as null.
 */
package com.gallera.okr.bean;

public class MyOkrFParam {
    private String kn;
    private String month;
    private String orgCode;
    private String roleType;

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getKn() {
        return kn;
    }

    public void setKn(String kn) {
        this.kn = kn;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

}
