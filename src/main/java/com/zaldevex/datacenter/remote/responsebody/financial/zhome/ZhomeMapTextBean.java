/*
 * Places one area label by its x and y values together with the area's code and name.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeMapTextBean {

    public int xvalue;
    public String areaTypeCode;
    public String areaTypeName;
    public int yvalue;
}
