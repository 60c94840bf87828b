package com.zaldevex.android.manager.bean;

/**
 * Plain holder; every field is a nullable string with no default.
 */
public class SecondClassifyBean {

    public String classificationName;
    public String logicCode;
    public String id;
    public String remark;
}
