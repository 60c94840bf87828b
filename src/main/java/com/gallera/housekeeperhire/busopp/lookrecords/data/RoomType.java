package com.gallera.housekeeperhire.busopp.lookrecords.data;

import java.io.Serializable;
import java.util.List;

public class RoomType implements Serializable {
    /** Marked in the picker. */
    public boolean selected;
    private int typeId;
    private String typeName;
    private List<SampleRoom> sampleRoomList;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<SampleRoom> getSampleRoomList() {
        return sampleRoomList;
    }

    public void setSampleRoomList(List<SampleRoom> sampleRoomList) {
        this.sampleRoomList = sampleRoomList;
    }
}
