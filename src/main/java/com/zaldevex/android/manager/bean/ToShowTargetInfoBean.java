package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;

/**
 * 展示目标详情 对应的bean
 */
public class ToShowTargetInfoBean extends BaseJson implements Serializable {

	private static final long serialVersionUID = 1L;


    public Data data;



	public class Data implements Serializable {
		private static final long serialVersionUID = 1L;
        public String groupName; // 组名
		public int newRecCount; // 新增服务 带看数量
		public int recHouseCount;
		public String accountName; // 这里用于返回个人名
		public int ranking; //排名
		/**
		 * Rates are kept as Strings, so parse them before comparing or computing with them.
		 */
		public String saleTargetRate; // 租售比
		public int monthRenewCount;
		public int renewCount; // 续租数量
		public int orderCount; // 签约数量
		public int lookCount;
		public int directCount; // 直接成交
		public int rentRecCount;
		public int monthTarget;
		public int saleHouseCount; // 已出房间数

		public String recTargetRate; // 带看目标达成率
		public String followupRate; // 跟进频率
		public String renewTargetRate;// 续租率
		public String directTargetRate; // 直接成交率
		public String cusRenewRate; //客户续租率
		public String orderCompleteRate;// 订单完成率
		public String inventoryRate; // 盘存率
		public String housekeeperType; //管家等级

        /**
         * error_code and error_message sit inside Data, separate from anything BaseJson itself
         * declares.
         */
        public String error_code;

        public String error_message;
    }
}
