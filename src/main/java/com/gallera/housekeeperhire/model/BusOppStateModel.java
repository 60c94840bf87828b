/*
 * Mutable set of filter values for a business-opportunity list, with one private String per
 * criterion and a plain getter and setter for each. Nothing is checked or converted. Every field
 * starts as null, each setter stores whatever it receives, including null or an empty string, and
 * each getter returns it unchanged. Many criteria come as start/end field pairs whose setters are
 * independent. A caller can fill one bound and leave the other null, and the class never checks
 * that a start value comes before its end.
 */
package com.gallera.housekeeperhire.model;

/**
 * 商机筛选条件的model
 */
public class BusOppStateModel {


    /**
     * Every criterion is typed String, including those that hold counts or status codes, so any
     * numeric meaning is left to the caller.
     */
    private String remarkState;//备注完整度
    private String beforeRoomNumState;//整租前入住人数
    private String decorationDegreeState;//房源装修程度
    /**
     * This field and lastEstimateEndDate share the same existing comment; only the name tells the
     * start bound from the end bound.
     */
    private String lastEstimateStartDate;//上次租赁到期时间
    private String lastEstimateEndDate;//上次租赁到期时间
    private String gainLevelState;//房源获取等级
    private String keeperLevelState;//管家能力等级
    private String state;//商机状态
    /**
     * The accessors getContrasctState and setContrasctState follow this field name, so a rename
     * must update the field and both methods together.
     */
    private String contrasctState;//推进中商机-合同状态
    private String applyCancelStatus;//取消商机审批状态
    /**
     * This pair uses the StartTime/EndTime suffix form, while surveyOrderTimeStart and others use
     * TimeStart/TimeEnd, so match each accessor name exactly when calling it.
     */
    private String ownerSignStartTime;//业主提交意向价时间开始
    private String ownerSignEndTime;//业主提交意向价时间结束
    private String interviewStatus;//是否面谈
    private String lastModifyStartDate;//最近处理时间
    private String lastModifyEndDate;//最近处理时间
    private String surveyOrderTimeStart;//预约测量时间
    private String surveyOrderTimeEnd;//预约测量时间
    /**
     * surveyTimeStart/End and measureCompleteStartTime/EndTime carry the same existing
     * description, yet they are separate fields with separate accessors, so setting one pair
     * leaves the other null.
     */
    private String surveyTimeStart;//测量完成时间
    private String surveyTimeEnd;//测量完成时间
    /**
     * A single value, not a start/end pair like most of the time criteria here.
     */
    private String busOppPeriod;//租约到期天数
    private String createTimeStart;//提交商机时间
    private String createTimeEnd;//提交商机时间
    private String signTimeStart;//签约时间
    private String signTimeEnd;//签约时间
    private String sampleRoomTimeStart;//样板间拍摄时间
    private String sampleRoomTimeEnd;//样板间拍摄时间
    /**
     * A single String; nothing limits it to particular values.
     */
    private String checkOrderStatus;//租赁方式 ==待调整有无
    private String accurateStartTime;//准客户拍摄时间
    private String accurateEndTime;//准客户拍摄时间
    private String measureCompleteStartTime;//测量完成时间
    private String measureCompleteEndTime;//测量完成时间
    private String sendReportType;//发送报告
    private String programReview;//方案审核

    /**
     * Returns null until setOwnerSignStartTime is called; no default value is supplied.
     */
    public String getOwnerSignStartTime() {
        return ownerSignStartTime;
    }

    /**
     * Stores the reference as given with no format check, so the date text is kept exactly as the
     * caller wrote it.
     */
    public void setOwnerSignStartTime(String ownerSignStartTime) {
        this.ownerSignStartTime = ownerSignStartTime;
    }

    public String getOwnerSignEndTime() {
        return ownerSignEndTime;
    }

    public void setOwnerSignEndTime(String ownerSignEndTime) {
        this.ownerSignEndTime = ownerSignEndTime;
    }

    public String getInterviewStatus() {
        return interviewStatus;
    }

    public void setInterviewStatus(String interviewStatus) {
        this.interviewStatus = interviewStatus;
    }

    public String getRemarkState() {
        return remarkState;
    }

    public void setRemarkState(String remarkState) {
        this.remarkState = remarkState;
    }

    public String getBeforeRoomNumState() {
        return beforeRoomNumState;
    }

    public void setBeforeRoomNumState(String beforeRoomNumState) {
        this.beforeRoomNumState = beforeRoomNumState;
    }

    public String getDecorationDegreeState() {
        return decorationDegreeState;
    }

    public void setDecorationDegreeState(String decorationDegreeState) {
        this.decorationDegreeState = decorationDegreeState;
    }


    public String getLastEstimateStartDate() {
        return lastEstimateStartDate;
    }

    /**
     * Setting the start leaves lastEstimateEndDate untouched, so a range set from one side keeps
     * the other bound null.
     */
    public void setLastEstimateStartDate(String lastEstimateStartDate) {
        this.lastEstimateStartDate = lastEstimateStartDate;
    }

    public String getLastEstimateEndDate() {
        return lastEstimateEndDate;
    }

    public void setLastEstimateEndDate(String lastEstimateEndDate) {
        this.lastEstimateEndDate = lastEstimateEndDate;
    }

    public String getGainLevelState() {
        return gainLevelState;
    }

    public void setGainLevelState(String gainLevelState) {
        this.gainLevelState = gainLevelState;
    }

    public String getKeeperLevelState() {
        return keeperLevelState;
    }

    public void setKeeperLevelState(String keeperLevelState) {
        this.keeperLevelState = keeperLevelState;
    }

    public String getState() {
        return state;
    }

    /**
     * Replaces any earlier value; passing null is the only way to clear it.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getContrasctState() {
        return contrasctState;
    }

    public void setContrasctState(String contrasctState) {
        this.contrasctState = contrasctState;
    }

    public String getApplyCancelStatus() {
        return applyCancelStatus;
    }

    public void setApplyCancelStatus(String applyCancelStatus) {
        this.applyCancelStatus = applyCancelStatus;
    }


    public String getLastModifyStartDate() {
        return lastModifyStartDate;
    }

    public void setLastModifyStartDate(String lastModifyStartDate) {
        this.lastModifyStartDate = lastModifyStartDate;
    }

    public String getLastModifyEndDate() {
        return lastModifyEndDate;
    }

    public void setLastModifyEndDate(String lastModifyEndDate) {
        this.lastModifyEndDate = lastModifyEndDate;
    }

    public String getSurveyOrderTimeStart() {
        return surveyOrderTimeStart;
    }

    public void setSurveyOrderTimeStart(String surveyOrderTimeStart) {
        this.surveyOrderTimeStart = surveyOrderTimeStart;
    }

    public String getSurveyOrderTimeEnd() {
        return surveyOrderTimeEnd;
    }

    public void setSurveyOrderTimeEnd(String surveyOrderTimeEnd) {
        this.surveyOrderTimeEnd = surveyOrderTimeEnd;
    }

    public String getSurveyTimeStart() {
        return surveyTimeStart;
    }

    public void setSurveyTimeStart(String surveyTimeStart) {
        this.surveyTimeStart = surveyTimeStart;
    }

    public String getSurveyTimeEnd() {
        return surveyTimeEnd;
    }

    public void setSurveyTimeEnd(String surveyTimeEnd) {
        this.surveyTimeEnd = surveyTimeEnd;
    }

    public String getBusOppPeriod() {
        return busOppPeriod;
    }

    /**
     * Kept as text; this class never converts it to a number of days.
     */
    public void setBusOppPeriod(String busOppPeriod) {
        this.busOppPeriod = busOppPeriod;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    /**
     * Independent of setCreateTimeEnd, so the two bounds may be set in either order or only one of
     * them.
     */
    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getSignTimeStart() {
        return signTimeStart;
    }

    public void setSignTimeStart(String signTimeStart) {
        this.signTimeStart = signTimeStart;
    }

    public String getSignTimeEnd() {
        return signTimeEnd;
    }

    public void setSignTimeEnd(String signTimeEnd) {
        this.signTimeEnd = signTimeEnd;
    }

    public String getSampleRoomTimeStart() {
        return sampleRoomTimeStart;
    }

    public void setSampleRoomTimeStart(String sampleRoomTimeStart) {
        this.sampleRoomTimeStart = sampleRoomTimeStart;
    }

    public String getSampleRoomTimeEnd() {
        return sampleRoomTimeEnd;
    }

    public void setSampleRoomTimeEnd(String sampleRoomTimeEnd) {
        this.sampleRoomTimeEnd = sampleRoomTimeEnd;
    }

    public String getCheckOrderStatus() {
        return checkOrderStatus;
    }

    public void setCheckOrderStatus(String checkOrderStatus) {
        this.checkOrderStatus = checkOrderStatus;
    }

    public String getAccurateStartTime() {
        return accurateStartTime;
    }

    /**
     * accurateStartTime and accurateEndTime use the same start/end-with-Time naming as ownerSign,
     * so getAccurateStartTime pairs with getAccurateEndTime, not with any TimeStart accessor.
     */
    public void setAccurateStartTime(String accurateStartTime) {
        this.accurateStartTime = accurateStartTime;
    }

    public String getAccurateEndTime() {
        return accurateEndTime;
    }

    public void setAccurateEndTime(String accurateEndTime) {
        this.accurateEndTime = accurateEndTime;
    }

    public String getMeasureCompleteStartTime() {
        return measureCompleteStartTime;
    }

    public void setMeasureCompleteStartTime(String measureCompleteStartTime) {
        this.measureCompleteStartTime = measureCompleteStartTime;
    }

    public String getMeasureCompleteEndTime() {
        return measureCompleteEndTime;
    }

    public void setMeasureCompleteEndTime(String measureCompleteEndTime) {
        this.measureCompleteEndTime = measureCompleteEndTime;
    }

    public String getSendReportType() {
        return sendReportType;
    }

    /**
     * Stores the value as given; the getter returns null if the value was never set or was set to
     * null.
     */
    public void setSendReportType(String sendReportType) {
        this.sendReportType = sendReportType;
    }

    public String getProgramReview() {
        return programReview;
    }

    /**
     * Last criterion; each new filter needs its own private String plus a getter and setter in
     * this same pattern.
     */
    public void setProgramReview(String programReview) {
        this.programReview = programReview;
    }
}
