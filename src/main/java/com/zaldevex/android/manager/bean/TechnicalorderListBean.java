/*
 * Declares only the nested TechnicalOrderListMode type. Unlike the sibling beans, it adds no data
 * field, so nothing in this class holds instances of that type.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class TechnicalorderListBean extends BaseJson {
	public class TechnicalOrderListMode {
		/**
		 * 客户姓名
		 */
		public String cunstomerName;
		/**
		 * 申请时间
		 */
		public String requestTime;
		/**
		 * 工单编号
		 */
		public String workOrderNum;
		/**
		 * 服务项目(标签化)
		 */
		public String consultTypeOne;
		/**
		 * These two fields and consultTypeOne are three separate string slots, and none is derived
		 * from another.
		 */
		public String consultTypeTwo;
		public String consultTypeThree;
		/**
		 * 完成时间
		 */
		public String finishTime;

		/**
		 * 工单处理人
		 */
		public String handleMan;

		/**
		 * 工单状态
		 */
		public String workOrderStatus;

		/**
		 * 剩余时间
		 */
		public String timeLeft;

		/**
		 * 最后反馈人
		 */

		public String lastFeedbacker;

		/**
		 * 最后反馈时间
		 */

		public String lastFeedbackTime;

		public String projectId;
		/**
		 * 最后反馈人内容
		 */

		public String lastFeedback;

	}

}
