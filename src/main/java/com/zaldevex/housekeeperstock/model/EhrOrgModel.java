package com.zaldevex.housekeeperstock.model;

/**
 * An organisation of the organisation picker: code, name and whether it is checked.
 */
public class EhrOrgModel {
    private String orgCode;
    private String orgName;
    private boolean checked;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
