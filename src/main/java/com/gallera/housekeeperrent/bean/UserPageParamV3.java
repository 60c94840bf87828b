/*
 * Groups five lists of UserPageParamItemV3: sortCondition, status, time, appoint and more. Each
 * has a getter and setter that store and return the list reference as given. Every list starts
 * null, so callers must check before iterating, and changes made to a returned list show in this
 * object.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class UserPageParamV3 {

    private List<UserPageParamItemV3> sortCondition;

    private List<UserPageParamItemV3> status;

    public List<UserPageParamItemV3> getStatus() {
        return status;
    }

    public void setStatus(List<UserPageParamItemV3> status) {
        this.status = status;
    }

    /**
     * Although declared between accessors, this field, like the others, is initialized to null
     * when the object is created, wherever it sits in the class.
     */
    private List<UserPageParamItemV3> time;

    public List<UserPageParamItemV3> getTime() {
        return time;
    }

    public void setTime(List<UserPageParamItemV3> time) {
        this.time = time;
    }

    private List<UserPageParamItemV3> appoint;

    public List<UserPageParamItemV3> getAppoint() {
        return appoint;
    }

    public void setAppoint(List<UserPageParamItemV3> appoint) {
        this.appoint = appoint;
    }

    private List<UserPageParamItemV3> more;

    public List<UserPageParamItemV3> getMore() {
        return more;
    }

    public void setMore(List<UserPageParamItemV3> more) {
        this.more = more;
    }

    public List<UserPageParamItemV3> getSortCondition() {
        return sortCondition;
    }

    public void setSortCondition(List<UserPageParamItemV3> sortCondition) {
        this.sortCondition = sortCondition;
    }

}
