/*
 * Pairs a remark type code with its description text.
 */
package com.garbevia.bean;

public class DkTip {
    /**
     * 和配置搬家共用
     * 1：房间内存在厨具家具清单说明
     * 2：拆单说明
     */
    private String remarkType;
    /**
     * remarkType is a String, so compare it with equals against "1" or "2" rather than with ==.
     */
    private String remarkDesc;

    public String getRemarkType() {
        return remarkType;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    public String getRemarkDesc() {
        return remarkDesc;
    }

    public void setRemarkDesc(String remarkDesc) {
        this.remarkDesc = remarkDesc;
    }
}
