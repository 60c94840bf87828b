/*
 * Request body for a credit identity authentication call. It carries the user's name, certificate
 * type and number, phone, source, sex and verification output such as metaInfo, sdkResult and
 * photos, plus an optional certifyType. All values enter through the single constructor after the
 * base constructor has filled uid, and setters allow later changes.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditAuthenInfoReqBody extends BaseCreditGateWayReqBody {
    private String userName;

    private int certType;

    private String certNum;

    private String userPhone;

    private int source;

    private int sex;

    private String metaInfo;

    private String sdkResult;

    private String photos;

    /**
     * This field is boxed, unlike the other numeric fields, so it can be null when no certify type
     * is given, whereas the int fields hold 0 if given 0.
     */
    private Integer certifyType;


    /**
     * Arguments are taken in field order. There is no no-arg constructor, so any code that builds
     * this type must supply all ten values and pass null for certifyType to leave it unset.
     */
    public CreditAuthenInfoReqBody(String userName, int certType, String certNum, String userPhone, int source, int sex, String metaInfo, String sdkResult, String photos, Integer certifyType) {
        this.userName = userName;
        this.certType = certType;
        this.certNum = certNum;
        this.userPhone = userPhone;
        this.source = source;
        this.sex = sex;
        this.metaInfo = metaInfo;
        this.sdkResult = sdkResult;
        this.photos = photos;
        this.certifyType = certifyType;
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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
    }

    public void setSdkResult(String sdkResult) {
        this.sdkResult = sdkResult;
    }

    public String getSdkResult() {
        return this.sdkResult;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public Integer getCertifyType() {
        return certifyType;
    }

    public void setCertifyType(Integer certifyType) {
        this.certifyType = certifyType;
    }
}
