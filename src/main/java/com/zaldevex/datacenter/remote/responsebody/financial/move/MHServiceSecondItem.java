/*
 * Mutable holder for one service entry. It holds display text (name, slogan, price remark), a
 * picture URL and a target URL as strings, an id string and two int flags. The accessors do no
 * checks or conversion.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.move;

public class MHServiceSecondItem {
    private String priceRemark;

	private String targetUrl;

	/**
	 * Primitive int, so it defaults to 0 rather than null when never set.
	 */
	private int app;

    private String serviceInfoId;
    
    private String picUrl;
    
    private String serviceInfoName;
    
    private String slogan;

    /**是否开启入口按钮**/
    private int open;

	public String getPriceRemark() {
		return priceRemark;
	} 

	public void setPriceRemark(String priceRemark) {
		this.priceRemark = priceRemark;
	}

	/**
	 * Both URLs are plain strings, and nothing here checks their format.
	 */
	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public int getApp() {
		return app;
	}

	public void setApp(int app) {
		this.app = app;
	}

	public String getServiceInfoId() {
		return serviceInfoId;
	}

	public void setServiceInfoId(String serviceInfoId) {
		this.serviceInfoId = serviceInfoId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getServiceInfoName() {
		return serviceInfoName;
	}

	public void setServiceInfoName(String serviceInfoName) {
		this.serviceInfoName = serviceInfoName;
	}

	public String getSlogan() {
		return slogan;
	}

	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}

	/**
	 * Reads 0 until set, like app.
	 */
	public int getOpen() {
		return open;
	}

	public void setOpen(int open) {
		this.open = open;
	}
}
