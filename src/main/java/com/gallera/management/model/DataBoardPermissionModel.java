/*
 * Bean with a single moduleKey string exposed through a getter and setter.
 */
package com.gallera.management.model;

public class DataBoardPermissionModel {

    private String moduleKey;

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

}
