package com.norrilio.model;

import java.io.Serializable;

/**
 * An organisation that can be picked for a chart: code, name, type and whether it is selected.
 */
public class OrgVoListBean implements Serializable {
    private String orgCode;
    private String orgName;
    private String orgType;
    private boolean selected;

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

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
