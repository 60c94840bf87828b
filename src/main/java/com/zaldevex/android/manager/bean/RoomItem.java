/*
 * Holds a list of house listings, each a serializable DataEntity of strings and numbers. Each
 * entity's equality and hash are computed over the same fields, so entities compare by value in
 * sets and maps. The outer class adds the data list on top of BaseJson and is itself Serializable.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class RoomItem extends BaseJson implements Serializable {
	/**
	 * Changing this value makes RoomItem objects serialized with the old value fail to
	 * deserialize.
	 */
	public static final long serialVersionUID = -6495724592578964598L;
	/**
	 * No initializer, so this stays null until assigned.
	 */
	public ArrayList<DataEntity> data;
	public static class DataEntity implements Serializable{
		/**
		 * The nested class has its own stream identifier, separate from the outer one.
		 */
		private static final long serialVersionUID = 1l;
		public DataEntity() {
			super();
		}
		public String house_code;
		public String ju_num;
		public String subway_station_info;
		public String house_id;
		public String house_photos;
		public int house_price;
		public String house_name;
		public String house_lng;
		public String house_lat;
		public String house_num;
		public double house_area;
		public String resblock_name;
		public String bizcircle_name;
		public int is_duanzu;
		public int house_type;
		//1:整租2:合租3:独立房间
		public int RentType;
		// 预订编号（看房预订单的时候判断A对应的B是否可以看房使用）
		public String reserveDtlId;
		/**
		 * These three default to empty strings rather than null, and none of them takes part in
		 * equals, hashCode or toString.
		 */
		public String solrHouseCode="";
		public String airCheckTip = "";
		public String style_tag="";


		/**
		 * Leaves out reserveDtlId and the three string-defaulted fields, so two entities that
		 * print alike can still differ.
		 */
		@Override
		public String toString() {
			return "DataEntity{" +
					"house_type=" + house_type +
					", house_code='" + house_code + '\'' +
					", ju_num='" + ju_num + '\'' +
					", subway_station_info='" + subway_station_info + '\'' +
					", house_id='" + house_id + '\'' +
					", house_photos='" + house_photos + '\'' +
					", house_price=" + house_price +
					", house_name='" + house_name + '\'' +
					", house_lng='" + house_lng + '\'' +
					", house_lat='" + house_lat + '\'' +
					", house_num='" + house_num + '\'' +
					", house_area=" + house_area +
					", resblock_name='" + resblock_name + '\'' +
					", bizcircle_name='" + bizcircle_name + '\'' +
					", is_duanzu=" + is_duanzu +
					", RentType=" + RentType +
					'}';
		}

		/**
		 * Hashes exactly the seventeen fields that equals compares, so equal entities always hash
		 * alike; a field added to one method must be added to the other.
		 */
		@Override
		public int hashCode() {
			return Objects.hash(house_type, house_code, ju_num, subway_station_info, house_id, house_photos, house_price, house_name, house_lng, house_lat, house_num, house_area, resblock_name, bizcircle_name, is_duanzu, RentType,reserveDtlId);
		}

		/**
		 * The getClass check means a subclass instance never equals a plain DataEntity.
		 * Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
		 * boxed Double used in hashCode.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			DataEntity that = (DataEntity) o;
			return house_type == that.house_type &&
					house_price == that.house_price &&
					Double.compare(that.house_area, house_area) == 0 &&
					is_duanzu == that.is_duanzu &&
					RentType == that.RentType &&
					Objects.equals(house_code, that.house_code) &&
					Objects.equals(ju_num, that.ju_num) &&
					Objects.equals(subway_station_info, that.subway_station_info) &&
					Objects.equals(house_id, that.house_id) &&
					Objects.equals(house_photos, that.house_photos) &&
					Objects.equals(house_name, that.house_name) &&
					Objects.equals(house_lng, that.house_lng) &&
					Objects.equals(house_lat, that.house_lat) &&
					Objects.equals(house_num, that.house_num) &&
					Objects.equals(resblock_name, that.resblock_name) &&
					Objects.equals(bizcircle_name, that.bizcircle_name)&&
		            Objects.equals(reserveDtlId, that.reserveDtlId);
		}
	}
}
