package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class ApprovalDetailBean extends BaseJson {

	public Data data;

	/**
	 * These nested classes are non-static, so each instance can only be built with an enclosing
	 * ApprovalDetailBean.
	 */
	public class Data {
		public ApplyInfo apply_info; // 基本信息
		public ArrayList<ApplyList> apply_list; // 申请信息
		public ArrayList<ApplyFollow> apply_follow_list; // 跟进进度
	}

	/**
	 * 基本信息
	 */
	public class ApplyInfo {
		/**
		 * Every field here is a String, including work_status and action_type, which
		 * ApprovalBean.Data holds as ints.
		 */
		public String work_status; // 业务状态
		public String guanjia; // 管家
		public String apply_desc; // 申请概述
		public String action_type; // 申请类型
		public String house_status; // 房源状态
		public String house_code; // 房源编号
		public String house_address; // 房源地址
	}

	/**
	 * 申请信息
	 */
	public class ApplyList {
		public String apply_type; // 申请类型
		public String apply_reason; // 申请原因
		public String add_time; // 申请时间
	}

	/**
	 * 流程进度
	 */
	public class ApplyFollow {
		public String user_name; // 执行人
		public String user_title; // 执行人职位
		public String action_desc; // 操作描述
		public String action_type; // 操作类型
		public String add_time; // 操作时间
	}
}
