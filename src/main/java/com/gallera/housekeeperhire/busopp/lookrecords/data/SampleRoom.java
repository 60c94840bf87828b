/*
 * Pairs a sample room id with its name; LookRecordsPresenter.save sends these as roomId and
 * roomName when a SampleRoom is supplied.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.data;

import java.io.Serializable;


public class SampleRoom implements Serializable{

    private String sampleRoomId;
    private String sampleRoomName;

    public SampleRoom(String sampleRoomId, String sampleRoomName) {
        this.sampleRoomId = sampleRoomId;
        this.sampleRoomName = sampleRoomName;
    }

    /**
     * Leaves both fields null, so save would then put null values under roomId and roomName.
     */
    public SampleRoom() {
    }

    public String getSampleRoomId() {
        return sampleRoomId;
    }

    public void setSampleRoomId(String sampleRoomId) {
        this.sampleRoomId = sampleRoomId;
    }

    public String getSampleRoomName() {
        return sampleRoomName;
    }

    public void setSampleRoomName(String sampleRoomName) {
        this.sampleRoomName = sampleRoomName;
    }
}
