/*
 * Holds one Data record that groups a house Model, a list of BusinessRoomMsg entries, and a
 * payment and repair record. The nested classes are inner, so a Model needs an enclosing Data,
 * which in turn needs a SurveyMessage.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 房源信息调查
 * 
 */
public class SurveyMessage extends BaseJson {

	public Data data;

	/**
	 * Serializing a Data also writes its enclosing SurveyMessage, so that object must be
	 * serializable as well.
	 */
	public class Data implements Serializable{
		public Model model;
		public List<BusinessRoomMsg> roomList; // 租的是房间信息
		public BusOppSurveyHireinfo busOppSurveyHireinfo;

		public class BusOppSurveyHireinfo implements Serializable{
			public String payway;		//支付方式
			public String paywayId; 	//支付方式id
			public String paywayCode; 	//支付方式code
			public String repair; 		//维修方式
			public String repairCode; 		//维修方式code
			public String repairId; 		//维修方式id
			public String monthNum;
			public String yearNum;
		}

		public class Model implements Serializable{
			public String houseId;
			public String address;
			public String decorateType;
			public String decorateTypeStr;
			public String houseState;
			public String houseStateStr;
			public String changeFromNum;
			public String changeToNum;
			public int area;
			public String toilet;
			public int isHasPic;
		}
	}
}
