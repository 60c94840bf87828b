/*
 * Request body carrying a user's full credit identity details: name, certificate type and number,
 * phone, three certificate image URLs, source, first-credit flag, sex and metaInfo. The single
 * constructor sets these values after the base constructor has filled uid, and each value has a
 * plain getter and setter.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditCommonCreditInfoReqBody extends BaseCreditGateWayReqBody{

    private String userName;

    /**
     * The certificate type is a bare int code that this class passes through without validation.
     */
    private int certType;

    private String certNum;

    private String userPhone;

    /**
     * certPositiveUrl, certReverseUrl and certHandheldUrl each hold a URL string for one
     * certificate image. Nothing here checks or fetches them.
     */
    private String certPositiveUrl;

    private String certReverseUrl;

    private String certHandheldUrl;

    private int source;

    /**
     * This is a plain int flag, passed through unchanged, and no range is enforced on it here.
     */
    private int firstCreditFlag;

    private int sex;

    private String metaInfo;


    /**
     * metaInfo is the first parameter here but the last field. The other ten parameters follow
     * field order, so callers must not line the arguments up with the field list. With no no-arg
     * constructor, every value must be supplied.
     */
    public CreditCommonCreditInfoReqBody(String metaInfo, String userName, int certType, String certNum, String userPhone, String certPositiveUrl, String certReverseUrl, String certHandheldUrl, int source, int firstCreditFlag, int sex) {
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
        this.metaInfo = metaInfo;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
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
