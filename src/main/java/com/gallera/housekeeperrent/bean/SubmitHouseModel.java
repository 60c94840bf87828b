/*
 * Groups four public String fields with no methods or checks; each starts null.
 */
package com.gallera.housekeeperrent.bean;

public class SubmitHouseModel {

    public String invNo;
    public String labelValue;
    public String reserveDtlId;
    public String twoLevelSource;
}
