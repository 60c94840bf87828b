package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

/**
 * 工单 详情 bean
 */
public class WorkOrderDetailBean extends BaseJson {
	public Data data;


	/**
	 * feedBackMsgList holds FeedBackMsg, which is an inner class of the outer bean, not of Data.
	 */
	public class Data {
		/**
		 * billState is numeric, while billStateTxt holds a status as text, so keep the two
		 * consistent.
		 */
		public int billState; // 工单状态
        public String billStateTxt; // 单子状态
		public String id; // 工单id
		public String itemType; // 费用类型
		public String hireContractCode; // 合同编号
		public String address; // 房屋地址
		public String linkTel; // 管家电话
		public String overTimeMsg; // 处理时限
		public String overDefinition; // 处理标准
		public String upStateTxt;
		public String outTimeMsg;
		public String questMark;		//常见问题描述
		public String houseNum;
        public String linkMan;		//管家名称
        public String owner;			//客户姓名
        public String ownerTel;		//客户电话


		/** 反馈信息  **/
		public ArrayList<FeedBackMsg> feedBackMsgList;
	}

	/** 反馈信息 的实体类 **/
	public class FeedBackMsg{
		/** 责任人name  **/
		public String feedBackPerson;
		/** 责任人反馈时间  **/
		public String feedBackTime;
		/** 责任人备注  **/
		public String feedBackRemark;
	}

}
