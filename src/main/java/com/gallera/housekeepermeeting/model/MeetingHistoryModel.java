package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class MeetingHistoryModel implements Serializable {
    private List<RecordList> recordList;
    private String tipText;

    public List<RecordList> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordList> recordList) {
        this.recordList = recordList;
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    /**
     * One past meeting: group, date and evaluation time as shown, the state of its experience
     * button (0 to 3), and either a message to show or the page (fullPath) to open.
     */
    public static class RecordList implements Serializable {
        private String groupName;
        private String meetingDateText;
        private String evaluateTimeText;
        private int experienceBtnStatus;
        private String message;
        private String fullPath;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getMeetingDateText() {
            return meetingDateText;
        }

        public void setMeetingDateText(String meetingDateText) {
            this.meetingDateText = meetingDateText;
        }

        public String getEvaluateTimeText() {
            return evaluateTimeText;
        }

        public void setEvaluateTimeText(String evaluateTimeText) {
            this.evaluateTimeText = evaluateTimeText;
        }

        public int getExperienceBtnStatus() {
            return experienceBtnStatus;
        }

        public void setExperienceBtnStatus(int experienceBtnStatus) {
            this.experienceBtnStatus = experienceBtnStatus;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getFullPath() {
            return fullPath;
        }

        public void setFullPath(String fullPath) {
            this.fullPath = fullPath;
        }
    }
}
