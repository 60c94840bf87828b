/*
 * Response shape for a paged list of dispatch orders. Data gives the list type and the current and
 * total page numbers. Detail holds one entry per order with its contract, property, contact,
 * docking days and cost, and its overdue reason and days.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class AcceptanceBean extends BaseJson {

	public Data data;

	public class Data {
		/** 类型 */
		public int type;
		/** 当前页数 */
		public int currentpage;
		/** 总页数 */
		public int totalpage;
		/** 列表 */
		public ArrayList<Detail> detail;
	}

	public class Detail {
		/** 派工单编号 */
		public String dispatchorderid;
		/** 托管合同编号 */
		public String hoursecontractcode;
		/** 托管房源编号 */
		public String hoursesourcecode;
		/** 行政地址 */
		public String administrativeaddress;
		/** 对接人姓名 */
		public String confingername;
		/** 对接人电话 */
		public String confingerphone;
		/** 对接天数 */
		public int confingerdays;
		/** 对接费用 */
		public double confingetotalcost;
		/** 原因 */
		public String overreason;
		/** 逾期天数 */
		public int overdays;
		
	}
}
