/*
 * Describes one room by id, name and type. It is Parcelable so it can pass between Android
 * components, and equality and hashing use only room_id.
 */
package com.zaldevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseInfo implements Parcelable{
	
	public String room_id;
	public String roomName;//物品所属房间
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
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(room_id);
		parcel.writeString(roomName);
		parcel.writeString(type);
	}
	
	public static final Parcelable.Creator<HouseInfo> CREATOR = new Creator<HouseInfo>() {
		@Override
		public HouseInfo createFromParcel(Parcel parcel) {
			return new HouseInfo(parcel);
		}
		
		@Override
		public HouseInfo[] newArray(int i) {
			return new HouseInfo[i];
		}
	};
	
	/**
	 * Reads room_id, roomName and type in the order writeToParcel writes them, so both must change
	 * together.
	 */
	private HouseInfo(Parcel parcel){
		room_id = parcel.readString();
		roomName = parcel.readString();
		type = parcel.readString();
	}

	public HouseInfo(String room_id, String roomName, String type) {
		this.room_id = room_id;
		this.roomName = roomName;
		this.type = type;
	}
	
	public HouseInfo() {
	}



	/**
	 * Hashes room_id alone, matching equals. A null room_id gives 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((room_id == null) ? 0 : room_id.hashCode());
		return result;
	}



	/**
	 * Two rooms with the same room_id are equal even if their names or types differ:
	 * ("r1","A","x") equals ("r1","B","y"). Two null ids are also equal.
	 */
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
