/*
 * Mutable data holder for one recommended entry, whose type string picks which of two payloads
 * applies, house or village, with shared display fields in common. isHouse and isVillage compare
 * type with the two constants via null-safe TextUtils.equals, so a null or unknown type makes both
 * false. The nested style classes share text, color and bgcolor through StyleText, with StylePrice
 * adding a unit text and StyleVillageRentDesc a rent count. Nothing here checks that the payload
 * matching the type is present, or that the other one is absent.
 */
package com.calbero.model;

import android.text.TextUtils;

import java.util.List;

/**
 * 直播间主播推荐
 */
public class LivePointItem {

    /**
     * These literals are what isHouse and isVillage match exactly and case-sensitively; a type of
     * "House" satisfies neither.
     */
    public static final String TYPE_HOUSE = "house";
    public static final String TYPE_VILLAGE = "village";

    /**
     * type : house 进行渲染
     * common : common
     * village : village
     * house : house
     */
    private String type;
    /**
     * common is used for either type, while which of village or house applies follows type; the
     * getters return null for any payload never set.
     */
    private CommonBean common;
    private VillageBean village;
    private HouseBean house;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CommonBean getCommon() {
        return common;
    }

    public void setCommon(CommonBean common) {
        this.common = common;
    }

    public VillageBean getVillage() {
        return village;
    }

    public void setVillage(VillageBean village) {
        this.village = village;
    }

    public HouseBean getHouse() {
        return house;
    }

    public void setHouse(HouseBean house) {
        this.house = house;
    }

    /**
     * TextUtils.equals is null-safe, so a null type returns false here instead of throwing.
     */
    public boolean isHouse() {
        return TextUtils.equals(type, TYPE_HOUSE);
    }

    public boolean isVillage() {
        return TextUtils.equals(type, TYPE_VILLAGE);
    }

    /**
     * Display fields common to both entry types; labels is a list of StyleText, so each label
     * carries its own text, color and bgcolor.
     */
    public static class CommonBean {
        /**
         * choicenessLabel : string ,直播间内为"直播精选价",预告期为"5月11日最低价"
         * headImage : string
         * title : string
         * houseAddressDesc : string
         * labels : labels
         */

        private String choicenessLabel;
        private String headImage;
        private String title;
        private String houseAddressDesc;
        private List<StyleText> labels;

        public String getChoicenessLabel() {
            return choicenessLabel;
        }

        public void setChoicenessLabel(String choicenessLabel) {
            this.choicenessLabel = choicenessLabel;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHouseAddressDesc() {
            return houseAddressDesc;
        }

        public void setHouseAddressDesc(String houseAddressDesc) {
            this.houseAddressDesc = houseAddressDesc;
        }

        public List<StyleText> getLabels() {
            return labels;
        }

        public void setLabels(List<StyleText> labels) {
            this.labels = labels;
        }

    }

    public static class VillageBean {
        /**
         * 推荐公寓信息
         */
        private long villageId;
        /**
         * A StyleVillageRentDesc, so it carries styled text plus an int rent count that reads 0
         * when absent.
         */
        private StyleVillageRentDesc rentDesc;

        public long getVillageId() {
            return villageId;
        }

        public void setVillageId(long villageId) {
            this.villageId = villageId;
        }

        public StyleVillageRentDesc getRentDesc() {
            return rentDesc;
        }

        public void setRentDesc(StyleVillageRentDesc rentDesc) {
            this.rentDesc = rentDesc;
        }

    }


    /**
     * invNo is an int here, while HouseInfoBean holds it as a String, so values from the two
     * classes cannot be compared without conversion.
     */
    public static class HouseBean {

        /**
         * invNo : int
         * houseSourceCode : string
         * housePropertyDesc : string
         * originPriceDesc : originPriceDesc
         * currentPriceDesc : {"text":"月租金"}
         */

        private int invNo;
        private String houseSourceCode;
        private String housePropertyDesc;
        /**
         * Both prices are StylePrice, so each has text, color, bgcolor and a unit text; priceTip
         * is a plain StyleText without a unit.
         */
        private StylePrice originPriceDesc;
        private StylePrice currentPriceDesc;
        private StyleText priceTip;

        public int getInvNo() {
            return invNo;
        }

        public void setInvNo(int invNo) {
            this.invNo = invNo;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public String getHousePropertyDesc() {
            return housePropertyDesc;
        }

        public void setHousePropertyDesc(String housePropertyDesc) {
            this.housePropertyDesc = housePropertyDesc;
        }

        public StylePrice getOriginPriceDesc() {
            return originPriceDesc;
        }

        public void setOriginPriceDesc(StylePrice originPriceDesc) {
            this.originPriceDesc = originPriceDesc;
        }

        public StylePrice getCurrentPriceDesc() {
            return currentPriceDesc;
        }

        public void setCurrentPriceDesc(StylePrice currentPriceDesc) {
            this.currentPriceDesc = currentPriceDesc;
        }

        public StyleText getPriceTip() {
            return priceTip;
        }

        public void setPriceTip(StyleText priceTip) {
            this.priceTip = priceTip;
        }

    }

    // common.labels; house.priceTip
    public static class StyleText {
        /**
         * text : string
         * color : string,设置文字颜色
         * bgcolor : string,设置标签颜色
         */

        private String text;
        /**
         * Both colors are stored as raw strings; this class does not parse or validate them.
         */
        private String color;
        private String bgcolor;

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

        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }
    }

    // village.rentDesc
    public static class StyleVillageRentDesc extends StyleText {
        /**
         * Primitive, so an unset count reads as 0.
         */
        private int rentNum;

        public int getRentNum() {
            return rentNum;
        }

        public void setRentNum(int rentNum) {
            this.rentNum = rentNum;
        }
    }

    // house.originPriceDesc; house.currentPriceDesc
    public static class StylePrice extends StyleText {
        /**
         * Adds only the unit text; the price text itself lives in the inherited text field.
         */
        private String unitText;

        public String getUnitText() {
            return unitText;
        }

        public void setUnitText(String unitText) {
            this.unitText = unitText;
        }
    }

}
