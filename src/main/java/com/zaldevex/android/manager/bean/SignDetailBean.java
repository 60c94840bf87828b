/*
 * Holds a list of PayData records, each giving one house's location, type, times, rent, photo and
 * contract status. PayData is static and Serializable, so it can be passed on alone.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class SignDetailBean extends BaseJson {
	public List<PayData> data;

	public static class PayData implements Serializable {

		private static final long serialVersionUID = 1L;

		public String villageId;
		public String tradeStatus;
		public String houseCode;
		public String circleName;
		public String districtName;
		public String houseType;
		public String address;
		public String solrHouseCode1;
		public String rentUnit;
		public String appointTime;
		public String signTime;
		public String payTime;
		/**
		 * contractStatus holds a number and contractStatusStr a text form; nothing here keeps the
		 * two in step.
		 */
		public int contractStatus;
		public String contractStatusStr;
		public int houseId;
		public int rent;
		public String housePhoto;
		public String contractCode;
		public String surplusPayTime;
	}
}
