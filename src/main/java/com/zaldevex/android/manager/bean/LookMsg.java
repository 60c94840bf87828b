/*
 * Carries one viewing appointment as a Parcelable subclass of AllMsg: ids, user contact, time,
 * address, coordinates, and a flag for showing it on the home page. writeToParcel and the private
 * Parcel constructor must handle the eleven strings and then the flag in the same order. CREATOR
 * is the hook the framework uses to rebuild instances from a Parcel.
 */
package com.zaldevex.android.manager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LookMsg extends AllMsg implements Parcelable {
	
	public String look_id;
	public String uid_id;
	public String house_code;
	public String house_id;
	public String house_type;
	public String user_phone;
	public String user_name;
	public String look_time;
	public String look_address;
	/**
	 * Coordinates are stored as strings, so callers must convert them and handle null or malformed
	 * text.
	 */
	public String longitude;
	public String latitude;
	public boolean isHomePageShow;   //是否需要在首页显示
	
	public LookMsg() {
		super();
	}

	/**
	 * Sets every field directly from its arguments, in declaration order.
	 */
	public LookMsg(String look_id, String uid_id, String house_code, String house_id, String house_type,
			String user_phone, String user_name, String look_time, String look_address, String longitude,
			String latitude, boolean isHomePageShow) {
		this.look_id = look_id;
		this.uid_id = uid_id;
		this.house_code = house_code;
		this.house_id = house_id;
		this.house_type = house_type;
		this.user_phone = user_phone;
		this.user_name = user_name;
		this.look_time = look_time;
		this.look_address = look_address;
		this.longitude = longitude;
		this.latitude = latitude;
		this.isHomePageShow = isHomePageShow;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(look_id);
		dest.writeString(uid_id);
		dest.writeString(house_code);
		dest.writeString(house_id);
		dest.writeString(house_type);
		dest.writeString(user_phone);
		dest.writeString(user_name);
		dest.writeString(look_time);
		dest.writeString(look_address);
		dest.writeString(longitude);
		dest.writeString(latitude);
		// The flag is written as an int: 1 for true, 0 for false.
		dest.writeInt(isHomePageShow ? 1 : 0);

	}
	
	/**
	 * The field order must match writeToParcel exactly. Adding a field means adding it at the same
	 * position on both sides, or every later value shifts.
	 */
	private LookMsg(Parcel in) {
		look_id = in.readString();
		uid_id = in.readString();
		house_code = in.readString();
		house_id = in.readString();
		house_type = in.readString();
		user_phone = in.readString();
		user_name = in.readString();
		look_time = in.readString();
		look_address = in.readString();
		longitude = in.readString();
		latitude = in.readString();
		// Only 1 reads back as true; any other int, such as one from a misaligned read, gives
		// false.
		isHomePageShow = in.readInt() == 1;
	}
	
	public static final Parcelable.Creator<LookMsg> CREATOR = new Parcelable.Creator<LookMsg>() {
		
		@Override
		public LookMsg createFromParcel(Parcel source) {
			return new LookMsg(source);
		}
		
		@Override
		public LookMsg[] newArray(int size) {
			return new LookMsg[size];
		}
	};

}
