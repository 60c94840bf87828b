/*
 * Holds one bank card record as plain text fields: bank code and name, card number, identity
 * number, reserved phone, two icon values, per-transaction fee, holder name, company name and city
 * code. Each field has its own setter and getter, which store and return the reference as given,
 * with no checks, conversion or rules across fields. Any field that was never set reads as null.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.union;

/**
 * 银联返回银行卡
 */
public class UnionBindBanksBean {

    private String  bankCode;       /*银行编码*/
    private String  certNo;         /*证件号*/
    private String  bankPhone;      /*预留手机号*/
    private String  bankIconApp;    /*右侧图标*/
    private String  bankIconPc;     /*左侧银行图标，正常*/
    private String  bankNo;         /*卡号*/
    /**
     * The per-item fee is kept as a String, so no arithmetic or number format is applied here, and
     * callers must parse it themselves.
     */
    private String  batchFee;       /*每笔手续费*/
    private String  bankName;       /*银行名称*/
    private String  userName;       /*姓名*/
    /**
     * The property is spelt compamyName, and getCompamyName and setCompamyName match that
     * spelling, so renaming it changes the accessor names that callers use.
     */
    private String  compamyName;    /*公司名称*/
    private String  cityCode;       /*城市代码*/

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public String getBankIconApp() {
        return bankIconApp;
    }

    public void setBankIconApp(String bankIconApp) {
        this.bankIconApp = bankIconApp;
    }

    public String getBankIconPc() {
        return bankIconPc;
    }

    public void setBankIconPc(String bankIconPc) {
        this.bankIconPc = bankIconPc;
    }

    public String getBankNo() {
        return bankNo;
    }

    /**
     * Stores the card number unchanged, and nothing here masks, trims or validates it.
     */
    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBatchFee() {
        return batchFee;
    }

    public void setBatchFee(String batchFee) {
        this.batchFee = batchFee;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompamyName() {
        return compamyName;
    }

    public void setCompamyName(String compamyName) {
        this.compamyName = compamyName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
