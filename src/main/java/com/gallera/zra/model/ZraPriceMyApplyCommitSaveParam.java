/*
 * Collects a pricing approval application to be saved: identifiers for the application, project
 * and applicant, the discount window, reason and changed price, and a list of StockInfosBean
 * entries for the stock items involved. Each field is plain and mutable, set through its setter
 * with no validation or copying. The Integer fields may stay null, and unboxing a null into an int
 * throws NullPointerException. isSpike is false until setSpike is called.
 */
package com.gallera.zra.model;

import java.util.List;

/**
 * 保存我的申请数据bean
 */
public class ZraPriceMyApplyCommitSaveParam {

    private String approvalApplicationFid;//审批申请id
    /**
     * Integer rather than int, so it can be left unset as null. Code that unboxes it must check
     * for null first.
     */
    private Integer applicationReasonEnumValue;
    /**
     * Begin and end times are free Strings. Nothing here checks their format or that the end comes
     * after the begin.
     */
    private String discountBeginTime;
    private String discountEndTime;
    private String applyReason;
    /**
     * Stored by reference. The setter keeps the caller's list and the getter returns that same
     * object, so later edits to it are visible here.
     */
    private List<StockInfosBean> stockInfos;
    private String applyRoleName;
    private String applyRoleId;
    private String applyPersonCode;
    /**
     * Held as a whole-number Integer, while ZraPricefindDetailBean keeps its field of the same
     * name as a String, so moving a value between them needs conversion.
     */
    private Integer changeDiscountPrice;
    private String projectFid;
    private String projectName;
    private Integer approvalTypeEnumValue;


    private boolean isSpike;//是否抢占

    /**
     * The accessor pair follows the boolean bean pattern, so bean introspection names the property
     * spike. Anything that maps by field name sees isSpike instead.
     */
    public boolean isSpike() {
        return isSpike;
    }

    public void setSpike(boolean spike) {
        isSpike = spike;
    }


    public Integer getApprovalTypeEnumValue() {
        return approvalTypeEnumValue;
    }

    public void setApprovalTypeEnumValue(Integer approvalTypeEnumValue) {
        this.approvalTypeEnumValue = approvalTypeEnumValue;
    }

    public Integer getChangeDiscountPrice() {
        return changeDiscountPrice;
    }

    public void setChangeDiscountPrice(Integer changeDiscountPrice) {
        this.changeDiscountPrice = changeDiscountPrice;
    }

    public Integer getApplicationReasonEnumValue() {
        return applicationReasonEnumValue;
    }

    public void setApplicationReasonEnumValue(Integer applicationReasonEnumValue) {
        this.applicationReasonEnumValue = applicationReasonEnumValue;
    }

    public String getApprovalApplicationFid() {
        return approvalApplicationFid;
    }

    public void setApprovalApplicationFid(String approvalApplicationFid) {
        this.approvalApplicationFid = approvalApplicationFid;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDiscountBeginTime() {
        return discountBeginTime;
    }

    public void setDiscountBeginTime(String discountBeginTime) {
        this.discountBeginTime = discountBeginTime;
    }

    public String getDiscountEndTime() {
        return discountEndTime;
    }

    public void setDiscountEndTime(String discountEndTime) {
        this.discountEndTime = discountEndTime;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getApplyRoleName() {
        return applyRoleName;
    }

    public void setApplyRoleName(String applyRoleName) {
        this.applyRoleName = applyRoleName;
    }

    public String getApplyRoleId() {
        return applyRoleId;
    }

    public void setApplyRoleId(String applyRoleId) {
        this.applyRoleId = applyRoleId;
    }

    public String getApplyPersonCode() {
        return applyPersonCode;
    }

    public void setApplyPersonCode(String applyPersonCode) {
        this.applyPersonCode = applyPersonCode;
    }

    public List<StockInfosBean> getStockInfos() {
        return stockInfos;
    }

    public void setStockInfos(List<StockInfosBean> stockInfos) {
        this.stockInfos = stockInfos;
    }


    /**
     * Static nested, so instances are created without an outer ZraPriceMyApplyCommitSaveParam.
     * Each holds four String identifiers for one stock item, all null until set and none
     * validated.
     */
    public static class StockInfosBean {
        private String stockFid;
        private String stockNumber;
        private String buildingName;
        private String houseFloorNumber;

        public String getStockFid() {
            return stockFid;
        }

        public void setStockFid(String stockFid) {
            this.stockFid = stockFid;
        }

        public String getStockNumber() {
            return stockNumber;
        }

        public void setStockNumber(String stockNumber) {
            this.stockNumber = stockNumber;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getHouseFloorNumber() {
            return houseFloorNumber;
        }

        public void setHouseFloorNumber(String houseFloorNumber) {
            this.houseFloorNumber = houseFloorNumber;
        }
    }
}
