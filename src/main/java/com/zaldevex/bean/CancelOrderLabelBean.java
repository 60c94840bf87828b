/*
 * Label model with public name, style and type strings and an int tag.
 */
package com.zaldevex.bean;

public class CancelOrderLabelBean {

    public String labName;
    public String labStyle;
    public String labType;
    public int tag;
}
