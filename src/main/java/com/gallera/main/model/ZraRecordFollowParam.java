package com.gallera.main.model;

/**
 * Body of the renewal follow-up save request: the contract, the agreement state picked, whether
 * to sync, the time, the operator and the remark.
 */
public class ZraRecordFollowParam {

    private String contractFid;
    private int agreementState;
    private int isSyn;
    private String operationTime;
    private String operatorName;
    private String operatorCode;
    private String remark;

    public String getContractFid() {
        return contractFid;
    }

    public void setContractFid(String contractFid) {
        this.contractFid = contractFid;
    }

    public int getAgreementState() {
        return agreementState;
    }

    public void setAgreementState(int agreementState) {
        this.agreementState = agreementState;
    }

    public int getIsSyn() {
        return isSyn;
    }

    public void setIsSyn(int isSyn) {
        this.isSyn = isSyn;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
