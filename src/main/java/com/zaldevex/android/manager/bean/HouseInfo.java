/*
 * Carries a room's id, name and type between Android components as a Parcelable, and compares
 * rooms by id alone. writeToParcel and the private Parcel constructor must write and read the
 * three strings in the same order. CREATOR is the hook the framework calls to rebuild instances
 * from a Parcel.
 */
package com.zaldevex.android.manager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseInfo implements Parcelable {

    public String room_id;
    public String roomName;
    public String type;
    @Override
    public String toString() {
        return "HouseInfo [room_id=" + room_id + ", roomName=" + roomName + ", type=" + type + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(room_id);
        dest.writeString(roomName);
        dest.writeString(type);

    }

    /**
     * Reads in the exact order writeToParcel wrote: room_id, then roomName, then type. Reordering
     * either side silently swaps values between fields.
     */
    private HouseInfo(Parcel in) {

        room_id = in.readString();
        roomName = in.readString();
        type = in.readString();


    }

    public static final Parcelable.Creator<HouseInfo> CREATOR = new Parcelable.Creator<HouseInfo>() {

        @Override
        public HouseInfo createFromParcel(Parcel source) {
            return new HouseInfo(source);
        }

        @Override
        public HouseInfo[] newArray(int size) {
            return new HouseInfo[size];
        }
    };

    public HouseInfo(String room_id, String roomName, String type) {

        this.room_id = room_id;
        this.roomName = roomName;
        this.type = type;
    }

    public HouseInfo() {
        super();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash depends only on room_id, matching equals. With a null id the result is 31 * 1 +
        // 0 = 31.
        result = prime * result + ((room_id == null) ? 0 : room_id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        HouseInfo other = (HouseInfo) obj;
        if (room_id == null) {
            if (other.room_id != null)
                return false;
        } else if (!room_id.equals(other.room_id))
            return false;
        return true;
    }


}
