package com.gallera.zra.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of price-change applications or approvals.
 */
public class ZraPriceMyApplicationOrApproveBean implements Serializable {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        private String approvalApplicationFid;
        private String approvalRecordFid;
        private String projectFid;
        private String projectName;
        private String stockFid;
        private String stockNumber;
        private String buildingName;
        private String houseFloorNumber;
        /** 1 when the change needs a spike check on approval */
        private Integer changePriceType;
        private String changePriceTypeName;
        private boolean spike;
        private String spikeName;
        private String applicationDate;
        private String applicationReasonEnumText;
        private String applyReason;
        private String approvalPersonName;
        private String rejectReason;
        private String failReason;
        private String changeDiscountPrice;
        private String discountPriceToReSubmit;
        private String rentPrice;
        private String discountBeginTime;
        private String discountEndTime;
        /** status shown on my applications */
        private TextBean mStatusInfo;
        /** status shown on my approvals */
        private TextBean sStatusInfo;
        private TextBean cancelButton;
        private TextBean reSubmitButton;
        private TextBean passButton;
        private TextBean rejectButton;

        public String getApprovalApplicationFid() {
            return approvalApplicationFid;
        }

        public void setApprovalApplicationFid(String approvalApplicationFid) {
            this.approvalApplicationFid = approvalApplicationFid;
        }

        public String getApprovalRecordFid() {
            return approvalRecordFid;
        }

        public void setApprovalRecordFid(String approvalRecordFid) {
            this.approvalRecordFid = approvalRecordFid;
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

        public Integer getChangePriceType() {
            return changePriceType;
        }

        public void setChangePriceType(Integer changePriceType) {
            this.changePriceType = changePriceType;
        }

        public String getChangePriceTypeName() {
            return changePriceTypeName;
        }

        public void setChangePriceTypeName(String changePriceTypeName) {
            this.changePriceTypeName = changePriceTypeName;
        }

        public boolean isSpike() {
            return spike;
        }

        public void setSpike(boolean spike) {
            this.spike = spike;
        }

        public String getSpikeName() {
            return spikeName;
        }

        public void setSpikeName(String spikeName) {
            this.spikeName = spikeName;
        }

        public String getApplicationDate() {
            return applicationDate;
        }

        public void setApplicationDate(String applicationDate) {
            this.applicationDate = applicationDate;
        }

        public String getApplicationReasonEnumText() {
            return applicationReasonEnumText;
        }

        public void setApplicationReasonEnumText(String applicationReasonEnumText) {
            this.applicationReasonEnumText = applicationReasonEnumText;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public String getApprovalPersonName() {
            return approvalPersonName;
        }

        public void setApprovalPersonName(String approvalPersonName) {
            this.approvalPersonName = approvalPersonName;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public String getChangeDiscountPrice() {
            return changeDiscountPrice;
        }

        public void setChangeDiscountPrice(String changeDiscountPrice) {
            this.changeDiscountPrice = changeDiscountPrice;
        }

        public String getDiscountPriceToReSubmit() {
            return discountPriceToReSubmit;
        }

        public void setDiscountPriceToReSubmit(String discountPriceToReSubmit) {
            this.discountPriceToReSubmit = discountPriceToReSubmit;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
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

        public TextBean getMStatusInfo() {
            return mStatusInfo;
        }

        public void setMStatusInfo(TextBean mStatusInfo) {
            this.mStatusInfo = mStatusInfo;
        }

        public TextBean getSStatusInfo() {
            return sStatusInfo;
        }

        public void setSStatusInfo(TextBean sStatusInfo) {
            this.sStatusInfo = sStatusInfo;
        }

        public TextBean getCancelButton() {
            return cancelButton;
        }

        public void setCancelButton(TextBean cancelButton) {
            this.cancelButton = cancelButton;
        }

        public TextBean getReSubmitButton() {
            return reSubmitButton;
        }

        public void setReSubmitButton(TextBean reSubmitButton) {
            this.reSubmitButton = reSubmitButton;
        }

        public TextBean getPassButton() {
            return passButton;
        }

        public void setPassButton(TextBean passButton) {
            this.passButton = passButton;
        }

        public TextBean getRejectButton() {
            return rejectButton;
        }

        public void setRejectButton(TextBean rejectButton) {
            this.rejectButton = rejectButton;
        }

        /**
         * a label or button: shown only when its text is not empty
         */
        public static class TextBean implements Serializable {
            private String text;
            private String color;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }
}
