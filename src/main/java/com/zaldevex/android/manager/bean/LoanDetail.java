package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * @ClassName: LoanDetail 
 * @Description: 贷款详情
 */
public class LoanDetail extends BaseJson{

	public Data data;
	
	/**
	 * All amounts and the loan state arrive as strings. Parse the amounts before adding or
	 * comparing them.
	 */
	public class Data{
		public String rentSj;
		public String depositSj;
		public String commissionSj;
		public String allSj;		//总计
		public String loanState;	//贷款状态
		public String loanAccount;	//贷款金额
		public String payInterest;	//应付利息
		public String payAccount;	//应付总金额
		public String unPayAccount;	//未付总额
	}
	
	
}
