/*
 * Wraps a response in a BaseJson subclass whose data holds a price model description, house
 * details, rent terms and a room list. The nested holders are Serializable and carry public
 * fields.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class SurveyMessage extends BaseJson {

	public Data data;

	public static class Data implements Serializable {
		/**
		 * Fixed at 1, so Java serialization uses this id instead of one computed from the class
		 * shape.
		 */
		private static final long serialVersionUID = 1L;

		public String priceModelDesc;
		public Model model;
		public BusOppSurveyHireinfo busOppSurveyHireinfo;
		/**
		 * Serializing Data also writes this list, so both the list and every BusinessRoomMsg in it
		 * must be serializable.
		 */
		public List<BusinessRoomMsg> roomList;
		//是否显示预估价格 查算价格
		public boolean hasPriceModel;
		public static class BusOppSurveyHireinfo implements Serializable {

			public String payway;

			public String paywayCode;

			public String repair;

			public String repairCode;

			public String repairId;

			public String paywayId;

			public String monthNum;

			public String yearNum;

			public String strVersionId;

			public String versionId;

		}

		public static class Model implements Serializable {

			public String meetOwner;

			public String toilet;

			public String houseId;

			public String address;

			public String houseStateStr;

			public String area;

			public String houseState;

			public String decorateType;

			public String decorateTypeStr;

			public String changeToNum;

			public String changeFromNum;

			/**
			 * An int flag, unlike the string fields around it, so it reads 0 when never set.
			 */
			public int isHasPic;

		}
	}

}
