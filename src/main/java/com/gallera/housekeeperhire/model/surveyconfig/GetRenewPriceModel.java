/*
 * Carries the inputs for a renewal price lookup as plain fields: renewExploreId, product version,
 * product type, decoration level, style, a list of custom styles, room size, keeper code and two
 * flags. It has no logic, since each accessor reads or writes one field, and the list is stored by
 * reference. Unlike the nested survey types it does not implement Serializable.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import java.util.List;

public class GetRenewPriceModel {
    private String renewExploreId;// 原版家政合同编号（自如合同编号）
    private String productVersionCode;// 服务内容 100版家政：1-全屋清洁，2-定制保洁，3-厨房保洁 110版家政 ：1-全屋居家保洁，2-定制清洗
    private String productType; // 产品品类
    private String decorateType;// 装修程度
    private String productStyle;// 开荒/打扫
    private List<ProductStylesModel> yjProductStyles;// 定制保洁服务内容集合
    private String roomType;// 房屋面积
    private String keeperCode;// 管家 CODE
    private boolean isZhengzu;// 是否整租
    /**
     * Starts false and stays so until setChangeInfo(true) is called; its setter comes before its
     * getter in the class body.
     */
    private boolean isChangeInfo;
    /**
     * Kept as free text; nothing here parses it or orders by it.
     */
    private String quoteOrder;
    public String getRenewExploreId() {
        return renewExploreId;
    }

    public void setRenewExploreId(String renewExploreId) {
        this.renewExploreId = renewExploreId;
    }

    public String getProductVersionCode() {
        return productVersionCode;
    }

    public void setProductVersionCode(String productVersionCode) {
        this.productVersionCode = productVersionCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getDecorateType() {
        return decorateType;
    }

    public void setDecorateType(String decorateType) {
        this.decorateType = decorateType;
    }

    public String getProductStyle() {
        return productStyle;
    }

    public void setProductStyle(String productStyle) {
        this.productStyle = productStyle;
    }

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<ProductStylesModel> getYjProductStyles() {
        return yjProductStyles;
    }

    public void setYjProductStyles(List<ProductStylesModel> yjProductStyles) {
        this.yjProductStyles = yjProductStyles;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getKeeperCode() {
        return keeperCode;
    }

    public void setKeeperCode(String keeperCode) {
        this.keeperCode = keeperCode;
    }

    public boolean isZhengzu() {
        return isZhengzu;
    }

    public void setZhengzu(boolean zhengzu) {
        isZhengzu = zhengzu;
    }

    public void setChangeInfo(boolean changeInfo) {
        isChangeInfo = changeInfo;
    }

    public boolean isChangeInfo() {
        return isChangeInfo;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }
}
