/*
 * Maps a bill query result. list holds bills, each with status, number, customer, total fee, code
 * URL, company, comment, date, external contract code and per-cost fee lines. page holds the
 * paging values as strings.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryBillInfoBean implements Serializable {

	public List<BillDetailInfo> list;
	public Page page;

	public class Page implements Serializable{
		public String totalCount;
		public String startIndex;
		public String curPage;
		public String pageSize;
		public String totalPage;
	}

	/**
	 * Page, BillDetailInfo and CostFeeList are inner classes, not static ones. Each instance
	 * therefore keeps a reference to its enclosing object, and Java serialization writes that
	 * enclosing object along with it.
	 */
	public class BillDetailInfo implements Serializable {
		public int status;
		public String billNum;
		public String customerName;
		public String customerPhone;
		public String costTotalFee;
		public String codeUrl;

		public String companyCode;
		public String comment;
		public String billDate;
		public ArrayList<CostFeeList> costFeeList;
		public String outContractCode;

		public class  CostFeeList implements Serializable {
			public String costCode;
			public String costCodeName;
			public String costFeeId;
			public String costFee;
		}
	}
}
