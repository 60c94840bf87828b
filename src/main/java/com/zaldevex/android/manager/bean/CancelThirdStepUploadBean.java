/*
 * A plain holder for the same eighteen string fields as CancelThirdStep.Data, without the bitmaps
 * or file paths, filled in one call by its constructor.
 */
package com.zaldevex.android.manager.bean;

public class CancelThirdStepUploadBean {
	
	public String id,name,price,priceUnit,isAdvancePay,displayNums,displayNumsOld,businessId,balance,balanceOld,isPayAll,unPayMoney,	displayPic,	balancePic;
	public String meterStateName,userNum,meterCode,meterState;
	
	
	/**
	 * Every argument is a String and is matched by position, so the compiler cannot catch two
	 * swapped values. Callers must follow the declared order, for example balance ninth and
	 * balanceOld tenth. Values, nulls included, are stored as given.
	 */
	public CancelThirdStepUploadBean(String id, String name, String price, String priceUnit, String isAdvancePay,
			String displayNums, String displayNumsOld, String businessId, String balance, String balanceOld,
			String isPayAll, String unPayMoney, String displayPic, String balancePic, String meterStateName,
			String userNum, String meterCode, String meterState) {
		super();
		this.id = id;
		this.name = name;
		this.price = price;
		this.priceUnit = priceUnit;
		this.isAdvancePay = isAdvancePay;
		this.displayNums = displayNums;
		this.displayNumsOld = displayNumsOld;
		this.businessId = businessId;
		this.balance = balance;
		this.balanceOld = balanceOld;
		this.isPayAll = isPayAll;
		this.unPayMoney = unPayMoney;
		this.displayPic = displayPic;
		this.balancePic = balancePic;
		this.meterStateName = meterStateName;
		this.userNum = userNum;
		this.meterCode = meterCode;
		this.meterState = meterState;
	}
}
