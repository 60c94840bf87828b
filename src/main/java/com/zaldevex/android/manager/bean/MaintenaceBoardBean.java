/*
 * Models a maintenance dashboard: bill amounts, delivered and rejected task counts, two
 * undelivered counts, a toast message, and two nested house records. Every numeric value is kept
 * as a string, such as 10000.00 for amounts and 1 for counts. Callers must parse before arithmetic
 * and should expect null when a field was never set. HouseByDeliveryDTO and HouseByAmountDTO have
 * the same six fields, so the same reading code fits both. They are still distinct types and can't
 * be assigned to each other without conversion.
 */
package com.zaldevex.android.manager.bean;

public class MaintenaceBoardBean {


    /**
     * estimateBillAmount : 10000.00
     * toastMsg : 2.工单退回：2022-06-04至今-直营管家驳回工单数量，工单终审驳回数不计入内 3.产生账单房间：2022-06-04至今-有效工单（待管家确认/验收费用/支付费用/已终审）
     * deliveryTaskNum : 1
     * undeliveryInThree : 0
     * undeliveryInTwelve : 0
     * todayBillAmount : 10000.00
     * rejectTaskNum : 2
     */

    private String estimateBillAmount;
    /**
     * A long explanatory text carried as is; no formatting is applied here.
     */
    private String toastMsg;
    private String deliveryTaskNum;
    private String undeliveryInThree;
    private String undeliveryInTwelve;
    /**
     * The house tied to the delivery figures; null if never set.
     */
    private HouseByDeliveryDTO houseByDelivery;
    private String todayBillAmount;
    private String rejectTaskNum;
    /**
     * The house tied to the bill amount figures, with the same fields as houseByDelivery.
     */
    private HouseByAmountDTO houseByAmount;

    /**
     * Amounts are strings with two decimals in the sample, so no rounding happens here. Parsing
     * through BigDecimal keeps the cents exact, where double cannot represent some decimal values
     * exactly.
     */
    public String getEstimateBillAmount() {
        return estimateBillAmount;
    }

    public void setEstimateBillAmount(String estimateBillAmount) {
        this.estimateBillAmount = estimateBillAmount;
    }

    /**
     * Counts such as deliveryTaskNum arrive as text like 1. Integer.parseInt throws on null or
     * empty input, so guard before converting.
     */
    public String getDeliveryTaskNum() {
        return deliveryTaskNum;
    }

    public void setDeliveryTaskNum(String deliveryTaskNum) {
        this.deliveryTaskNum = deliveryTaskNum;
    }

    public String getUndeliveryInThree() {
        return undeliveryInThree;
    }

    public void setUndeliveryInThree(String undeliveryInThree) {
        this.undeliveryInThree = undeliveryInThree;
    }

    public String getUndeliveryInTwelve() {
        return undeliveryInTwelve;
    }

    public void setUndeliveryInTwelve(String undeliveryInTwelve) {
        this.undeliveryInTwelve = undeliveryInTwelve;
    }

    public HouseByDeliveryDTO getHouseByDelivery() {
        return houseByDelivery;
    }

    public void setHouseByDelivery(HouseByDeliveryDTO houseByDelivery) {
        this.houseByDelivery = houseByDelivery;
    }

    public String getTodayBillAmount() {
        return todayBillAmount;
    }

    public void setTodayBillAmount(String todayBillAmount) {
        this.todayBillAmount = todayBillAmount;
    }

    /**
     * rejectTaskNum is 2 in the sample and follows the same string rule as the other counts.
     */
    public String getRejectTaskNum() {
        return rejectTaskNum;
    }

    public void setRejectTaskNum(String rejectTaskNum) {
        this.rejectTaskNum = rejectTaskNum;
    }

    public HouseByAmountDTO getHouseByAmount() {
        return houseByAmount;
    }

    public void setHouseByAmount(HouseByAmountDTO houseByAmount) {
        this.houseByAmount = houseByAmount;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    /**
     * In the sample, undeliveryTime holds display text rather than a number, and deliveryStatus is
     * a code string. propertyAddress and houseSourceCode are not in the sample.
     */
    public static class HouseByDeliveryDTO {
        /**
         * undeliveryTime : 未交割
         * deliveryStatus : 1
         * estimateBillAmount : 10000.00
         * liveHouseId : 93470
         */

        private String propertyAddress;
        private String undeliveryTime;
        private String deliveryStatus;
        private String estimateBillAmount;
        private String liveHouseId;
        private String houseSourceCode;

        public String getPropertyAddress() {
            return propertyAddress;
        }

        public void setPropertyAddress(String propertyAddress) {
            this.propertyAddress = propertyAddress;
        }

        public String getUndeliveryTime() {
            return undeliveryTime;
        }

        public void setUndeliveryTime(String undeliveryTime) {
            this.undeliveryTime = undeliveryTime;
        }

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(String deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public String getEstimateBillAmount() {
            return estimateBillAmount;
        }

        public void setEstimateBillAmount(String estimateBillAmount) {
            this.estimateBillAmount = estimateBillAmount;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public String getLiveHouseId() {
            return liveHouseId;
        }

        public void setLiveHouseId(String liveHouseId) {
            this.liveHouseId = liveHouseId;
        }
    }

    /**
     * Same fields as HouseByDeliveryDTO, with the accessors in a different order; the sample above
     * shows the same values for both.
     */
    public static class HouseByAmountDTO {
        /**
         * undeliveryTime : 未交割
         * deliveryStatus : 1
         * estimateBillAmount : 10000.00
         * liveHouseId : 93470
         */

        private String propertyAddress;
        private String undeliveryTime;
        private String deliveryStatus;
        private String estimateBillAmount;
        private String liveHouseId;
        private String houseSourceCode;

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(String deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public String getEstimateBillAmount() {
            return estimateBillAmount;
        }

        public void setEstimateBillAmount(String estimateBillAmount) {
            this.estimateBillAmount = estimateBillAmount;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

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

        public String getUndeliveryTime() {
            return undeliveryTime;
        }

        public void setUndeliveryTime(String undeliveryTime) {
            this.undeliveryTime = undeliveryTime;
        }
    }
}
