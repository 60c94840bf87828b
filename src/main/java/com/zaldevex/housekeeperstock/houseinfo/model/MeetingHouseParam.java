/*
 * Carries five int fields and a group type string through plain getters and setters, with no logic
 * of its own.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

public class MeetingHouseParam {
    /**
     * All five ints default to 0, so a field never set cannot be told apart from one set to 0,
     * while groupType stays null until set.
     */
    private int unsalableVacancyDays;
    private int hasNoAppoint30days;
    private int isNewRelease;
    private int unsalable;
    private int unsalableToMonthEnd;
    private String groupType;

    public int getUnsalableVacancyDays() {
        return unsalableVacancyDays;
    }

    public void setUnsalableVacancyDays(int unsalableVacancyDays) {
        this.unsalableVacancyDays = unsalableVacancyDays;
    }

    public int getHasNoAppoint30days() {
        return hasNoAppoint30days;
    }

    public void setHasNoAppoint30days(int hasNoAppoint30days) {
        this.hasNoAppoint30days = hasNoAppoint30days;
    }

    public int getIsNewRelease() {
        return isNewRelease;
    }

    public void setIsNewRelease(int isNewRelease) {
        this.isNewRelease = isNewRelease;
    }

    public int getUnsalable() {
        return unsalable;
    }

    public void setUnsalable(int unsalable) {
        this.unsalable = unsalable;
    }

    public int getUnsalableToMonthEnd() {
        return unsalableToMonthEnd;
    }

    public void setUnsalableToMonthEnd(int unsalableToMonthEnd) {
        this.unsalableToMonthEnd = unsalableToMonthEnd;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

}
