/*
 * Response wrapper holding a list of integer payment values and an isBlank flag.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CreateRenewPayment extends BaseJson {
	public Data  data;
	
	public class Data{
		public List<Integer>  paymentList;
		/**
		 * Primitive int, so if the value is never set it stays 0.
		 */
		public int isBlank;
	}
}
