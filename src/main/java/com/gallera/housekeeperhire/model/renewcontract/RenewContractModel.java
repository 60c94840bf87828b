/*
 * Describes one renewal contract for the client. It holds the contract code and signing id, save,
 * e-sign and approval states with their display names, rejection and approval details, timestamps,
 * a valid-contract flag with tip text, the phone used to fetch the e-sign contract, the buttons to
 * show, and a separate code and e-sign state for the fit-out contract. Status codes and times are
 * Strings, while hasValidContract is an int checked against the HAS constant. No method derives
 * anything; every accessor reads or writes a single field.
 */
package com.gallera.housekeeperhire.model.renewcontract;

import com.gallera.housekeeperhire.model.HireContractInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class RenewContractModel implements Serializable {

    //是否存在可用合同 -提示文案
    public static final int HAS = 1;

    private String code; //合同的code码
    /**
     * Status codes are strings such as "1", "2" or "3". Test them with equals(), because == on
     * strings compares references and can fail even when the text matches.
     */
    private String status;//合同的状态（1:合同暂存 2：合同待提交 3：合同已经提交）
    /**
     * statusName and auditStatusName carry display text for the codes beside them. Nothing in this
     * class keeps a name in step with its code, so branch on the code and show the name.
     */
    private String statusName; //合同电签的状态（1:合同暂存 2：合同待提交 3：合同已经提交）
    private String auditStatus;//合同审批的状态（1:待审批  2：已合同 3: 拒绝）
    private String auditStatusName;//合同审批的状态（1:待审批  2：已合同 3: 拒绝）
    private String quoteOrder; //报价单
    /**
     * tipText is a String while hasValidContract is an int, so the int constant HAS is meant for
     * hasValidContract. Compare tipText as text.
     */
    private String tipText; //提示文案（是否存在有效合同	1:存在、其他不存在）

    private String rejectReason; //拒绝原因
    private String rejectTime; //拒绝时间
    private String auditTime; //审批时间

    private String createTime; //创建时间
    private String ownerConfirmTime; //同意时间
    /**
     * Compare with HAS: hasValidContract == RenewContractModel.HAS means a valid contract exists.
     * A value of 0, which is the default when unset, or any other value means none exists.
     */
    private int hasValidContract; //是否存在有效合同	1:存在、其他不存在

    /**
     * id is the signing record's id and is distinct from code, which holds the contract code.
     */
    private String id; //签约Id
    private String remark; //修改时候的更新原因
    private String signPersonPhone; //获取电子签约合同的手机号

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

    //这个才是主要的合同按钮
    private ArrayList<HireContractInfo.HireContractButton> buttonList;

    public String getSignPersonPhone() {
        return signPersonPhone;
    }

    public void setSignPersonPhone(String signPersonPhone) {
        this.signPersonPhone = signPersonPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, typed as ArrayList rather than List. It is null when never
     * set, so check before iterating.
     */
    public ArrayList<HireContractInfo.HireContractButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(ArrayList<HireContractInfo.HireContractButton> buttonList) {
        this.buttonList = buttonList;
    }

    /**
     * The fit-out contract has its own code and e-sign state, kept apart from code and status
     * above. Check each contract's fields separately.
     */
    private String decorateContractCode; //装修合同编号
    private String decorateContractStatus; //装修合同电签状态
    private String decorateContractStatusName;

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

    public String getDecorateContractStatusName() {
        return decorateContractStatusName;
    }

    public void setDecorateContractStatusName(String decorateContractStatusName) {
        this.decorateContractStatusName = decorateContractStatusName;
    }
}
