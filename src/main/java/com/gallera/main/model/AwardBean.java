/*
 * Holds one award entry as an integer code paired with its text; awardCode reads 0 and
 * awardContent null until they are set.
 */
package com.gallera.main.model;

//员工配置类
public class AwardBean {
    private int awardCode;
    private String awardContent;


    public int getAwardCode() {
        return awardCode;
    }

    public void setAwardCode(int awardCode) {
        this.awardCode = awardCode;
    }

    public String getAwardContent() {
        return awardContent;
    }

    public void setAwardContent(String awardContent) {
        this.awardContent = awardContent;
    }
}
