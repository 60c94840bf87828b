/*
 * Collects four strings, orgCode, month, kn and roleType, as request parameters; none is checked
 * or defaulted, so each getter returns null until set.
 */
package com.gallera.okr.bean;

public class GetKiListParam {

    private String orgCode;
    private String month;
    private String kn;
    private String roleType;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Month is free text; no format is enforced here.
     */
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getKn() {
        return kn;
    }

    public void setKn(String kn) {
        this.kn = kn;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
