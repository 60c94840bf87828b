/*
 * Carries the saved state of a configuration plan as returned after saving: plan and quote order
 * ids, approval result, quote status, product type, template-check outcome with per-region errors,
 * several timestamps kept as text, total cost and approval timeline nodes. The int status, product
 * and check fields are read against the constants declared below. Two nested Serializable types
 * hold the error entries and the timeline nodes. Every field is a plain mutable value with no
 * checks, so any int or string a setter receives is kept as is.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import com.gallera.housekeeperhire.model.ConfigCode;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 筹建方案返回保存集合
 */
public class ConfigSaveModel implements Serializable {
    /**
     * The yes code as text. Text flags must be compared to it with equals, since string identity
     * is not guaranteed for values built at runtime.
     */
    public static final String YES="1";
    /** 方案Id*/
    private     String     configPlanId;
    /** 报价单Id*/
    private     String     quoteOrderId;
    /** 审核结果： 待审批、通过、不通过*/
    private     String     approveResult;
    /** 报价单状态： 0未提交，1审批中，2结束 3获取租金未发送审批*/
    private     int     quoteStatus;
    /** 方案类型 1全包管家、2轻托管、3快速转租*/
    private     int     productSchema;
    /** 是否符合条件：0-符合模板，1-不符合模板*/
    private     int     isCheckPass;
    /** 不符合原因：符合时为空：可空*/
    private     String     errTip;
    /** 错误程度：符合时为空：可空*/
    private     ArrayList<ErrorConfiguration>     errConfigurationList;

    /** 商机编号*/
    private     String     busOppNum;

    /** 报价单*/
    private     String     quoteOrder;

    /** 提交审批时间*/
    private     String     submitApproveTime;

    /** 获取方案时间*/
    private     String     getConfigurationTime;

    /** 获取租金时间*/
    private     String     rentPriceTime;

    /** 收房价格时间*/
    private     String     receivePriceTime;

    /** 筹建总费用*/
    private     String     configTotalCost;
    /** 是否有爱心空间*/
    private     String     isHeartRoom;

    /**
     * These codes match the quoteStatus values. Since an unset int is 0, a new or partly filled
     * model reads as STATUS_NONE until a status is set.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_APPROVING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_APPLY_PRICE_RESULT = 3;


    /**
     * Passing is 0, which is also the int default, so a model whose isCheckPass was never set
     * reads as passed. Only an explicit 1 means the template check failed.
     */
    public static final int CHECKEDPASS=0;// 0-符合
    public static final int CHECKEDUNPASS=1;// 不符合

    /**
     * productSchema defaults to 0, which matches none of these three codes, so a switch over them
     * needs a default branch.
     */
    public static final int FULLY_MANAGED = 1;//全包管家
    public static final int LIGHT_TRUST = 2;//轻托管
    public static final int FAST_RENT = 3;//快速转租

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    public String getApproveResult() {
        return approveResult;
    }

    public void setApproveResult(String approveResult) {
        this.approveResult = approveResult;
    }

    public int getQuoteStatus() {
        return quoteStatus;
    }

    public void setQuoteStatus(int quoteStatus) {
        this.quoteStatus = quoteStatus;
    }

    public int getProductSchema() {
        return productSchema;
    }

    public void setProductSchema(int productSchema) {
        this.productSchema = productSchema;
    }

    public int getIsCheckPass() {
        return isCheckPass;
    }

    public void setIsCheckPass(int isCheckPass) {
        this.isCheckPass = isCheckPass;
    }

    public String getErrTip() {
        return errTip;
    }

    public void setErrTip(String errTip) {
        this.errTip = errTip;
    }

    /**
     * Returns null unless a list was set, which the field allows when the check passes, so iterate
     * only after a null check.
     */
    public ArrayList<ErrorConfiguration> getErrConfigurationList() {
        return errConfigurationList;
    }

    public void setErrConfigurationList(ArrayList<ErrorConfiguration> errConfigurationList) {
        this.errConfigurationList = errConfigurationList;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    /**
     * Times are kept as strings exactly as received, with no parsing or format check here, so
     * ordering them needs conversion first.
     */
    public String getSubmitApproveTime() {
        return submitApproveTime;
    }

    public void setSubmitApproveTime(String submitApproveTime) {
        this.submitApproveTime = submitApproveTime;
    }

    public String getGetConfigurationTime() {
        return getConfigurationTime;
    }

    public void setGetConfigurationTime(String getConfigurationTime) {
        this.getConfigurationTime = getConfigurationTime;
    }

    public String getRentPriceTime() {
        return rentPriceTime;
    }

    public void setRentPriceTime(String rentPriceTime) {
        this.rentPriceTime = rentPriceTime;
    }

    public String getReceivePriceTime() {
        return receivePriceTime;
    }

    public void setReceivePriceTime(String receivePriceTime) {
        this.receivePriceTime = receivePriceTime;
    }

    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }

    /**
     * Pairs one region id with the config codes flagged for it. Each entry in errConfigurationList
     * is one such pair.
     */
    public static class ErrorConfiguration implements Serializable {
        private     String     regionId;
        private     ArrayList<ConfigCode>     configCodeList;

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public ArrayList<ConfigCode> getConfigCodeList() {
            return configCodeList;
        }

        public void setConfigCodeList(ArrayList<ConfigCode> configCodeList) {
            this.configCodeList = configCodeList;
        }
    }


    /** 审批时间节点*/
    private ArrayList<ApprovalTimeNode> approvalTimeNodeList;

    public String getIsHeartRoom() {
        return isHeartRoom;
    }

    public void setIsHeartRoom(String isHeartRoom) {
        this.isHeartRoom = isHeartRoom;
    }


    /**
     * One step of the approval timeline: a description, its time text, and an isSelect string
     * flag. It has no helper method, so callers compare the flag directly.
     */
    public static class ApprovalTimeNode implements Serializable{
        private String     approvalNodeDesc;
        private String     approvalTime;
        private String     isSelect;

        public String getApprovalNodeDesc() {
            return approvalNodeDesc;
        }

        public void setApprovalNodeDesc(String approvalNodeDesc) {
            this.approvalNodeDesc = approvalNodeDesc;
        }

        public String getApprovalTime() {
            return approvalTime;
        }

        public void setApprovalTime(String approvalTime) {
            this.approvalTime = approvalTime;
        }

        public String getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }
    }

    /** 是否开启优化空间品质研究1是，0否*/
    private     int     enableDisplayResearch;

    /**
     * Defaults to 0, so the feature reads as off until a value is set, and other ints are stored
     * unchanged.
     */
    public int getEnableDisplayResearch() {
        return enableDisplayResearch;
    }

    public void setEnableDisplayResearch(int enableDisplayResearch) {
        this.enableDisplayResearch = enableDisplayResearch;
    }

    public ArrayList<ApprovalTimeNode> getApprovalTimeNodeList() {
        return approvalTimeNodeList;
    }

    public void setApprovalTimeNodeList(ArrayList<ApprovalTimeNode> approvalTimeNodeList) {
        this.approvalTimeNodeList = approvalTimeNodeList;
    }
}
