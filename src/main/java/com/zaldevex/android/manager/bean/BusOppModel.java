/*
 * Flat record for one business opportunity; ids are boxed Longs that can be null, and yes/no-style
 * fields such as canDel, isNew and isKey are kept as strings.
 */
package com.zaldevex.android.manager.bean;

public class BusOppModel {
    public String address;
    public String canDel;
    public String canRevive;
    public String hasSurveyPic;
    public String hireContractCode;
    public Long houseId;
    public String houseNum;
    public String isNew;
    public String isOutTime;
    public String keeperId;
    public String keeperName;
    public String keeperPhone;
    public String ownerName;
    public String ownerPhone;
    public String remark;
    public String state;
    public String vaildTime;
    public Long busOppId;
    public String isKey;
}
