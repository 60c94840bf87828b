/*
 * Wraps four int counts from the response; a missing key leaves its count at 0.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/** 
 * @ClassName: OrderCancelCountBean 
 * @Description: 退单订单红点解析
 */
public class OrderCancelCountBean extends BaseJson {

	public Data data;
	
	public class Data{
		public int allNum;
		public int dblNum;
		public int blzNum;
		public int ybjNum;
	}
}
