/*
 * Parcelable holder for a room status int and a stream status string, so the pair can be written
 * to and restored from an Android Parcel.
 */
package com.calbero.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间状态对象
 */
public class LiveRoomStatusBean implements Parcelable {

    /**
     * roomStatus is an int defaulting to 0, so a bean made with the no-argument constructor
     * already reports this value.
     */
    public static final int ROOM_STATUS_LIVE=0;
    /**
     * 活跃
     */
    public static final String LIVE_STATUS_ACTIVE="active";
    /**
     * 禁用
     */
    public static final String LIVE_STATUS_FORBID="forbid";
    /**
     * 休眠
     */
    public static final String LIVE_STATUS_INACTIVE="inactive";
    /**
     * 未支持的状态
     */
    public static final String LIVE_STATUS_UNKNOWN="unknown";

    private int roomStatus; // 直播间状态 0-直播
    private String liveStreamStatus;     // 直播流状态

    public int getRoomStatus() {
        return roomStatus;
    }

    public LiveRoomStatusBean() {

    }

    public String getLiveStreamStatus() {
        return liveStreamStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public void setLiveStreamStatus(String liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int then the string; the Parcel constructor must read them in that same order, or
     * the fields come back swapped or corrupt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.roomStatus);
        dest.writeString(this.liveStreamStatus);
    }

    protected LiveRoomStatusBean(Parcel in) {
        this.roomStatus = in.readInt();
        this.liveStreamStatus = in.readString();
    }

    /**
     * Required by the Parcelable contract; createFromParcel defers to the protected constructor,
     * and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<LiveRoomStatusBean> CREATOR = new Parcelable.Creator<LiveRoomStatusBean>() {
        @Override
        public LiveRoomStatusBean createFromParcel(Parcel source) {
            return new LiveRoomStatusBean(source);
        }

        @Override
        public LiveRoomStatusBean[] newArray(int size) {
            return new LiveRoomStatusBean[size];
        }
    };
}
