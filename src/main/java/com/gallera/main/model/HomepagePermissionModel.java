/*
 * Wraps a single module key string, null until set, with no other data or logic.
 */
package com.gallera.main.model;

public class HomepagePermissionModel {

    private String moduleKey;

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }
}
