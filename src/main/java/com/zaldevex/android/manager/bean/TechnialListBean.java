/*
 * Holds an ArrayList of TechnialListDada records with dealer, bill, status, content, time, place
 * and project fields, all stored as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class TechnialListBean extends BaseJson{

	public ArrayList<TechnialListDada> data;
	
	/**
	 * Inner class, so constructing one directly needs an enclosing TechnialListBean instance.
	 */
	public class TechnialListDada{
		
		/**
		 * 是否电话展示
		 */
		public String isTelShow;
		/**
		 * 处理人
		 */
		public String dealer;
		/**
		 * 订单编号
		 */
		public String billNum;
		/**
		 * 订单状态
		 */
		public String billStatus;
		/**
		 * 内容
		 */
		public String content;
		/**
		 * 订单时间
		 */
		public String orderTime;
		/**
		 * 下单地点
		 */
		public String orderPlace;
		/**
		 * 联系电话
		 */
		public String dealerTel;
		/**
		 * 项目类型
		 */
		public String projectType;
		/** 
		 * 项目id
		 */
		public String projectId;
		
		
	}
	
}
