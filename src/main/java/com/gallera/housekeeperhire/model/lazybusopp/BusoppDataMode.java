/*
 * Holds a set of filter values as plain mutable text. Every field is a String, there is only the
 * default constructor, and each getter and setter reads or writes one field with no parsing,
 * trimming or checks, so unset fields stay null. It carries every field of EntryDataModel, under
 * the same names, plus four date bounds and a stage value. The two classes share no supertype, so
 * moving values between them means calling each setter in turn.
 */
package com.gallera.housekeeperhire.model.lazybusopp;

public class BusoppDataMode {
    private String state;//商机状态
    /**
     * Lower end of a creation-day range paired with mMaxCreateDay. Both are stored as given, so a
     * minimum of "5" with a maximum of "2" is kept unchanged, and no order between them is
     * enforced.
     */
    private String mMinCreateDay;
    private String mMaxCreateDay;
    private String busOppPriority;//优先级
    private String ownerIntention;//房主意向度
    private String beginHouseVacantTime;//房屋空置时间
    private String endHouseVacantTime;//房屋空置时间
    private String applyCancelStatus;//撤销商机申请状态
    /**
     * Unlike the paired bounds around it, mostDaysFollow is a single value with no min or max
     * partner.
     */
    private String mostDaysFollow;
    private String mMinLastModifyDay;//距上次更新天数
    private String mMaxLastModifyDay;
    /**
     * The two pending and two finished date bounds are independent strings. Setting only a start
     * leaves the matching end null, and no date format or start-before-end rule is applied.
     */
    private String timelastModifyStartDate;//待跟进时间范围-开始时间
    private String timelastModifyEndDate;
    private String finishlastModifyStartDate;//已完结时间范围-开始时间
    private String finishlastModifyEndDate;
    private String busOppPeriod;//商机阶段
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The accessor keeps the lowercase m of the field, giving getmMinCreateDay rather than
     * getMMinCreateDay. The same spelling holds for every m-prefixed field in this class.
     */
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

    public String getTimelastModifyStartDate() {
        return timelastModifyStartDate;
    }

    public void setTimelastModifyStartDate(String timelastModifyStartDate) {
        this.timelastModifyStartDate = timelastModifyStartDate;
    }

    public String getTimelastModifyEndDate() {
        return timelastModifyEndDate;
    }

    public void setTimelastModifyEndDate(String timelastModifyEndDate) {
        this.timelastModifyEndDate = timelastModifyEndDate;
    }

    public String getFinishlastModifyStartDate() {
        return finishlastModifyStartDate;
    }

    public void setFinishlastModifyStartDate(String finishlastModifyStartDate) {
        this.finishlastModifyStartDate = finishlastModifyStartDate;
    }

    public String getFinishlastModifyEndDate() {
        return finishlastModifyEndDate;
    }

    public void setFinishlastModifyEndDate(String finishlastModifyEndDate) {
        this.finishlastModifyEndDate = finishlastModifyEndDate;
    }

    /**
     * busOppPeriod is kept apart from state, and nothing in this class links a stage value to a
     * state value.
     */
    public String getBusOppPeriod() {
        return busOppPeriod;
    }

    public void setBusOppPeriod(String busOppPeriod) {
        this.busOppPeriod = busOppPeriod;
    }
}
