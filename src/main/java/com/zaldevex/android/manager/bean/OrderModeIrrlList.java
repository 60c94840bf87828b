/*
 * Holds one meter reading for an order edit: the meter code and name, the before and new numbers,
 * pictures, expected money and the unit price used. All of these are filled through a ten-argument
 * constructor.
 */
package com.zaldevex.android.manager.bean;

/**
 * 运维部
 * 不规则模式下订单编辑中抄表使用
 */

public class OrderModeIrrlList {
    public String meterCode;

    public String displayNum;
    public String displayNumPic;
    public String meterName;

    /**
     *使用单价
     */
    public String useUnitPrice;
    public String sourceCode;

    /**
     *抄表前数字
     */
    public String beforeNum;

    public String expectMoney;
    public String displayNumPic2;
    public String displayNumPicRemarks;
    /**
     * billStartDate is not a constructor parameter, so it stays null unless assigned directly.
     */
    public String billStartDate;


    /**
     * All ten parameters are Strings, and their order differs from the field order, with
     * displayNumPic2 after expectMoney. Callers must follow the parameter list, since swapped
     * values still compile.
     */
    public OrderModeIrrlList(String useUnitPrice,
                             String sourceCode,
                             String meterCode,
                             String meterName,
                             String beforeNum,
                             String displayNum,
                             String displayNumPic,
                             String expectMoney,
                             String displayNumPic2,
                             String displayNumPicRemarks
    ) {
        this.useUnitPrice = useUnitPrice;
        this.sourceCode = sourceCode;
        this.meterCode = meterCode;
        this.meterName = meterName;
        this.beforeNum = beforeNum;
        this.displayNum = displayNum;
        this.displayNumPic = displayNumPic;
        this.displayNumPic2 = displayNumPic2;
        this.expectMoney = expectMoney;
        this.displayNumPicRemarks = displayNumPicRemarks;
    }

}
