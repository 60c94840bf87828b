/*
 * Plain data holder for a certificate-authentication check. It carries the certificate status code
 * along with the pop-up title, content, type and links, the contract-sample fields and the skip
 * and ignore flags that a screen reads to decide whether and how to prompt the user. There is no
 * logic: every field is read and written only through its getter and setter, and nothing checks
 * one field against another.
 */
package com.zaldevex.android.manager.zoauthenticate.model;

/**
 * Describe:证书认证状态 Mo
 */

public class AuthenticateStateMo {
    /**
     * These four codes match the values listed for certStatus. Because an int field starts at 0, a
     * new object reports VERIFIEDRESULT_UNVERIFIED until setCertStatus is called.
     */
    public  static final  int VERIFIEDRESULT_UNVERIFIED =0;//0证书未认证
    public  static final  int VERIFIEDRESULT_SUCCESS =1;//1证书认证成功
    public  static final  int VERIFIEDRESULT_FAILURE=2;//2证书认证失败
    public  static final  int VERIFIEDRESULT_PROCESS=3;//3证书认证中

    /**
     * Every String field starts as null, so each getter below returns null until its setter has
     * run.
     */
    private String popUpType; //弹窗类型
    private boolean needPopUp; //是否需要弹窗
    private String popUpTitle;//弹窗标题
    private String popUpContent;//弹窗内容
    private String popUpUrl;//弹窗按钮跳转url
    private String targetUrl;//工单下单跳转h5地址
    private String contractDescUrl; //合同样例
    /**
     * Kept separate from contractDescUrl: setting the URL does not set this flag, so callers must
     * set both to keep them in step.
     */
    private boolean  haveContractDescUrl;//是否有合同样例
    /**
     * An alternative to popUpContent; the class itself never chooses between the two.
     */
    private String popUpContentWithContractDesc; //带合同样例的弹窗内容
    private  String certNotice;//证书认证说明文案
    private  String certDescription;//证书认证样例图片
    private  String certAgreement;//证书认证授权协议
    /**
     * An int rather than a boolean, and this class defines no codes for it; it defaults to 0.
     */
    private  int canCancel ;//是否可以跳过
    private  int certStatus ;//0证书未认证 1已认证 2证书认证失败 3证书认证中
    /**
     * Like needPopUp and haveContractDescUrl, these booleans read false until they are set.
     */
    private  boolean  canIgnorePopUp;//可以忽略弹窗
    private  boolean certCanIgnore;//证书是否可以忽略
    private  int certType;//认证类型
    /**
     * No comment or constant defines what result contains; it is stored and returned exactly as
     * given.
     */
    private String result;


    public String getCertNotice() {
        return certNotice;
    }

    public void setCertNotice(String certNotice) {
        this.certNotice = certNotice;
    }

    public String getCertDescription() {
        return certDescription;
    }

    public void setCertDescription(String certDescription) {
        this.certDescription = certDescription;
    }

    public String getCertAgreement() {
        return certAgreement;
    }

    public void setCertAgreement(String certAgreement) {
        this.certAgreement = certAgreement;
    }

    public int getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(int canCancel) {
        this.canCancel = canCancel;
    }

    public int getCertStatus() {
        return certStatus;
    }

    /**
     * Any int is accepted; values outside 0 to 3 are not rejected here.
     */
    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isCanIgnorePopUp() {
        return canIgnorePopUp;
    }

    public void setCanIgnorePopUp(boolean canIgnorePopUp) {
        this.canIgnorePopUp = canIgnorePopUp;
    }

    public boolean isCertCanIgnore() {
        return certCanIgnore;
    }

    public void setCertCanIgnore(boolean certCanIgnore) {
        this.certCanIgnore = certCanIgnore;
    }

    public int getCertType() {
        return certType;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public boolean isNeedPopUp() {
        return needPopUp;
    }

    public void setNeedPopUp(boolean needPopUp) {
        this.needPopUp = needPopUp;
    }

    public String getPopUpContent() {
        return popUpContent;
    }

    public void setPopUpContent(String popUpContent) {
        this.popUpContent = popUpContent;
    }

    public String getPopUpTitle() {
        return popUpTitle;
    }

    public void setPopUpTitle(String popUpTitle) {
        this.popUpTitle = popUpTitle;
    }

    public String getPopUpType() {
        return popUpType;
    }

    public void setPopUpType(String popUpType) {
        this.popUpType = popUpType;
    }

    public String getPopUpUrl() {
        return popUpUrl;
    }

    public void setPopUpUrl(String popUpUrl) {
        this.popUpUrl = popUpUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getContractDescUrl() {
        return contractDescUrl;
    }

    public void setContractDescUrl(String contractDescUrl) {
        this.contractDescUrl = contractDescUrl;
    }

    public boolean isHaveContractDescUrl() {
        return haveContractDescUrl;
    }

    public void setHaveContractDescUrl(boolean haveContractDescUrl) {
        this.haveContractDescUrl = haveContractDescUrl;
    }

    public String getPopUpContentWithContractDesc() {
        return popUpContentWithContractDesc;
    }

    public void setPopUpContentWithContractDesc(String popUpContentWithContractDesc) {
        this.popUpContentWithContractDesc = popUpContentWithContractDesc;
    }
}
