/*
 * Serializable description of one room: area, orientation and two yes/no flags stored as strings.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;

public class BusinessRoomMsg implements Serializable {

	public String roomArea;
	public String orientation;
	/**
	 * Both flags default to "0" with the no-argument constructor; the four-argument constructor
	 * overwrites them with whatever is passed, null included.
	 */
	public String isOwnToilet = "0";
	public String isOwnBalcony = "0";

	public BusinessRoomMsg() {
	}

	public BusinessRoomMsg(String roomArea, String orientation, String isOwnToilet, String isOwnBalcony) {
		super();
		this.roomArea = roomArea;
		this.orientation = orientation;
		this.isOwnToilet = isOwnToilet;
		this.isOwnBalcony = isOwnBalcony;
	}

	@Override
	public String toString() {
		return "BusinessRoomMsg [roomArea=" + roomArea + ", orientation=" + orientation + ", isOwnToilet=" + isOwnToilet + ", isOwnBalcony=" + isOwnBalcony + "]";
	}

}
