/*
 * Holds two strings, xNum and tipsStr, each null until set; the accessors keep the lowercase x in
 * getxNum and setxNum.
 */
package com.gallera.housekeeperrent.bean;

public class ClueContactUserData {
    private String xNum;

    private String tipsStr;

    public String getxNum() {
        return xNum;
    }

    public void setxNum(String xNum) {
        this.xNum = xNum;
    }

    public String getTipsStr() {
        return tipsStr;
    }

    public void setTipsStr(String tipsStr) {
        this.tipsStr = tipsStr;
    }
}
