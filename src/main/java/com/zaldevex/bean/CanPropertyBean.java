/*
 * Wraps one int flag read from a response, which is 0 when unset.
 */
package com.zaldevex.bean;

public class CanPropertyBean {
    /**
     * 是否可易耗品
     */
    private int isCanProperty;

    public int getIsCanProperty() {
        return isCanProperty;
    }

    public void setIsCanProperty(int isCanProperty) {
        this.isCanProperty = isCanProperty;
    }
}
