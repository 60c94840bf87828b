/*
 * Carries an evaluation record id with its product type, city code, pricing verdict and risk
 * message; the two-argument constructor fills only the id and product type, so the other fields
 * stay null until their setters run.
 */
package com.gallera.housekeeperownerreport.model;

public class EvaluationInfoModel {

	//评估订单Id
	private String evaluateRecordId;
	//产品类型
	private String productType;
	//riskMessage
	private String riskMessage;
	public String getEvaluateRecordId() {
		return evaluateRecordId;
	}

	public void setEvaluateRecordId(String evaluateRecordId) {
		this.evaluateRecordId = evaluateRecordId;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public EvaluationInfoModel() {
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	//城市code
	private String cityCode;


	public EvaluationInfoModel(String evaluateRecordId, String productType) {
		this.evaluateRecordId = evaluateRecordId;
		this.productType = productType;
	}

	// 定价类型
	private String priceType;
	// 降价提示
	public static final String PRICETYPE_LOW = "1";
	// 升价提示
	public static final String PRICETYPE_HIGH = "2";
	// 定价正确
	public static final String PRICETYPE_RIGHT = "0";

	/**
	 * Returns the raw code. Compare it with PRICETYPE_RIGHT, PRICETYPE_LOW or PRICETYPE_HIGH using
	 * equals, since they are strings and nothing here rejects other values.
	 */
	public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public String getRiskMessage() {
		return riskMessage;
	}

	public void setRiskMessage(String riskMessage) {
		this.riskMessage = riskMessage;
	}
}
