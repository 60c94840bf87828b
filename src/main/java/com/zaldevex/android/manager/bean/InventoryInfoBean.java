/*
 * Wraps inventory totals: int counts, a float rental rate, and bucket counts named by FREE ranges.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class InventoryInfoBean extends BaseJson{

	public Data data;
	
	public class Data{
		public int fixed;
		public int total;//房源总数
		public int free;//空置总数
		public int waitRental;//未出租总数
		public int alreadyRental;
		public float rentalRate;//出租率
		public int newConfigure;//新配置房
		public int backConfigure;
		
		/**
		 * The FREE fields bind to upper-case JSON keys spelled the same way, and each defaults to
		 * 0 when absent.
		 */
		public int FREE15;//免15
		public int FREE15TO29;
		public int FREE30TO44;//免30
		public int FREE45TO59;//免45
		public int FREE60TO99;//免60
		public int FREE100TO199;//免100
		public int FREE200;//免200
		
	}
}
