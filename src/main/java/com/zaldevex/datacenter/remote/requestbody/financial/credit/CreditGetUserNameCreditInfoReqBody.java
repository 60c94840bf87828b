/*
 * Request body with the same identity fields as CreditCommonCreditInfoReqBody except metaInfo:
 * name, certificate type and number, phone, certPositiveUrl, certReverseUrl, certHandheldUrl,
 * source, firstCreditFlag and sex. The constructor takes them in field order after the base
 * constructor has set uid, and a getter and setter expose each one.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditGetUserNameCreditInfoReqBody extends BaseCreditGateWayReqBody{

    private String userName;

    /**
     * certType, source, firstCreditFlag and sex are primitive ints, so they always hold a number
     * and can never be null.
     */
    private int certType;

    private String certNum;

    private String userPhone;

    /**
     * Each URL field is stored exactly as passed, with no format check.
     */
    private String certPositiveUrl;

    private String certReverseUrl;

    private String certHandheldUrl;

    private int source;

    private int firstCreditFlag;

    private int sex;

    /**
     * Unlike CreditCommonCreditInfoReqBody, this list has no leading metaInfo parameter, so
     * switching between the two types changes argument positions. All ten values are required
     * because there is no no-arg constructor.
     */
    public CreditGetUserNameCreditInfoReqBody(String userName, int certType, String certNum, String userPhone, String certPositiveUrl, String certReverseUrl, String certHandheldUrl, int source, int firstCreditFlag, int sex) {
        this.userName = userName;
        this.certType = certType;
        this.certNum = certNum;
        this.userPhone = userPhone;
        this.certPositiveUrl = certPositiveUrl;
        this.certReverseUrl = certReverseUrl;
        this.certHandheldUrl = certHandheldUrl;
        this.source = source;
        this.firstCreditFlag = firstCreditFlag;
        this.sex = sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCertType() {
        return certType;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public String getCertNum() {
        return certNum;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCertPositiveUrl() {
        return certPositiveUrl;
    }

    public void setCertPositiveUrl(String certPositiveUrl) {
        this.certPositiveUrl = certPositiveUrl;
    }

    public String getCertReverseUrl() {
        return certReverseUrl;
    }

    public void setCertReverseUrl(String certReverseUrl) {
        this.certReverseUrl = certReverseUrl;
    }

    public String getCertHandheldUrl() {
        return certHandheldUrl;
    }

    public void setCertHandheldUrl(String certHandheldUrl) {
        this.certHandheldUrl = certHandheldUrl;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getFirstCreditFlag() {
        return firstCreditFlag;
    }

    public void setFirstCreditFlag(int firstCreditFlag) {
        this.firstCreditFlag = firstCreditFlag;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
