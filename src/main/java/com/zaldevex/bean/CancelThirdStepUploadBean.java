/*
 * Flat upload payload for submitting the cancellation meter readings, carrying current and
 * previous readings, balances, photo names and meter identity as strings. The single constructor
 * fills every field except oldMeterNum.
 */
package com.zaldevex.bean;

/***********************************************************
 * 类描述：解约抄表提交bean
 ***********************************************************/
public class CancelThirdStepUploadBean {
    public String id;
    public String businessId;
    public String name;
    public String price;
    public String priceUnit;
    public String isAdvancePay;
    public String displayNums;
    public String displayNumsOld;
    public String balance;
    public String balanceOld;

    public String isPayAll;
    public String unPayMoney;
    //照片无值需要传空字符串
    public String displayPic;
    public String balancePic;

    public String userNum;
    /**
     * Not a constructor parameter, so it stays null unless a caller assigns it directly.
     */
    public String oldMeterNum;
    public String meterCode;

    public String displayNumPic2;//第二次抄表照片
    public String displayNumPicRemarks;//第二次抄表照片备注


    public String meterState;//表状态
    public String meterStateName;


    /**
     * Parameter order differs from field order: businessId follows displayNumsOld, meterStateName
     * precedes userNum, and the second photo pair comes last. All twenty parameters are Strings,
     * so swapped arguments compile silently; match each call against this list.
     */
    public CancelThirdStepUploadBean(String id, String name, String price, String priceUnit, String isAdvancePay, String displayNums, String displayNumsOld,
                                     String businessId, String balance, String balanceOld, String isPayAll, String unPayMoney, String displayPic, String balancePic,
                                     String meterStateName, String userNum, String meterCode, String meterState, String displayNumPic2, String displayNumPicRemarks) {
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
        this.meterState=meterState;
        this.displayNumPic2=displayNumPic2;
        this.displayNumPicRemarks=displayNumPicRemarks;
    }
}
