/*
 * Describes one contract record for display. It holds codes and ids, a status and an audit status
 * each paired with a display name, timestamps kept as strings, and the list of action buttons that
 * apply to the record. HAS names the flag value for hasValidContract, and a nested type pairs each
 * button's action code with its label. Every accessor just reads or writes its field, with no
 * checks.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HireContractInfo implements Serializable {

    /**
     * Compare with getHasValidContract(); any other value, including 0 when the field is never
     * set, does not equal HAS.
     */
    public static final int HAS = 1;//有正在生效的合同

    /**
     * Action buttons for this contract, each a code plus a display name; the getter returns this
     * same list object, so changes made through it alter this instance.
     */
    private ArrayList<HireContractButton> buttonList;
    private String code;//合同编码
    private String id;//合同id
    /**
     * Status code, whose display text is in statusName; the two are set independently, so a caller
     * changing one must also change the other.
     */
    private String status;
    private String statusName;
    /**
     * Times here are kept as unparsed strings, so their format is whatever the setter receives.
     */
    private String createTime;
    private String quoteOrder;//报价单id
    private String auditStatus;//审核状态
    private String auditStatusName;//审核状态描述
    private String ownerConfirmTime;

    /**
     * The rejection reason, rejection time and audit time sit beside the audit status fields, but
     * no code here ties them to those fields.
     */
    private String rejectReason;
    private String rejectTime;
    private String auditTime;
    private String tipText;
    /**
     * hasValidContract and quoteSource are ints, so when never set they read as 0 rather than
     * null, unlike the String fields.
     */
    private int hasValidContract;
    private String assessCode;
    private int quoteSource;
    private String signPersonPhone;
    private String viewUrl;//报价单详情
    private String remark;// 备注
    /**
     * The decoration-contract fields form a second group of code, status and status name, separate
     * from the main contract's code and status.
     */
    private String decorateContractCode;// 装修合同编号
    private String decorateContractStatus;// 装修合同状态
    private String ownerPayTime;// 业主付款时间
    private String decorateContractStatusName;// 装修合同状态名称

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOwnerConfirmTime() {
        return ownerConfirmTime;
    }

    public void setOwnerConfirmTime(String ownerConfirmTime) {
        this.ownerConfirmTime = ownerConfirmTime;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getRejectTime() {
        return rejectTime;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    public ArrayList<HireContractButton> getButtonList() {
        return buttonList;
    }

    /**
     * Stores the given list reference itself, so a null argument leaves getButtonList returning
     * null.
     */
    public void setButtonList(ArrayList<HireContractButton> buttonList) {
        this.buttonList = buttonList;
    }

    public int getHasValidContract() {
        return hasValidContract;
    }

    public void setHasValidContract(int hasValidContract) {
        this.hasValidContract = hasValidContract;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQuoteSource() {
        return quoteSource;
    }

    public void setQuoteSource(int quoteSource) {
        this.quoteSource = quoteSource;
    }

    public String getAssessCode() {
        return assessCode;
    }

    public void setAssessCode(String assessCode) {
        this.assessCode = assessCode;
    }

    public String getSignPersonPhone() {
        return signPersonPhone;
    }

    public void setSignPersonPhone(String signPersonPhone) {
        this.signPersonPhone = signPersonPhone;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDecorateContractCode() {
        return decorateContractCode;
    }

    public void setDecorateContractCode(String decorateContractCode) {
        this.decorateContractCode = decorateContractCode;
    }

    public String getDecorateContractStatus() {
        return decorateContractStatus;
    }

    public void setDecorateContractStatus(String decorateContractStatus) {
        this.decorateContractStatus = decorateContractStatus;
    }

    public String getOwnerPayTime() {
        return ownerPayTime;
    }

    public void setOwnerPayTime(String ownerPayTime) {
        this.ownerPayTime = ownerPayTime;
    }

    public String getDecorateContractStatusName() {
        return decorateContractStatusName;
    }

    public void setDecorateContractStatusName(String decorateContractStatusName) {
        this.decorateContractStatusName = decorateContractStatusName;
    }

    /**
     * Action button entry: a code identifying the operation and the name shown for it, both plain
     * strings with simple accessors.
     */
    public static class HireContractButton implements Serializable {
        private String code;// 操作code
        private String name;// 操作名称

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
