/*
 * Holds filter values as nullable Strings with plain accessors and no validation or conversion;
 * several come as min/max or begin/end pairs whose order is never checked. The same field names,
 * with the same getmMin/getmMax accessor spelling, appear in BusoppDataMode, which adds date
 * bounds and a stage on top. The two classes share no supertype.
 */
package com.gallera.housekeeperhire.model.lazybusopp;

public class EntryDataModel {
    private String state;
    private String mMinCreateDay;
    private String mMaxCreateDay;
    private String busOppPriority;//优先级
    private String ownerIntention;//房主意向度
    /**
     * beginHouseVacantTime and endHouseVacantTime form a range only by naming. Either may be set
     * alone, leaving the other null, and no date format is imposed on either.
     */
    private String beginHouseVacantTime;//房屋空置时间
    private String endHouseVacantTime;//房屋空置时间
    private String applyCancelStatus;//撤销商机申请状态
    private String mostDaysFollow;
    /**
     * Days since the last update are kept as text bounds, so this class never turns "7" into a
     * number and accepts non-numeric text unchanged.
     */
    private String mMinLastModifyDay;//距上次更新天数
    private String mMaxLastModifyDay;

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

    public String getBusOppPriority() {
        return busOppPriority;
    }

    public void setBusOppPriority(String busOppPriority) {
        this.busOppPriority = busOppPriority;
    }

    public String getOwnerIntention() {
        return ownerIntention;
    }

    public void setOwnerIntention(String ownerIntention) {
        this.ownerIntention = ownerIntention;
    }

    public String getBeginHouseVacantTime() {
        return beginHouseVacantTime;
    }

    public void setBeginHouseVacantTime(String beginHouseVacantTime) {
        this.beginHouseVacantTime = beginHouseVacantTime;
    }

    public String getEndHouseVacantTime() {
        return endHouseVacantTime;
    }

    public void setEndHouseVacantTime(String endHouseVacantTime) {
        this.endHouseVacantTime = endHouseVacantTime;
    }

    public String getApplyCancelStatus() {
        return applyCancelStatus;
    }

    public void setApplyCancelStatus(String applyCancelStatus) {
        this.applyCancelStatus = applyCancelStatus;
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
