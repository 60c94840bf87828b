/*
 * Holds one String, orgType, read and written only through its accessors.
 */
package com.gallera.management.model;

public class UserLevelModel {
    private String orgType;//纵向用户的来源 dms or zdms

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
}
