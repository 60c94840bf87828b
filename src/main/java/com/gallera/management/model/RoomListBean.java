package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class RoomListBean implements Serializable {
    private String roomName;
    private String diagnosis;
    private String diagnosisTextColor;
    private String keeperName;
    private String age;
    private String roomThumbnail;
    private String invId;
    private List<SubData> dataList;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDiagnosisTextColor() {
        return diagnosisTextColor;
    }

    public void setDiagnosisTextColor(String diagnosisTextColor) {
        this.diagnosisTextColor = diagnosisTextColor;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getRoomThumbnail() {
        return roomThumbnail;
    }

    public void setRoomThumbnail(String roomThumbnail) {
        this.roomThumbnail = roomThumbnail;
    }

    public String getInvId() {
        return invId;
    }

    public void setInvId(String invId) {
        this.invId = invId;
    }

    public List<SubData> getDataList() {
        return dataList;
    }

    public void setDataList(List<SubData> dataList) {
        this.dataList = dataList;
    }

    /**
     * One status cell of a room row: its label text, score and level (LOW, MEDIUM or HIGH).
     */
    public static class SubData implements Serializable {
        private String text;
        private String value;
        private String label;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
