/*
 * Credit gateway request body that carries realNameFlag, zhimaParams and zhimaSign, each a String
 * that stays null until its setter is called, plus the base uid.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditZhiMaResultReqBody extends BaseCreditGateWayReqBody {
    private String realNameFlag;

    /**
     * zhimaParams and zhimaSign are stored as opaque strings, and this class does no signing or
     * checking.
     */
    private String zhimaParams;

    private String zhimaSign;


    public String getZhimaSign() {
        return zhimaSign;
    }

    public void setZhimaSign(String zhimaSign) {
        this.zhimaSign = zhimaSign;
    }

    public String getZhimaParams() {
        return zhimaParams;
    }

    public void setZhimaParams(String zhimaParams) {
        this.zhimaParams = zhimaParams;
    }

    public String getRealNameFlag() {
        return realNameFlag;
    }

    public void setRealNameFlag(String realNameFlag) {
        this.realNameFlag = realNameFlag;
    }
}
