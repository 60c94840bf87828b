/*
 * Parsed reply listing item rows with names, counts, room, storage, brand, model and price
 * details; actualReparation is the only numeric field, and everything else, price included, stays
 * a string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CancelFirstList extends BaseJson {

	public List<Data> data;
	public class Data{
		public String businessId;
		public String generalId;
		public String id;
		public String roomId;
		public String name;
		public String type;
		public String state;
		public String count;
		public String unit;
		public String remark;
		public String roomName;
		public String goodsStorageId;
		public float actualReparation;
		public String brand;
		public String model;
		public String goodsType;
		public String price;
		public String secondTypeId;
	}
}
