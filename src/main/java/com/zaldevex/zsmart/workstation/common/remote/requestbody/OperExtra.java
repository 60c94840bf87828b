/*
 * Operation metadata attached to a gateway request body; every new instance starts with fixed
 * string codes for source, type and location, which callers can overwrite through the setters.
 */
package com.zaldevex.zsmart.workstation.common.remote.requestbody;

import java.io.Serializable;

public class OperExtra implements Serializable {
    //操作来源
    private String operSource = "19";
    //操作类型
    private String operType = "1";
    //操作地点
    private String operLocation = "1";

    public String getOperSource() {
        return operSource;
    }

    public void setOperSource(String operSource) {
        this.operSource = operSource;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getOperLocation() {
        return operLocation;
    }

    public void setOperLocation(String operLocation) {
        this.operLocation = operLocation;
    }
}
