/*
 * Wraps one RequireMangerParamsV3 under the name requirement; it stays null until setRequirement
 * is called.
 */
package com.gallera.housekeeperrent.bean;

public class RrequirementV3 {
    private RequireMangerParamsV3 requirement;

    public RequireMangerParamsV3 getRequirement() {
        return requirement;
    }

    public void setRequirement(RequireMangerParamsV3 requirement) {
        this.requirement = requirement;
    }
}
