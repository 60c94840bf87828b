/*
 * Holds one set of per-row performance figures: a total kept as text and a list of Data rows, each
 * a flat set of label, value and unit strings plus two boolean flags. Nothing here computes
 * anything. Every member is a plain getter or setter that stores or returns the field as given, so
 * lists are shared by reference rather than copied. Money, rate and count values are all strings,
 * so any arithmetic or comparison on them needs parsing by the caller. A field that was never set
 * reads null, or false for the two flags.
 */
package com.norrilio.model;

import java.util.List;

public class ManagerBuildAchDetail {
    /**
     * Kept as a String rather than a number, so a count of 12 comes in and goes out as the text
     * "12". Parse it before comparing with data.size(), and expect null when nothing set it.
     */
    private String total;//	总管家/门店个数
    /**
     * Null until setData is called. There is no empty-list default, so callers must check for null
     * before iterating.
     */
    private List<Data> data;


    /**
     * Static nested class, so rows can be built on their own with new ManagerBuildAchDetail.Data()
     * and no enclosing instance. Most metrics come as a Text/Value pair, and some add a Unit
     * string, so label, number and unit can be shown apart.
     */
    public static class Data {
        private String lpName;//	管家/门店码/名称
        private String level;//	等级
        /**
         * Stored apart from lpName; nothing here keeps the two consistent or checks either for
         * null.
         */
        private String lpId;
        private String ownerInfoText;//	业主信息
        private String ownerInfoValue;
        /**
         * One of only two metrics that carry a text, a value, a unit and a boolean flag together;
         * the other is occupancyRate.
         */
        private String operatingResultsText;//	经营结果
        private String operatingResultsValue;
        private String operatingResultsUnit;
        /**
         * Primitive boolean, so it reads false until set, and an unset flag cannot be told apart
         * from a real false.
         */
        private boolean operatingResultsType;//	是否超标
        /**
         * Only a text and a value, with no unit field, unlike averageMonthlyRent or rentingActual.
         */
        private String holdAverageText;//	持有均值
        private String holdAverageValue;
        private String incomeText;//	收入
        private String incomeValue;
        private String costText;//	成本
        private String costValue;
        private String averageMonthlyRentText;//	平均月租金
        private String averageMonthlyRentValue;
        private String averageMonthlyRentUnit;
        private String rentingActualText;//	实际在租
        private String rentingActualValue;
        private String rentingActualUnit;
        private String returnOnAssetsText;//	资产回报率
        private String returnOnAssetsValue;
        private String occupancyRateText;//	入住率
        private String occupancyRateValue;
        /**
         * Declared Object while every other unit field is a String. Through its setter it accepts
         * any type, so callers need a cast or toString() before using it as text.
         */
        private Object occupancyRateUnit;
        /**
         * Like operatingResultsType, this defaults to false when never set.
         */
        private boolean occupancyRateType;//	是否超标
        private String rentalInOutReduceText;//	租转含值
        /**
         * Value half of the rentalInOutReduce pair; unlike averageMonthlyRent it has no matching
         * unit field.
         */
        private String rentalInOutReduceValue;//	租转含值

        public String getLpName() {
            return lpName;
        }

        public void setLpName(String lpName) {
            this.lpName = lpName;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLpId() {
            return lpId;
        }

        public void setLpId(String lpId) {
            this.lpId = lpId;
        }

        public String getOwnerInfoText() {
            return ownerInfoText;
        }

        public void setOwnerInfoText(String ownerInfoText) {
            this.ownerInfoText = ownerInfoText;
        }

        public String getOwnerInfoValue() {
            return ownerInfoValue;
        }

        public void setOwnerInfoValue(String ownerInfoValue) {
            this.ownerInfoValue = ownerInfoValue;
        }

        public String getOperatingResultsText() {
            return operatingResultsText;
        }

        public void setOperatingResultsText(String operatingResultsText) {
            this.operatingResultsText = operatingResultsText;
        }

        public String getOperatingResultsValue() {
            return operatingResultsValue;
        }

        public void setOperatingResultsValue(String operatingResultsValue) {
            this.operatingResultsValue = operatingResultsValue;
        }

        public String getOperatingResultsUnit() {
            return operatingResultsUnit;
        }

        public void setOperatingResultsUnit(String operatingResultsUnit) {
            this.operatingResultsUnit = operatingResultsUnit;
        }

        public boolean isOperatingResultsType() {
            return operatingResultsType;
        }

        public void setOperatingResultsType(boolean operatingResultsType) {
            this.operatingResultsType = operatingResultsType;
        }

        public String getHoldAverageText() {
            return holdAverageText;
        }

        public void setHoldAverageText(String holdAverageText) {
            this.holdAverageText = holdAverageText;
        }

        public String getHoldAverageValue() {
            return holdAverageValue;
        }

        public void setHoldAverageValue(String holdAverageValue) {
            this.holdAverageValue = holdAverageValue;
        }

        public String getIncomeText() {
            return incomeText;
        }

        public void setIncomeText(String incomeText) {
            this.incomeText = incomeText;
        }

        public String getIncomeValue() {
            return incomeValue;
        }

        public void setIncomeValue(String incomeValue) {
            this.incomeValue = incomeValue;
        }

        public String getCostText() {
            return costText;
        }

        public void setCostText(String costText) {
            this.costText = costText;
        }

        public String getCostValue() {
            return costValue;
        }

        public void setCostValue(String costValue) {
            this.costValue = costValue;
        }

        public String getAverageMonthlyRentText() {
            return averageMonthlyRentText;
        }

        public void setAverageMonthlyRentText(String averageMonthlyRentText) {
            this.averageMonthlyRentText = averageMonthlyRentText;
        }

        public String getAverageMonthlyRentValue() {
            return averageMonthlyRentValue;
        }

        public void setAverageMonthlyRentValue(String averageMonthlyRentValue) {
            this.averageMonthlyRentValue = averageMonthlyRentValue;
        }

        public String getAverageMonthlyRentUnit() {
            return averageMonthlyRentUnit;
        }

        public void setAverageMonthlyRentUnit(String averageMonthlyRentUnit) {
            this.averageMonthlyRentUnit = averageMonthlyRentUnit;
        }

        public String getRentingActualText() {
            return rentingActualText;
        }

        public void setRentingActualText(String rentingActualText) {
            this.rentingActualText = rentingActualText;
        }

        public String getRentingActualValue() {
            return rentingActualValue;
        }

        public void setRentingActualValue(String rentingActualValue) {
            this.rentingActualValue = rentingActualValue;
        }

        public String getRentingActualUnit() {
            return rentingActualUnit;
        }

        public void setRentingActualUnit(String rentingActualUnit) {
            this.rentingActualUnit = rentingActualUnit;
        }

        public String getReturnOnAssetsText() {
            return returnOnAssetsText;
        }

        public void setReturnOnAssetsText(String returnOnAssetsText) {
            this.returnOnAssetsText = returnOnAssetsText;
        }

        public String getReturnOnAssetsValue() {
            return returnOnAssetsValue;
        }

        public void setReturnOnAssetsValue(String returnOnAssetsValue) {
            this.returnOnAssetsValue = returnOnAssetsValue;
        }

        public String getOccupancyRateText() {
            return occupancyRateText;
        }

        public void setOccupancyRateText(String occupancyRateText) {
            this.occupancyRateText = occupancyRateText;
        }

        public String getOccupancyRateValue() {
            return occupancyRateValue;
        }

        public void setOccupancyRateValue(String occupancyRateValue) {
            this.occupancyRateValue = occupancyRateValue;
        }

        /**
         * Returns whatever object was stored, typed as Object. Text-handling code that treats it
         * like getRentingActualUnit must convert it first, and a null stays null.
         */
        public Object getOccupancyRateUnit() {
            return occupancyRateUnit;
        }

        public void setOccupancyRateUnit(Object occupancyRateUnit) {
            this.occupancyRateUnit = occupancyRateUnit;
        }

        public boolean isOccupancyRateType() {
            return occupancyRateType;
        }

        public void setOccupancyRateType(boolean occupancyRateType) {
            this.occupancyRateType = occupancyRateType;
        }

        public String getRentalInOutReduceText() {
            return rentalInOutReduceText;
        }

        public void setRentalInOutReduceText(String rentalInOutReduceText) {
            this.rentalInOutReduceText = rentalInOutReduceText;
        }

        public String getRentalInOutReduceValue() {
            return rentalInOutReduceValue;
        }

        public void setRentalInOutReduceValue(String rentalInOutReduceValue) {
            this.rentalInOutReduceValue = rentalInOutReduceValue;
        }
    }

    /**
     * Returns the stored text unchanged, with no parsing, so a caller wanting a number must
     * convert it and handle null.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Returns the very list held here, so adding or removing rows through it changes this object.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits made through the caller's
     * reference show up here too.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }
}
