package com.gallera.management.model;

import java.io.Serializable;

public class RoomListBean implements Serializable {
    private String roomName;
    private String diagnosis;
    private String diagnosisTextColor;
    private String keeperName;
    private String age;
    private String roomThumbnail;
    private String invId;
    private String dataList;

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

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }
}
