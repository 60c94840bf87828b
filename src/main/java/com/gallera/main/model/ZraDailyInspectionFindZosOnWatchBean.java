/*
 * Holds one scheduling entry as six strings: its own fid, a schedule date, a schedule config name
 * and fid, and the zo fid and name. The date is text, so nothing here parses it or checks its
 * format.
 */
package com.gallera.main.model;

public class ZraDailyInspectionFindZosOnWatchBean {
    private String fid;
    private String scheduleDate;//排班日期
    /**
     * The field itself is named getScheduleConfigName, so its accessors become
     * getGetScheduleConfigName and setGetScheduleConfigName, and bean-style tools see a property
     * of that name; renaming it means renaming both accessors too.
     */
    private String getScheduleConfigName;
    private String scheduleConfigFid;//排班id
    private String zoFid;
    private String zoName;//管家名称

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleConfigFid() {
        return scheduleConfigFid;
    }

    public void setScheduleConfigFid(String scheduleConfigFid) {
        this.scheduleConfigFid = scheduleConfigFid;
    }

    public String getZoFid() {
        return zoFid;
    }

    public void setZoFid(String zoFid) {
        this.zoFid = zoFid;
    }

    public String getZoName() {
        return zoName;
    }

    public void setZoName(String zoName) {
        this.zoName = zoName;
    }

    public String getGetScheduleConfigName() {
        return getScheduleConfigName;
    }

    public void setGetScheduleConfigName(String getScheduleConfigName) {
        this.getScheduleConfigName = getScheduleConfigName;
    }
}
