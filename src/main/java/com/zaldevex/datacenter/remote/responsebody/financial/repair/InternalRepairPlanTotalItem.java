/*
 * Holds one repair plan summary as a mutable bean: a picture string, a name, an int pay status, a
 * bill id, and three lists for detail items, cost items and picture entries. Each setter stores
 * the reference it is given, so a list passed in stays shared with the caller.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.repair;

import java.util.List;

/**
 * 工单详情总结
 */
public class InternalRepairPlanTotalItem {
	private String sPic;
	
	private String sName;
	/**
	 * 支付状态
	 */
	private int isPay;
	
	private String mailBillId;
	
	/**
	 * 维修项目list
	 */
	private List<InternalRepairPlanDetailItem> wxxmList;
	
	/**
	 * 维修方案详情
	 */
	private List<InternalRepairPlanCostItem> wxScheme;
	
	private List<pic> picUrls;

	public String getSPic() {
		return sPic;
	}

	public void setSPic(String s_pic) {
		this.sPic = s_pic;
	}

	public String getSName() {
		return sName;
	}

	public void setSName(String s_name) {
		this.sName = s_name;
	}

	public int getIsPay() {
		return isPay;
	}

	public void setIsPay(int is_pay) {
		this.isPay = is_pay;
	}

	public String getMailBillId() {
		return mailBillId;
	}

	public void setMailBillId(String mailBillId) {
		this.mailBillId = mailBillId;
	}

	public List<InternalRepairPlanDetailItem> getWxxmList() {
		return wxxmList;
	}

	public void setWxxmList(List<InternalRepairPlanDetailItem> wxxmList) {
		this.wxxmList = wxxmList;
	}

	public List<InternalRepairPlanCostItem> getWxScheme() {
		return wxScheme;
	}

	public void setWxScheme(List<InternalRepairPlanCostItem> wxScheme) {
		this.wxScheme = wxScheme;
	}

	public List<pic> getPicUrls() {
		return picUrls;
	}

	public void setPicUrls(List<pic> picUrls) {
		this.picUrls = picUrls;
	}



	/**
	 * Because pic is not static, each instance needs an enclosing InternalRepairPlanTotalItem and
	 * must be created as outer.new pic().
	 */
	public class pic {
		/** 图片url  */
		private String picUrl;

		public String getPicUrl() {
			return picUrl;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}
		
	}
	
}
