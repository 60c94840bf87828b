/*
 * Maps a response whose data list holds room entries with type, room_id and roomName strings.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class Rooms extends BaseJson 
{
	public List<Data> data;

	public class Data
	{
		public String type;
		public String room_id;
		public String roomName;
	}
}
