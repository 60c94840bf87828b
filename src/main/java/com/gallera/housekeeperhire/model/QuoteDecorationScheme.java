/*
 * Carries one decoration scheme for a quote: its code and name, rent, total cost, tips, a per-item
 * price breakdown, lists of sign-year and room entries, and a selection flag. Every value is held
 * exactly as set, with prices kept as text. No method computes or cross-checks them, so item
 * prices are never summed into configTotalCost here.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class QuoteDecorationScheme {

    /**
     * Starts false; under JavaBeans naming the isCheck()/setCheck pair exposes a property called
     * check, while the field itself is named isCheck.
     */
    private boolean isCheck = false;
    private String decoSchemeCode;//装修方案编码
    private String decoSchemeName;
    /**
     * Prices stay as String, so null or non-numeric text passes through unchanged and any
     * arithmetic needs parsing by the caller.
     */
    private String rentPrice;//房租
    private List<DecoSchemeItem> decoSchemeItemList;
    /**
     * These lists only store elements of ConfigurationDetailBean's nested types, so null and empty
     * are both possible values.
     */
    private List<ConfigurationDetailBean.SignYearVo> signYearList;
    private List<ConfigurationDetailBean.RoomVo> roomVoList;
    private String configQuoteId;
    private String configTotalCost;//总费用

    private String tips;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public List<ConfigurationDetailBean.RoomVo> getRoomVoList() {
        return roomVoList;
    }

    public void setRoomVoList(List<ConfigurationDetailBean.RoomVo> roomVoList) {
        this.roomVoList = roomVoList;
    }

    public String getDecoSchemeCode() {
        return decoSchemeCode;
    }

    public void setDecoSchemeCode(String decoSchemeCode) {
        this.decoSchemeCode = decoSchemeCode;
    }

    public String getDecoSchemeName() {
        return decoSchemeName;
    }

    public void setDecoSchemeName(String decoSchemeName) {
        this.decoSchemeName = decoSchemeName;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getConfigQuoteId() {
        return configQuoteId;
    }

    public void setConfigQuoteId(String configQuoteId) {
        this.configQuoteId = configQuoteId;
    }

    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }

    public List<ConfigurationDetailBean.SignYearVo> getSignYearList() {
        return signYearList;
    }

    public void setSignYearList(List<ConfigurationDetailBean.SignYearVo> signYearList) {
        this.signYearList = signYearList;
    }

    public List<DecoSchemeItem> getDecoSchemeItemList() {
        return decoSchemeItemList;
    }

    public void setDecoSchemeItemList(List<DecoSchemeItem> decoSchemeItemList) {
        this.decoSchemeItemList = decoSchemeItemList;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Static nested type, so items can be created without an outer scheme; each pairs a name with
     * its own total price as text.
     */
    public static class DecoSchemeItem {
        private String itemName;//装修项名称
        private String itemTotalPrice;//总价

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemTotalPrice() {
            return itemTotalPrice;
        }

        public void setItemTotalPrice(String itemTotalPrice) {
            this.itemTotalPrice = itemTotalPrice;
        }
    }
}
