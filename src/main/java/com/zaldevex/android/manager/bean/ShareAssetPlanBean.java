/*
 * Serializable holder of asset-plan share content: amount and period strings, a title, content
 * text, a jump link and an int source. All fields are private and reached only through getter and
 * setter pairs.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;

public class ShareAssetPlanBean implements Serializable {

    /**
     * Amounts and periods are kept as display strings, not numbers.
     */
    private String moneyStr; //额度,
    private String yearStr; //获取xx后发放,
    private String shareTitle;
    private String jumpLink;
    private String shareContent;
    /**
     * An int that reads 0 until set, so a source of 0 cannot be told apart from an unset one.
     */
    private int source;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getYearStr() {
        return yearStr;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }
}
