/*
 * Serializable holder for a revenue-share entry's title, jump link and latest share cycle. Each
 * value is a private string that is reached only through its getter and setter.
 */
package com.gallera.customer.bean;

import java.io.Serializable;

public class GainShareInfo implements Serializable {
    private String divideTitle;//分成标题
    private String jumpUrl;//跳转url
    private String lastDivideCycle;//最近分成日期

    public String getLastDivideCycle() {
        return lastDivideCycle;
    }

    public void setLastDivideCycle(String lastDivideCycle) {
        this.lastDivideCycle = lastDivideCycle;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getDivideTitle() {
        return divideTitle;
    }

    public void setDivideTitle(String divideTitle) {
        this.divideTitle = divideTitle;
    }
}
