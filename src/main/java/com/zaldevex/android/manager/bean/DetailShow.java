/*
 * Response wrapper for a list of house listings. Each listing holds location, subway, price,
 * layout and evaluation text, plus a nested list of roommates. Every listing field except
 * house_type is a string or string array, so callers parse prices, coordinates and area
 * themselves.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class DetailShow extends BaseJson{
	
	public List<Data> data;

	public class Data {
		public String fukuan_url;
		public String resblock_id;
		/**
		 * Maps from a JSON array of strings; if the key is never filled, the field stays null
		 * rather than an empty array.
		 */
		public String[] public_photos;
		public String resblock_name;
		
		public String subway_station_name;
		public String subway_line_code;
		public String walktime;
		
		public String huxing;
		public String house_area;
		public int house_type;
		public String[] house_tags;
		public String house_price;
		public String house_name;
		public String house_toward;
		public String house_lng;
		public String house_lat;
		
		public String cengshu;
		public String steward_code;
		public String room_evaluation;
		public String room_evaluation_price;
		
		public String steward_phone;

		/**
		 * 	地铁 "walktime"
		 * 	交通 house_evaluation_traffic
		 */
		public String house_evaluation_traffic;
		
		/**
		 * 	周边 house_evaluation_circum
		 */
		public String house_evaluation_circum;
		
		public List<House_roommate> house_roommate;
		
		/**
		 * Field names follow the sample keys below, so each roommate entry is filled by name.
		 */
		public class House_roommate {
			/**
			 * 	"xingzuo": "巨蟹座",
		        "gender": 1,
		        "house_code": "9338117_6_2_3",
		        "room_price": "2300.00",
		        "room_code": "9338117_6_2_3".
			 */
			public String xingzuo;
			public String gender;
			public String house_code;
			public String room_price;
			public String room_code;
		}
	}
}
