/*
 * Holds a VacancyHouseData with two boxed counts and a list of static HouseListBean items.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 待招租房源 bean
 */
public class VacancyHouse extends BaseJson {
	public VacancyHouseData data;

	/**
	 * This class is inner and Serializable with no serialVersionUID, so serializing it also writes
	 * the enclosing VacancyHouse; pageCount and totalRow stay null until assigned.
	 */
	public class VacancyHouseData implements Serializable {
		public Integer pageCount;
		public Integer totalRow;
		public ArrayList<HouseListBean> houseList;
	}

	public static class HouseListBean implements Serializable{
		private static final long serialVersionUID = 1L;
		public String address;
		public String houseId;
		public String roomId;
		public String roomName;
		public int freeDays;
		public String status;
		public int roomPrice;
		public String hireId;
		public String recentlyLookTime;
	}


}
