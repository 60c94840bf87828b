/*
 * Holds a house-level result set: an int total, a list of Data rows of house fields, and a list of
 * Summary name/value pairs. Both nested classes are inner (non-static), so each instance is tied
 * to an enclosing ManagerHouseAchDetail and must be built as outer.new Data() or outer.new
 * Summary(). Every method is a plain accessor with no checks and no copying. Lists are stored and
 * returned by reference, strings stay null and ints stay 0 until set.
 */
package com.norrilio.model;

import java.util.List;

public class ManagerHouseAchDetail {
    /**
     * An int here, unlike the String total in ManagerBuildAchDetail. It therefore reads 0 both
     * when never set and when the count really is zero, and it is not derived from data.size().
     */
    private int total;
    private List<Data> data;
    /**
     * Independent of data: nothing links summary entries to rows, and either list may be null
     * while the other is set.
     */
    private List<Summary> summary;

    /**
     * There is no lookup by name, so finding one entry means scanning the list, and duplicate
     * names are not prevented.
     */
    public class Summary {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Rent price is the only figure split into Text, Value and Unit. The other money fields, such
     * as rentIncome, standardCost and operatingResults, are single strings.
     */
    public class Data {
        private String rentStatusName;//	出租状态
        private String houseCode;//	房源编码
        private String houseName;//	房源名称
        private String zoInfo;//	房源缩略信息（发布日期/刷新时间）
        private String rentPriceText;//	租金
        private String rentPriceValue;
        private String rentPriceUnit;
        private String zoText;//	运营策略
        private String operatingText;//	运营产品
        private String vacantText;//	租售空置
        /**
         * A String next to vacantText, so a day count like "30" must be parsed before any
         * arithmetic, and it may be null.
         */
        private String vacantDays;
        private String contractCode;//	合同编码
        private String organizationManager;//	组织/管家
        private String serviceZo;//	服务ZO
        /**
         * Primitive int, so a row that never had it set reads 0, which cannot be told apart from a
         * real 0.
         */
        private int invId;
        private String buildingName;//	楼栋单元室
        private String productVersion;//	服务产品
        private String rentIncome;//	租金收入
        private String standardCost;//	标准成本
        private String operatingResults;//	经营结果

        public String getRentPriceText() {
            return rentPriceText;
        }

        public void setRentPriceText(String rentPriceText) {
            this.rentPriceText = rentPriceText;
        }

        public String getRentPriceValue() {
            return rentPriceValue;
        }

        public void setRentPriceValue(String rentPriceValue) {
            this.rentPriceValue = rentPriceValue;
        }

        public String getRentPriceUnit() {
            return rentPriceUnit;
        }

        public void setRentPriceUnit(String rentPriceUnit) {
            this.rentPriceUnit = rentPriceUnit;
        }

        public int getInvId() {
            return invId;
        }

        public void setInvId(int invId) {
            this.invId = invId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public String getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(String houseCode) {
            this.houseCode = houseCode;
        }

        public String getOrganizationManager() {
            return organizationManager;
        }

        public void setOrganizationManager(String organizationManager) {
            this.organizationManager = organizationManager;
        }

        public String getServiceZo() {
            return serviceZo;
        }

        public void setServiceZo(String serviceZo) {
            this.serviceZo = serviceZo;
        }

        public String getRentIncome() {
            return rentIncome;
        }

        public void setRentIncome(String rentIncome) {
            this.rentIncome = rentIncome;
        }

        public String getStandardCost() {
            return standardCost;
        }

        public void setStandardCost(String standardCost) {
            this.standardCost = standardCost;
        }

        public String getOperatingResults() {
            return operatingResults;
        }

        public void setOperatingResults(String operatingResults) {
            this.operatingResults = operatingResults;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getProductVersion() {
            return productVersion;
        }

        public void setProductVersion(String productVersion) {
            this.productVersion = productVersion;
        }

        public String getZoInfo() {
            return zoInfo;
        }

        public void setZoInfo(String zoInfo) {
            this.zoInfo = zoInfo;
        }

        public String getZoText() {
            return zoText;
        }

        public void setZoText(String zoText) {
            this.zoText = zoText;
        }

        public String getOperatingText() {
            return operatingText;
        }

        public void setOperatingText(String operatingText) {
            this.operatingText = operatingText;
        }

        public String getVacantText() {
            return vacantText;
        }

        public void setVacantText(String vacantText) {
            this.vacantText = vacantText;
        }

        public String getVacantDays() {
            return vacantDays;
        }

        public void setVacantDays(String vacantDays) {
            this.vacantDays = vacantDays;
        }

        public String getRentStatusName() {
            return rentStatusName;
        }

        public void setRentStatusName(String rentStatusName) {
            this.rentStatusName = rentStatusName;
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list or null. Changes made through the returned list change this object.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Summary> getSummary() {
        return summary;
    }

    /**
     * Keeps the given list reference without copying; passing null clears the summary.
     */
    public void setSummary(List<Summary> summary) {
        this.summary = summary;
    }
}
