/*
 * Holds one rent-back record. It covers customer, address, contract code and state, the rent-back
 * source, type, state and sub-state with their display texts, dates, identifiers and a
 * blank-contract flag.
 */
package com.zaldevex.android.manager.bean;

public class RentBackModel {

    public String customerName;
    public String customerPhone;

    public String rentbackSource;
    public String address;
    public String contractStateView;

    public String rentbackState;
    public String contractState;
    public String rentbackSubState;

    public String rentbackDate;

    public String contractCode;

    public String rentbackType;
    public String applyDate;

    public String uid;

    public String backRentOrderId;
    /**
     * isBlank is the only int field, and it defaults to 0 when not set.
     */
    public int isBlank; //空白合同

    public String rentbackSubStateView;
    public String rentbackStateView;
}
