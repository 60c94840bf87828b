/*
 * Pairs a boolean permission flag with a tip string; the flag defaults to false, so an unset
 * instance reads as having no permission.
 */
package com.gallera.housekeeperrent.bean;

public class AllCustomerAuthData {
    private boolean permissions;
    private String tip;

    public boolean isPermissions() {
        return permissions;
    }

    public void setPermissions(boolean permissions) {
        this.permissions = permissions;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
