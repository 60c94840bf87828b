/*
 * Holds a page of security event reports: a list of event entries and a long total. Each entry, a
 * static nested bean, carries a report code, the device's uuid and name, rname, an event type
 * code, info and description text, an int level and security status, a report time as a string and
 * a picture url. The list and each entry are filled and read only through setters and getters that
 * store and return references unchanged.
 */
package com.zaldevex.zsmart.workstation.model.security.responsebody;

import java.util.List;

public class ZsmartSecurityLogBean {
    private List<DevEventReportModelListBean> devEventReportModelList;
    /**
     * Kept apart from the list, so it is not updated when the list changes and need not match the
     * list's size.
     */
    private long total;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<DevEventReportModelListBean> getDevEventReportModelList() {
        return devEventReportModelList;
    }

    public void setDevEventReportModelList(List<DevEventReportModelListBean> devEventReportModelList) {
        this.devEventReportModelList = devEventReportModelList;
    }

    /**
     * Static nested class, so entries can be created with new and no enclosing
     * ZsmartSecurityLogBean instance, unlike the inner classes of MbsLoginBean.
     */
    public static class DevEventReportModelListBean {
        private String eventReportCode;
        private String devUuid;
        private String devName;
        private String rname;
        private String eventTypeCode;
        private String eventInfo;
        /**
         * Level and security status are plain ints whose setters accept any value without a range
         * check.
         */
        private int eventLevel;
        private String eventDesc;
        private int securityStatus;
        /**
         * Report time kept as a String, so comparing or ordering times needs parsing first; plain
         * string order follows time order only when every value shares one fixed-width format.
         */
        private String eventReportTime;
        private String picUrl;

        public String getEventReportCode() {
            return eventReportCode;
        }

        public void setEventReportCode(String eventReportCode) {
            this.eventReportCode = eventReportCode;
        }

        public String getDevUuid() {
            return devUuid;
        }

        public void setDevUuid(String devUuid) {
            this.devUuid = devUuid;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getRname() {
            return rname;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }

        public String getEventTypeCode() {
            return eventTypeCode;
        }

        public void setEventTypeCode(String eventTypeCode) {
            this.eventTypeCode = eventTypeCode;
        }

        public String getEventInfo() {
            return eventInfo;
        }

        public void setEventInfo(String eventInfo) {
            this.eventInfo = eventInfo;
        }

        public int getEventLevel() {
            return eventLevel;
        }

        public void setEventLevel(int eventLevel) {
            this.eventLevel = eventLevel;
        }

        public String getEventDesc() {
            return eventDesc;
        }

        public void setEventDesc(String eventDesc) {
            this.eventDesc = eventDesc;
        }

        public int getSecurityStatus() {
            return securityStatus;
        }

        public void setSecurityStatus(int securityStatus) {
            this.securityStatus = securityStatus;
        }

        public String getEventReportTime() {
            return eventReportTime;
        }

        public void setEventReportTime(String eventReportTime) {
            this.eventReportTime = eventReportTime;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

    }
}
