/*
 * Serializable response holder whose data field lists records, each with user details, a time, an
 * address, a house count and a read marker.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 预约看房 bean
 * 
 */
public class SeeOrderBean extends BaseJson implements Serializable {
	private static final long serialVersionUID = 1L;

	public List<Data> data;

	/**
	 * As an inner class, each Data keeps a reference to its SeeOrderBean, and serializing a Data
	 * writes that outer object too.
	 */
	public class Data implements Serializable {
		private static final long serialVersionUID = 1L;

		public String orderCode;
		public String userId;
		public String userName;
		public String userPhone;
		public String finishDescr;
		public String seeTime;
		public String seeAddress;
		public int houseCount;
		public int read;
	}
}
