/*
 * Public-field record of a clew with source codes and names, input and owner contacts, status and
 * remarks. clewId is a boxed Long and may be null; isNew is an int that defaults to 0.
 */
package com.zaldevex.android.manager.bean;

public class ClewModel {

    public Long clewId;
    public String clewNum;
    public String clewSecondSource;
    public String clewFirstSource;
    public String inputName;
    public String inputCode;
    public String inputPhone;
    public String ownerName;
    public String ownerPhone;
    public String ownerTel;
    public String address;
    public String clewValidTime;
    public String clewStatus;
    public int isNew;
    public String isOutTime;
    public String isTop;
    public String busRemark;

    public String clewSecondSourceName;
    public String clewFirstSourceName;

    public String remark;


}
