package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetAssessDetail extends BaseJson {

	/*
	 * {"data":{ 
	 * 	house_code_id":"3222666_1_1_10_1",
	 *   "assess_info":[{ "user_id":2349,
	 * 					"id":5, "assess_code":15965833, "price":5000, "c_time":"2014-11-17 09:32:12", 
	 * 					"status":6, "is_admit":1 }]}, "msg":"获取管家评估记录成功" }
	 */

	public Data data;

	public class Data {
		public String house_code_id;
		
		public List<Assess_info> assess_info;
		
		public class Assess_info {
			/**
			 	"user_id":2349,
				"id":5,
				 "assess_code":15965833,
				  "price":5000,
				  "c_time":"2014-11-17 09:32:12", 
				  "status":6,
				  "is_admit":1 
			 */
			public float price;
			
			/**
			 * admit_result is absent from the sample; as an int it then reads 0.
			 */
			public int id,is_admit,status,admit_result;
			
			/**
			 * assess_code is numeric in the sample but kept as a String.
			 */
			public String c_time,assess_code;
		}
	}

}
