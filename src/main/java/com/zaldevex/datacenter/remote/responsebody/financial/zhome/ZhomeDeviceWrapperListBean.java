/*
 * Public-field record for one device placed in a home view: x and y values, a color, a room area,
 * names, ids, and int flags for often-used, press and fast operations.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeDeviceWrapperListBean {

    public int xvalue;
    public String indexOtherOperCode;
    public String prodTypeId;
    public String rid;
    public String indexFastOperCode;
    public int yvalue;
    public String areaTypeName;
    public int color;
    public String devName;
    public String devUuid;
    public String hid;
    public String uid;
    public int isOftenUse;
    public int isIndexPress;
    public String prodTypeName;
    public String areaTypeCode;
    public int isIndexFast;
}
