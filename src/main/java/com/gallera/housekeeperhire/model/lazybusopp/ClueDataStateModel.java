/*
 * Carries a small set of text filter values: a state, a follow-up day count, and two min/max day
 * ranges, one for creation and one for last modification. Each accessor reads or writes its field
 * directly with no parsing or checks, so unset values are null. Every field name also appears in
 * EntryDataModel and BusoppDataMode, yet it extends neither, so values move between them only
 * field by field.
 */
package com.gallera.housekeeperhire.model.lazybusopp;

public class ClueDataStateModel {
    private String state;
    private String mMinCreateDay;
    private String mMaxCreateDay;
    private String mostDaysFollow;
    private String mMinLastModifyDay;//距上次更新天数
    private String mMaxLastModifyDay;//距上次更新天数
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getmMinCreateDay() {
        return mMinCreateDay;
    }

    public void setmMinCreateDay(String mMinCreateDay) {
        this.mMinCreateDay = mMinCreateDay;
    }

    public String getmMaxCreateDay() {
        return mMaxCreateDay;
    }

    public void setmMaxCreateDay(String mMaxCreateDay) {
        this.mMaxCreateDay = mMaxCreateDay;
    }

    public String getMostDaysFollow() {
        return mostDaysFollow;
    }

    public void setMostDaysFollow(String mostDaysFollow) {
        this.mostDaysFollow = mostDaysFollow;
    }

    public String getmMinLastModifyDay() {
        return mMinLastModifyDay;
    }

    public void setmMinLastModifyDay(String mMinLastModifyDay) {
        this.mMinLastModifyDay = mMinLastModifyDay;
    }

    public String getmMaxLastModifyDay() {
        return mMaxLastModifyDay;
    }

    public void setmMaxLastModifyDay(String mMaxLastModifyDay) {
        this.mMaxLastModifyDay = mMaxLastModifyDay;
    }
}
