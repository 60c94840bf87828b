/*
 * Holds one renewal contract row. It covers customer and certificate, old and current contract
 * codes, start and stop dates, rent prices, address, state and process-state codes with their
 * display texts, and three int flags.
 */
package com.zaldevex.android.manager.bean;

public class ResignModel {

    public String contractCode;

    public String customerName;
    public String customerPhone;
    public String certNum;
    public String certType;

    public String contractStateView;

    public String contractState;

    public String oldContractCode;

    public String startDate;
    public String stopDate;

    public String monthRentPrice;
    public String dayRentPrice;
    public String address;

    /**
     * Only this field has an initializer, so its display text is empty rather than null when never
     * assigned.
     */
    public String contractProcessStateView = "";

    public String contractProcessState;

    public int isShort;  // 	带短租
    public int payState;   // 续签支付标志
    public int fllowUpType;// 跟进维度

    public String distanceToStopDate;
}
