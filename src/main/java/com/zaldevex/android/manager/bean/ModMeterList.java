/*
 * Holds one edited meter reading: the meter code, the state, the new display number and balance,
 * plus picture addresses and a remark, all set through the constructor.
 */
package com.zaldevex.android.manager.bean;

/**
 * 抄表编辑
 *
 */

public class ModMeterList {




    public String meterCode;
    /**
     * 状态
     */
    public String meterState;
    //新
    public String displayNum;
    public String displayBalance;
    /**
     * oldMeterNum is not a constructor parameter, so it stays null unless assigned afterwards.
     */
    public String oldMeterNum;

    //图片地址
    public String displayBalancePic;
    public String displayNumPic;
    public String displayNumPic2;
    public String displayNumPicRemarks;


    /**
     * Each parameter fills the field of the same name. Every parameter is a String, so swapped
     * arguments still compile and land in the wrong fields.
     */
    public ModMeterList(String meterCode, String meterState, String displayNum,
                        String displayBalance,
                        String displayBalancePic,
                        String displayNumPic, String displayNumPic2,
                        String displayNumPicRemarks
                        ) {
        //表编号
        this.meterCode = meterCode;
        //状态
        this.meterState = meterState;
        //新
        this.displayNum = displayNum;
        this.displayBalance = displayBalance;
        this.displayBalancePic = displayBalancePic;
        this.displayNumPic = displayNumPic;
        this.displayNumPic2 = displayNumPic2;
        this.displayNumPicRemarks = displayNumPicRemarks;


    }
}
