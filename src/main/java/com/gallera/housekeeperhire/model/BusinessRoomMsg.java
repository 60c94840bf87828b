/*
 * A serializable value for one room's area, orientation and whether it has its own toilet and
 * balcony. All four are public String fields that can be read or written directly.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

/**
 * 房源信息
 */
public class BusinessRoomMsg implements Serializable {
	public String roomArea;
	public String orientation;
	/**
	 * The "0" defaults apply only to the no-argument constructor. The four-argument constructor
	 * overwrites both flags with whatever is passed, including null.
	 */
	public String isOwnToilet = "0";
	public String isOwnBalcony = "0";

	public BusinessRoomMsg() {
		super();
	}

	public BusinessRoomMsg(String roomArea, String orientation,
			String isOwnToilet, String isOwnBalcony) {
		super();
		this.roomArea = roomArea;
		this.orientation = orientation;
		this.isOwnToilet = isOwnToilet;
		this.isOwnBalcony = isOwnBalcony;
	}
	
	@Override
	public String toString() {
		// Concatenates all four fields, and any null field appears as the text null.
		return "BusinessRoomMsg [roomArea=" + roomArea + ", orientation="
				+ orientation + ", isOwnToilet=" + isOwnToilet
				+ ", isOwnBalcony=" + isOwnBalcony + "]";
	}
}
