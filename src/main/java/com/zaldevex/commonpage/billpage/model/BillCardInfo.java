/*
 * Flat data holder for the button attached to a bill card, grouping display fields (btnStyle,
 * content) with the identifiers, dates and codes that go with it. Every field is set and read
 * through a plain accessor pair with no validation or conversion, so any value, null included, is
 * returned exactly as stored.
 */
package com.zaldevex.commonpage.billpage.model;

public class BillCardInfo {
    /**
     * Int codes such as this one default to 0 when never set, so 0 also stands for an absent
     * value.
     */
    private int btnStyle;
    private String content;
    /**
     * Card type is a free string, not an enum; any value is stored as is and nothing here branches
     * on it.
     */
    private String billCardType;
    private String contractCode;
    private String rentBackId;
    /**
     * Dates are kept as strings, so their format is whatever the supplier sends; no parsing or
     * comparison happens here.
     */
    private String expectDate;
    private String applyDate;
    /**
     * rentbackType and subRentbackType are separate int codes; each reads 0 when unset and neither
     * depends on the other.
     */
    private int rentbackType;
    private int subRentbackType;
    private String propertyExpendsId;
    private String propertyGoodsId;
    /**
     * period and delivery are ints here, while BillPageData.BillTabCard keeps its period as a
     * String, so the two cannot be assigned to each other directly.
     */
    private int period;
    private int delivery;
    private String tenancyReceiptCode;

    public int getBtnStyle() {
        return btnStyle;
    }

    public void setBtnStyle(int btnStyle) {
        this.btnStyle = btnStyle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBillCardType() {
        return billCardType;
    }

    public void setBillCardType(String billCardType) {
        this.billCardType = billCardType;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getRentBackId() {
        return rentBackId;
    }

    public void setRentBackId(String rentBackId) {
        this.rentBackId = rentBackId;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public int getRentbackType() {
        return rentbackType;
    }

    public void setRentbackType(int rentbackType) {
        this.rentbackType = rentbackType;
    }

    public int getSubRentbackType() {
        return subRentbackType;
    }

    public void setSubRentbackType(int subRentbackType) {
        this.subRentbackType = subRentbackType;
    }

    public String getPropertyExpendsId() {
        return propertyExpendsId;
    }

    public void setPropertyExpendsId(String propertyExpendsId) {
        this.propertyExpendsId = propertyExpendsId;
    }

    public String getPropertyGoodsId() {
        return propertyGoodsId;
    }

    public void setPropertyGoodsId(String propertyGoodsId) {
        this.propertyGoodsId = propertyGoodsId;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public String getTenancyReceiptCode() {
        return tenancyReceiptCode;
    }

    public void setTenancyReceiptCode(String tenancyReceiptCode) {
        this.tenancyReceiptCode = tenancyReceiptCode;
    }
}
