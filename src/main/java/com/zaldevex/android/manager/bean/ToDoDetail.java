package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ToDoDetail extends BaseJson {

	public Data data;

	public class Data {
		/**
		 * Each of these eight fields is null until assigned, so code must check it before reading
		 * unread or total.
		 */
		public AppointReadCount appointReadCount;
		public PrepareReadCount prepareReadCount;
		public ServiceReadCount serviceReadCount;
		public RenewReadCount renewReadCount;
		public ModifyReadCount modifyReadCount;
		public ReleaseReadCount releaseReadCount;
		public LivingReadCount livingReadCount;
		public SettlementReadCount settlementReadCount;

		public class PrepareReadCount {
			public int unread; // 预生成工单未读
			public int total; // 预生成工单合计
		}

		public class AppointReadCount {
			public int unread; // 预约看房未读
			public int total; // 预约看房合计
		}

		
		public class ServiceReadCount { // 服务申请
			public int unread;
			public int total;
		}

		public class RenewReadCount { // 续租
			public int unread;
			public int total;
		}

		public class ModifyReadCount {// 变租
			public int unread;
			public int total;
		}

		public class ReleaseReadCount { // 退租
			public int unread;
			public int total;
		}

		public class LivingReadCount {
			public int unread;
			public int total;
		}

		public class SettlementReadCount { // 结算状态变更
			public int unread;
			public int total;
		}

	}

}
