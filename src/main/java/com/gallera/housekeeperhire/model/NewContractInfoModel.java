/*
 * Holds one hire contract record: business-opportunity number, contract and house codes, product
 * and version ids with their names, agency start and end dates, sign date, monthly rent, city,
 * address, area, deletion flag and timestamps. Fields are plain values with accessors and no
 * validation. toString prints every field except houseArea, so logged output does not show the
 * area.
 */
package com.gallera.housekeeperhire.model;

public class NewContractInfoModel {

    private String busOppNum; // 商机号
    /**
     * Paired with zaldevexVersionName. The id and the name are set separately and nothing keeps
     * them in agreement, and the same holds for productId and productName.
     */
    private int zaldevexVersionId;
    private int productId;
    /**
     * Agency start and end dates are strings kept in the source format; no parsing or ordering
     * check is done here.
     */
    private String agentEndDate;//托管到期
    private String cityCode;
    private String agentStartDate;//托管开始
    /**
     * Separate from houseCode below. The two house identifiers are stored independently, and
     * neither is derived from the other.
     */
    private String houseSourceCode;//房源号
    private String signDate;
    /**
     * Rent is an int, so it can hold only whole units; any fractional part in the source value has
     * no place here.
     */
    private int monthlyRent;

    private String zaldevexVersionName;
    private String productName;
    private String hireContractCode;//合同号
    private String createTime;

    private String lastModifyTime;

    private String houseCode;//房源编号
    /**
     * Primary key as an int, defaulting to 0 when the source leaves it out.
     */
    private int id;
    /**
     * Kept as a string. In toString it is printed without the single quotes used for the other
     * string fields.
     */
    private String resblockId;
    /**
     * Deletion state is an int code, with 0 as the default when absent.
     */
    private int isDel;  // 是否删除
    private String houseAddress;
    /**
     * Area is a string, so any numeric use needs parsing by the caller. It is the one field left
     * out of toString.
     */
    private String houseArea;//面积

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public int getZaldevexVersionId() {
        return zaldevexVersionId;
    }

    public void setZaldevexVersionId(int zaldevexVersionId) {
        this.zaldevexVersionId = zaldevexVersionId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getAgentEndDate() {
        return agentEndDate;
    }

    public void setAgentEndDate(String agentEndDate) {
        this.agentEndDate = agentEndDate;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAgentStartDate() {
        return agentStartDate;
    }

    public void setAgentStartDate(String agentStartDate) {
        this.agentStartDate = agentStartDate;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public int getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(int monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public String getZaldevexVersionName() {
        return zaldevexVersionName;
    }

    public void setZaldevexVersionName(String zaldevexVersionName) {
        this.zaldevexVersionName = zaldevexVersionName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    @Override
    public String toString() {
        // Lists nineteen of the twenty fields in declaration order, leaving out houseArea. Quoted
        // string fields show a null value as 'null'.
        return "NewContractInfoModel{" +
                "busOppNum='" + busOppNum + '\'' +
                ", zaldevexVersionId=" + zaldevexVersionId +
                ", productId=" + productId +
                ", agentEndDate='" + agentEndDate + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", agentStartDate='" + agentStartDate + '\'' +
                ", houseSourceCode='" + houseSourceCode + '\'' +
                ", signDate='" + signDate + '\'' +
                ", monthlyRent=" + monthlyRent +
                ", zaldevexVersionName='" + zaldevexVersionName + '\'' +
                ", productName='" + productName + '\'' +
                ", hireContractCode='" + hireContractCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", lastModifyTime='" + lastModifyTime + '\'' +
                ", houseCode='" + houseCode + '\'' +
                ", id=" + id +
                ", resblockId=" + resblockId +
                ", isDel=" + isDel +
                ", houseAddress='" + houseAddress + '\'' +
                '}';
    }
}
