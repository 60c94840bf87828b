/*
 * Collects one meter's hand-over readings, prices, arrears and photo references into one object.
 * Its private fields are set only by the constructor and have no getters.
 */
package com.zaldevex.bean;

public class HandOverThirdUploadBean {
	private String type;
	private String price;
	private String price_unit;// 电 元/KWh,水、燃气 元/吨
	private String isAdvancePay;//是否预付费

	private String displayNums;//表显数
	private String balance;//表余额
	private String isPayAll;//是否结清
	private String unPayMoney;//欠费金额
	private String displayNums_pic;//表显数照片路径
	private String balance_pic;//表余额照片路径

	private String meterCode;
	private String meterState;// 表状态
	private String meterStateName;// 表状态名称
	private String beforeNum;// 旧表上次显数
	private String beforeBalance;// 旧表上次余额
	private String userNum;// 户号
	public String oldMeterNum;
	private String displayNumPic2;
	private String displayNumPicRemarks;


	private static final long serialVersionUID = -7767266185291255261L;
	/**
	 * Parameter order differs from field order: price_unit comes tenth, after balance_pic, so
	 * calls must be checked against this signature. oldMeterNum is not a parameter and stays null
	 * unless assigned directly.
	 */
	public HandOverThirdUploadBean(String type, String price, String isAdvancePay, String displayNums, String balance, String
			isPayAll, String unPayMoney, String displayNums_pic, String balance_pic, String price_unit,
								   String meterCode, String meterState, String meterStateName, String beforeNum, String beforeBalance, String userNum ,String displayNumPic2,String displayNumPicRemarks) {
		this.type = type;
		this.price = price;
		this.isAdvancePay = isAdvancePay;
		this.displayNums = displayNums;
		this.balance = balance;
		this.isPayAll = isPayAll;
		this.unPayMoney = unPayMoney;
		this.displayNums_pic = displayNums_pic;
		this.balance_pic = balance_pic;
		this.price_unit = price_unit;
		this.meterCode = meterCode;
		this.meterState = meterState;
		this.meterStateName = meterStateName;
		this.beforeNum = beforeNum;
		this.beforeBalance = beforeBalance;
		this.userNum = userNum;
		this.displayNumPic2=displayNumPic2;
		this.displayNumPicRemarks=displayNumPicRemarks;
	}
	
	

}
