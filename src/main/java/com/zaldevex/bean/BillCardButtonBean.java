/*
 * Describes one button on a bill card: its style and label, the voucher-upload type used for an
 * option dialog, and the identifiers and dates a tap acts on, such as the contract, the rent-back
 * id and types, the expense and goods ids, the cleaning count and the delivery flag. Every field
 * is private, with a getter and setter that read or write it unchanged and validate nothing, so
 * null strings and any int value are kept as given.
 */
package com.zaldevex.bean;

public class BillCardButtonBean {
    /**
     * An unset style reads as 0, which is neither of the two listed styles.
     */
    private int btnStyle;//1-白色 2-粉色
    private String content;//按钮名称
    private String billCardType;//带凭证上传类型，用于选项弹窗
    private String contractCode;//所属房源编码
    /**
     * The rent-back id, types, dates and contract code match the fields of
     * CancelFourthStep.Router.Parameter, apart from the casing of rentBackId.
     */
    private String rentBackId;//业主提单主键id
    private String expectDate;//期望退租日期
    private String applyDate;//申请退租日期
    private int rentbackType;//退租类型
    private int subRentbackType;//子退租类型
    private String propertyExpendsId;//财务账单ID
    private String propertyGoodsId;//易耗品ID
    private int period;//清洁次数
    /**
     * delivery is an int flag rather than a boolean, and it reads 0 when never set.
     */
    private int delivery;//是否已送出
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
}
