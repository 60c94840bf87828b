package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/** 
 * @ClassName: MyEntry 
 * @Description: 我的业务机会bean
 */
public class MyEntry extends BaseJson {

	/**
	 * Null when the response has no data key. Every entry field is a string, ids and phone numbers
	 * included, so compare them as text.
	 */
	public List<Data> data;
	
	public class Data {
		public String houseId;//房源id
		public String busValidTimeStr;//业务机会有效时间
		public String houseNum;//业务机会标识
		public String busOppId;//业务机会id
		public String houseAdd;//房屋地址
		public String state;//业务机会跟踪状态
		public String stateName;//状态名
		public String keeperName;//管家名称
		public String keeperPhone;//管家电话
		public String keeperId;//管家code
		public String ownerName;//房东姓名
		public String ownerPhone;//房东电话
	}
}
