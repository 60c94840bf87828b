/*
 * Holds one record's address, take time, keeper name, the two keeper level strings and a photo
 * list, as plain fields with accessors. Its level pair matches the keeperOwnerHappyLevel and
 * keeperRoomQualityLevel keys that LookRecordsPresenter.save sends, but its photos are named
 * takePictureList rather than takePictures.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.data;

import java.util.List;


public class LookRecordInfo {

    String address;
    String takeTime;
    String keeperName;
    String keeperOwnerHappyLevel;
    String keeperRoomQualityLevel;
    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    List<ClockPhotoInfo> takePictureList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getKeeperOwnerHappyLevel() {
        return keeperOwnerHappyLevel;
    }

    public void setKeeperOwnerHappyLevel(String keeperOwnerHappyLevel) {
        this.keeperOwnerHappyLevel = keeperOwnerHappyLevel;
    }

    public String getKeeperRoomQualityLevel() {
        return keeperRoomQualityLevel;
    }

    public void setKeeperRoomQualityLevel(String keeperRoomQualityLevel) {
        this.keeperRoomQualityLevel = keeperRoomQualityLevel;
    }

    public List<ClockPhotoInfo> getTakePictureList() {
        return takePictureList;
    }

    public void setTakePictureList(List<ClockPhotoInfo> takePictureList) {
        this.takePictureList = takePictureList;
    }
}
