package com.gallera.maintenance.delivery.model;

import java.util.List;

/**
 * One house in the delivery list: its address, its evaluation state and the deliveries and
 * settlements it holds.
 */
public class LiveHireDeliveryListDto {
    private String liveHouseId;
    private String propertyAddress;
    /**
     * "dpj" waiting for evaluation, "ypj" evaluated.
     */
    private String evaluateStatus;
    private String evaluateCode;
    private List<DeliveryDto> deliveryList;

    public String getLiveHouseId() {
        return liveHouseId;
    }

    public void setLiveHouseId(String liveHouseId) {
        this.liveHouseId = liveHouseId;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public String getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(String evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public String getEvaluateCode() {
        return evaluateCode;
    }

    public void setEvaluateCode(String evaluateCode) {
        this.evaluateCode = evaluateCode;
    }

    public List<DeliveryDto> getDeliveryList() {
        return deliveryList;
    }

    public void setDeliveryList(List<DeliveryDto> deliveryList) {
        this.deliveryList = deliveryList;
    }

    /**
     * One delivery (type 1) or settlement of the house, with its status, reject reason and button.
     */
    public static class DeliveryDto {
        private String deliveryName;
        private String status;
        private String rejectReason;
        private String buttonName;
        private int type;

        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
