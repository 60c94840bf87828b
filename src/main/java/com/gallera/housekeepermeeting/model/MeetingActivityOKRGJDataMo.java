/*
 * Holds one row of figures per person as text: a name, a user code and four count-like values.
 * Every field is a String, counts included, so any sorting or arithmetic needs the caller to parse
 * them and to handle null or non-numeric text; the accessors only store and return.
 */
package com.gallera.housekeepermeeting.model;

public class MeetingActivityOKRGJDataMo {
    private String name;
    private String newRent;
    private String reRent;
    private String fireHouseCount;
    private String praiseCount;
    private String userCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewRent() {
        return newRent;
    }

    public void setNewRent(String newRent) {
        this.newRent = newRent;
    }

    public String getReRent() {
        return reRent;
    }

    public void setReRent(String reRent) {
        this.reRent = reRent;
    }

    public String getFireHouseCount() {
        return fireHouseCount;
    }

    public void setFireHouseCount(String fireHouseCount) {
        this.fireHouseCount = fireHouseCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
