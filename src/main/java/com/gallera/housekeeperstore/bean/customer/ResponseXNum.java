/*
 * Serializable wrapper around one string field, xnum, exposed through a plain getter and setter.
 */
package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;

/**
 * 意向客户“上传录音并生成带看记录”页面-获取小号 bean
 */
public class ResponseXNum  implements Serializable {

    private String xnum;

    public String getXnum() {
        return xnum;
    }

    public void setXnum(String xnum) {
        this.xnum = xnum;
    }
}
