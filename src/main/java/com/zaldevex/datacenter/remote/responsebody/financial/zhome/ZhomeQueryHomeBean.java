/*
 * Public-field record of a home: names and ids, address, district and city, dates, room count and
 * authorization fields. authName is typed Object, so its shape is left open.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeQueryHomeBean {

    public String districtCode;
    public String districtName;
    public String hname;
    public String cityName;
    public String hid;
    public int htype;
    public String startTime;
    public String uid;
    public String adress;
    public Object authName;
    public String cityCode;
    public int roomCount;
    public String endTime;
    public int houseType;
    public int isAuthHome;
}
