/*
 * Holds a list of house records in data. Data is a static nested class, so it can be built and
 * serialized without a SeeDetail around it.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class SeeDetail extends BaseJson {

	public List<Data> data;

	public static class Data implements Serializable {
		/**
		 * Fixed at 1, so adding a field later does not by itself stop older serialized Data
		 * objects from being read back.
		 */
		private static final long serialVersionUID = 1L;
		public String solrHouseCode1;
		public String houseCode;
		public String isHasPassword;
		public String houseType;
		public String rent;
		public String address;
		public String circleName;
		public String preOrderNum;
		public String houseId;
		public String appointTime;
	}
}
