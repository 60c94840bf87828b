package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CostDetail extends BaseJson {

	public Data data;
	
	public class Data{
		public String beginDate;//合同起始日 
		public String endDate;//合同终止日 
		/**
		 * Amounts are float yuan; a value like 0.1 has no exact float form, so sums can drift
		 * slightly.
		 */
		public float allSj;//账目总计(元) 
		public float depositSj;//实缴押金(元) 
		public float rentYj;//应缴租金(元) 
		public float rentSj;//实缴租金(元) 
		public float commissionYj;//应缴佣金(元) 
		public float commissionSj;//实缴佣金(元) 
		public float expensesNeedPay;//共计违约金 
		public float penalty;//共计缴纳违约金 
		public float accounts;//共计缴纳租金 

		public float goodsNeedPay;//共计中介垫资商品体 
		public float otherNeedPay;//共计中介垫资其他 
		
		/**
		 * Durations stay as sent text; nothing here parses them.
		 */
		public String commissionYjDuration;//佣金账期 
		public String rentYjDuration;//租金账期
	}
	
}
