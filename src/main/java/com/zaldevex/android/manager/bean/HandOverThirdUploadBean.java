/*
 * Packs the values of one fee entry as sixteen strings, set once through the constructor. The
 * fields match by name fields of HandOverThirdStep's Fees_list but leave out its bitmaps, file
 * paths and this-reading values. There are no accessors, so after construction the values cannot
 * be read or changed through ordinary calls.
 */
package com.zaldevex.android.manager.bean;

public class HandOverThirdUploadBean {

    private static final long serialVersionUID = -7767266185291255261L;
    private String type;
    private String price;
    private String isAdvancePay;
    private String displayNums;
    private String balance;
    private String isPayAll;
    private String unPayMoney;
    private String displayNums_pic;
    private String balance_pic;
    private String price_unit;
    private String meterCode;
    private String meterState;
    private String meterStateName;
    private String beforeNum;
    private String beforeBalance;
    private String userNum;

    /**
     * All sixteen parameters are strings, so swapped arguments still compile. Note that price_unit
     * comes tenth, after balance_pic, while it is third in Fees_list.
     */
    public HandOverThirdUploadBean(String type, String price, String isAdvancePay,
        String displayNums, String balance, String isPayAll, String unPayMoney, String displayNums_pic,
        String balance_pic, String price_unit, String meterCode, String meterState, String meterStateName,
        String beforeNum, String beforeBalance, String userNum) {
        this.type = type;
        this.price = price;
        this.isAdvancePay = isAdvancePay;
        this.displayNums = displayNums;
        this.balance = balance;
        this.isPayAll = isPayAll;
        this.unPayMoney = unPayMoney;
        this.displayNums_pic = displayNums_pic;
        this.balance_pic = balance_pic;
        this.price_unit=price_unit;
        this.meterCode=meterCode;
        this.meterState=meterState;
        this.meterStateName=meterStateName;
        this.beforeNum=beforeNum;
        this.beforeBalance=beforeBalance;
        this.userNum=userNum;
    }
}
