/*
 * Wraps a list of RoomType entries as sampleRoomTypeList; the list is null until set and is
 * returned without copying.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.data;

import java.io.Serializable;
import java.util.List;

public class SampleRoomTypes implements Serializable{


    private List<RoomType> sampleRoomTypeList;

    public List<RoomType> getSampleRoomTypeList() {
        return sampleRoomTypeList;
    }

    public void setSampleRoomTypeList(List<RoomType> sampleRoomTypeList) {
        this.sampleRoomTypeList = sampleRoomTypeList;
    }


}
