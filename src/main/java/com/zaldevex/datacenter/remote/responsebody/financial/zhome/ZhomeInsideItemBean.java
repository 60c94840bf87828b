/*
 * One indoor reading: attribute name, value, unit, color, percent and description, with everything
 * but the color kept as a string.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeInsideItemBean {

    public String attrName;
    public String attrValue;
    public String unit;
    public int color;
    public String percent;
    public String desc;
}
