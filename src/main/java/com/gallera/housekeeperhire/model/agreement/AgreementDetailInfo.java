/*
 * Holds the detail view of one agreement: its id, name-code, prompt text, a list of FieldInfo
 * entries, attachments with their show flag, action buttons, an editable flag, a status code and
 * two H5 links. The flags are ints whose meanings are given on each field. Nothing here ties
 * fileList to isShowFile or checks agreementStatus against the listed codes, so those rules rest
 * with whoever fills and reads the object. The class is Serializable, so FieldInfo, AgreementFile
 * and AgreementButton must also be serializable, or Java serialization fails on them.
 */
package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;
import java.util.List;

public class AgreementDetailInfo implements Serializable {
    /**
     * 协议主键
     */
    private String agreementId;
    /**
     * 协议名称+编码
     */
    private String agreementNameCode;
    /**
     * 提醒文案（留空时不展示该区域）
     * 字符串
     */
    private String romptPopy;
    /**
     * 字段信息
     */
    private List<FieldInfo> agreementInfo;
    /**
     * 是否展示附件模块（0-不展示，1-展示）
     */
    private int isShowFile;
    /**
     * 附件列表（当“isShowFile”为1时必传）
     */
    private List<AgreementFile> fileList;
    /**
     * 按钮集合
     */
    private List<AgreementButton> buttonList;
    /**
     * 是否可编辑
     * 0不可编辑，1可编辑
     */
    private int editable;
    /**
     * 合同状态
     * 1=>'待提交',2=>'审批中',3=>'待发送',4=>'待房东确认',5=>'待返签',
     * 6=>'待归档',9=>'免签归档',10=>'驳回待修改',11=>'驳回待签署',17=>'撤销归档'
     */
    private int agreementStatus;

    /**
     * 待房东确认h5链接
     */
    private String signUrl;

    /**
     * Returns the raw int code. Its default of 0 is not among the listed statuses, so 0 signals a
     * value that was never set.
     */
    public int getAgreementStatus() {
        return agreementStatus;
    }

    public void setAgreementStatus(int agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    /**
     * 心意凭证详情跳转h5地址
     */
    private String jumpH5Url;

    /**
     * Null until set, like signUrl; the getter returns the link exactly as stored.
     */
    public String getJumpH5Url() {
        return jumpH5Url;
    }

    public void setJumpH5Url(String jumpH5Url) {
        this.jumpH5Url = jumpH5Url;
    }

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public String getAgreementNameCode() {
        return agreementNameCode;
    }

    public void setAgreementNameCode(String agreementNameCode) {
        this.agreementNameCode = agreementNameCode;
    }

    /**
     * The getter does no check, so the caller decides whether the text counts as empty before
     * hiding the prompt area.
     */
    public String getRomptPopy() {
        return romptPopy;
    }

    public void setRomptPopy(String romptPopy) {
        this.romptPopy = romptPopy;
    }

    public List<FieldInfo> getAgreementInfo() {
        return agreementInfo;
    }

    public void setAgreementInfo(List<FieldInfo> agreementInfo) {
        this.agreementInfo = agreementInfo;
    }

    /**
     * The default 0 means the attachment area is hidden, so a response without this value shows no
     * attachments.
     */
    public int getIsShowFile() {
        return isShowFile;
    }

    public void setIsShowFile(int isShowFile) {
        this.isShowFile = isShowFile;
    }

    public List<AgreementFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<AgreementFile> fileList) {
        this.fileList = fileList;
    }

    public List<AgreementButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<AgreementButton> buttonList) {
        this.buttonList = buttonList;
    }

    /**
     * Defaults to 0, the not-editable value, when never set.
     */
    public int getEditable() {
        return editable;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }
}
