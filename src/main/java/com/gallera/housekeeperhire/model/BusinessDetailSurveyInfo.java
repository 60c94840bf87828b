/*
 * Carries the booked survey details for a business opportunity: id, survey time, surveyor and
 * contact names, the report button label, the report picture count and whether PDF export is
 * allowed. It has no logic beyond field accessors.
 */
package com.gallera.housekeeperhire.model;

/**
 * 类描述：预约调查信息
 */
public class BusinessDetailSurveyInfo {
    /**
     * Primitive long, so it defaults to 0 when no id was set.
     */
    private long id;//跟进商机对应的预约调查Id
    private String surveyTime;//实勘时间
    private String surveyKeeperName;//实勘管家
    private String surveyContactName;//联系人姓名
    private String surveyReportButtonText;//完善实勘按钮
    /**
     * The picture count arrives as a String, so it must be parsed before any numeric comparison,
     * and it may be null or empty.
     */
    private String reportNum;//实勘报告图片数量
    /**
     * The field is named isSendReport, but JavaBeans introspection of isSendReport() and
     * setSendReport() names the property sendReport. A serializer reading fields and one reading
     * accessors will therefore use different keys.
     */
    private boolean isSendReport;//是否允许导出PDF

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSurveyTime() {
        return surveyTime;
    }

    public void setSurveyTime(String surveyTime) {
        this.surveyTime = surveyTime;
    }

    public String getSurveyKeeperName() {
        return surveyKeeperName;
    }

    public void setSurveyKeeperName(String surveyKeeperName) {
        this.surveyKeeperName = surveyKeeperName;
    }

    public String getSurveyContactName() {
        return surveyContactName;
    }

    public void setSurveyContactName(String surveyContactName) {
        this.surveyContactName = surveyContactName;
    }

    public String getSurveyReportButtonText() {
        return surveyReportButtonText;
    }

    public void setSurveyReportButtonText(String surveyReportButtonText) {
        this.surveyReportButtonText = surveyReportButtonText;
    }

    public String getReportNum() {
        return reportNum;
    }

    public void setReportNum(String reportNum) {
        this.reportNum = reportNum;
    }

    public boolean isSendReport() {
        return isSendReport;
    }

    /**
     * The parameter name differs from the field, so the plain assignment writes the field without
     * needing this.
     */
    public void setSendReport(boolean sendReport) {
        isSendReport = sendReport;
    }
}
