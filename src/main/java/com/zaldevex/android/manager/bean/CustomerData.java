/*
 * Response wrapper whose data is an ArrayList of CustomerBean entries.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class CustomerData extends BaseJson{
	private static final long serialVersionUID = 1L;
	
	public ArrayList<CustomerBean> data;
	
}
