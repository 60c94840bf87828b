/*
 * Bundles a discount price with its begin and end time strings, reason and applicant values,
 * project identifiers, approval type and application fid, an isSpike flag, and a list of
 * StockInfosBean rows. The class only stores values. Integer and String fields stay null until
 * set, while isSpike is a primitive that defaults to false.
 */
package com.gallera.zra.model;

import java.util.List;

public class SaveV2Data {

    /**
     * Integer, not int, so null stays distinct from a price of 0. Unboxing it into an int while it
     * is null throws NullPointerException.
     */
    private Integer changeDiscountPrice;
    /**
     * The enum value and its text are stored separately. Setting one leaves the other unchanged,
     * so the two can disagree.
     */
    private Integer applicationReasonEnumValue;
    private String applicationReasonEnumText;
    /**
     * Begin and end are independent strings; no format or ordering between them is enforced in
     * this class.
     */
    private String discountBeginTime;
    private String discountEndTime;
    private String applyReason;
    private String applyRoleName;
    private String applyRoleId;
    private String applyPersonCode;
    private String projectFid;
    private String projectName;
    /**
     * Null until set. The getter returns this same list, so edits made through it are seen by
     * every holder of this object.
     */
    private List<StockInfosBean> stockInfos;

    /**
     * Set separately from projectName; nothing here derives it from projectName or projectFid, so
     * the values agree only if the caller sets them that way.
     */
    private String projectNameorder;//项目名称排序拼接
    private String approvalApplicationFid;
    /**
     * As with the application reason, the value and the text are set apart and are not kept in
     * step.
     */
    private Integer approvalTypeEnumValue;//提交审批类型
    private String approvalTypeEnumText;
    /**
     * Because the field is named isSpike, the accessors are isSpike() and setSpike(boolean).
     * JavaBeans introspection therefore reports a property named spike, not isSpike.
     */
    private boolean isSpike;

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

    public String getApprovalTypeEnumText() {
        return approvalTypeEnumText;
    }

    public void setApprovalTypeEnumText(String approvalTypeEnumText) {
        this.approvalTypeEnumText = approvalTypeEnumText;
    }

    public String getProjectNameorder() {
        return projectNameorder;
    }

    public void setProjectNameorder(String projectNameorder) {
        this.projectNameorder = projectNameorder;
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

    public String getApplicationReasonEnumText() {
        return applicationReasonEnumText;
    }

    public void setApplicationReasonEnumText(String applicationReasonEnumText) {
        this.applicationReasonEnumText = applicationReasonEnumText;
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
     * Static nested type for one stock entry. houseFloorNumber is a String here, whereas
     * HouseStatusListBean.RowsBean keeps floorNum as an int.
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
