/*
 * Bundles a quotation view: a size count, the latest quotation, survey completion data in
 * NoQuotation, a QuoteFunction with plan flag, design button, picture link, measuring-tool text
 * and asset-plan titles, and a button list. Each class here implements Serializable and holds
 * plain fields behind getters and setters, so values arrive as set and nothing is computed.
 * Several nested types come from other classes, so their shape and serializability are set there.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization also writes latestQuotation, buttonList and each nested object, so when those
 * are set SurveyOfferListItemModel, BusOppButtonModel and BusoppDetailSurveyInfo.AiDesignButton
 * must be Serializable too, or writeObject throws NotSerializableException.
 */
public class QuotationInfoMode implements Serializable {

    /**
     * size is stored as given and is not tied to buttonList or any list here.
     */
    private int size;
    //        latestQuotationVo	(可选)	object
    private SurveyOfferListItemModel latestQuotation;

    //        surveyComRateVo	noQuotationVo
    private NoQuotation surveyComRate;

    //        quoteFunctionVo	function
    private QuoteFunction quoteFunction;

    public QuoteFunction getQuoteFunction() {
        return quoteFunction;
    }

    public void setQuoteFunction(QuoteFunction quoteFunction) {
        this.quoteFunction = quoteFunction;
    }

    public NoQuotation getSurveyComRate() {
        return surveyComRate;
    }

    public void setSurveyComRate(NoQuotation surveyComRate) {
        this.surveyComRate = surveyComRate;
    }

    /**
     * Check for null before reading its fields.
     */
    public SurveyOfferListItemModel getLatestQuotation() {
        return latestQuotation;
    }

    public void setLatestQuotation(SurveyOfferListItemModel latestQuotation) {
        this.latestQuotation = latestQuotation;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Typed as ArrayList, not List, so the setter needs an ArrayList; the getter hands back the
     * stored list itself.
     */
    private ArrayList<BusOppButtonModel> buttonList;

    public ArrayList<BusOppButtonModel> getButtonList() {
        return buttonList;
    }

    public void setButtonList(ArrayList<BusOppButtonModel> buttonList) {
        this.buttonList = buttonList;
    }

    /**
     * The type behind surveyComRate: the outer getSurveyComRate returns this object, while its own
     * getSurveyComRate returns a String.
     */
    public static class NoQuotation implements Serializable{
        private int beforeBedroomCount;
        private String villageId;
        private String houseCode;
        private String surveyComRate;
        private String configComRate;
        private String surveyRecordCode;
        private String configPlanId;
        /**
         * fillNum, haveFieldCount, totalNum and needFieldCount are independent ints that read 0
         * when absent; no rule here links them.
         */
        private int fillNum;
        private int haveFieldCount;
        private int totalNum;
        private int needFieldCount;
        private String beforeHouseTypeCode;
        /**
         * Stored apart from beforeBedroomCount; neither is derived from the other.
         */
        private int bedroomNum;

        public int getBeforeBedroomCount(){
            return beforeBedroomCount;
        }

        public void setBeforeBedroomCount(int beforeBedroomCount){
            this.beforeBedroomCount = beforeBedroomCount;
        }

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getHouseCode(){
            return houseCode;
        }

        public void setHouseCode(String houseCode){
            this.houseCode = houseCode;
        }
        public String getSurveyComRate() {
            return surveyComRate;
        }

        public void setSurveyComRate(String surveyComRate) {
            this.surveyComRate = surveyComRate;
        }

        public String getConfigComRate() {
            return configComRate;
        }

        public void setConfigComRate(String configComRate) {
            this.configComRate = configComRate;
        }

        public String getSurveyRecordCode() {
            return surveyRecordCode;
        }

        public void setSurveyRecordCode(String surveyRecordCode) {
            this.surveyRecordCode = surveyRecordCode;
        }

        public String getConfigPlanId() {
            return configPlanId;
        }

        public void setConfigPlanId(String configPlanId) {
            this.configPlanId = configPlanId;
        }

        public int getFillNum() {
            return fillNum;
        }

        public void setFillNum(int fillNum) {
            this.fillNum = fillNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getNeedFieldCount() {
            return needFieldCount;
        }

        public void setNeedFieldCount(int needFieldCount) {
            this.needFieldCount = needFieldCount;
        }

        public int getHaveFieldCount() {
            return haveFieldCount;
        }

        public void setHaveFieldCount(int haveFieldCount) {
            this.haveFieldCount = haveFieldCount;
        }

        public String getBeforeHouseTypeCode() {
            return beforeHouseTypeCode;
        }

        public void setBeforeHouseTypeCode(String beforeHouseTypeCode) {
            this.beforeHouseTypeCode = beforeHouseTypeCode;
        }

        public int getBedroomNum() {
            return bedroomNum;
        }

        public void setBedroomNum(int bedroomNum) {
            this.bedroomNum = bedroomNum;
        }
    }

    /**
     * Groups function entries; any nested object may be null when absent, so check each before
     * use.
     */
    public static class QuoteFunction implements Serializable{
        private int makePlanFlag;
        private AiDesignScheme aiDesignScheme;
        /**
         * Holds a link target as text; nothing here checks its form.
         */
        private String lightPictureJumpUrl;
        /**
         * A String rather than a boolean, so a caller checks its text, not a true or false value.
         */
        private String displayedMeasuringTool;
        private AssetPlanInfo assetPlanInfo;

        public String getDisplayedMeasuringTool() {
            return displayedMeasuringTool;
        }

        public void setDisplayedMeasuringTool(String displayedMeasuringTool) {
            this.displayedMeasuringTool = displayedMeasuringTool;
        }

        public String getLightPictureJumpUrl() {
            return lightPictureJumpUrl;
        }

        public void setLightPictureJumpUrl(String lightPictureJumpUrl) {
            this.lightPictureJumpUrl = lightPictureJumpUrl;
        }

        public AiDesignScheme getAiDesignScheme() {
            return aiDesignScheme;
        }

        public void setAiDesignScheme(AiDesignScheme aiDesignScheme) {
            this.aiDesignScheme = aiDesignScheme;
        }

        /**
         * Reads 0 when the key was absent.
         */
        public int getMakePlanFlag(){
            return makePlanFlag;
        }

        public void setMakePlanFlag(int makePlanFlag){
            this.makePlanFlag = makePlanFlag;
        }

        public AssetPlanInfo getAssetPlanInfo() {
            return assetPlanInfo;
        }

        public void setAssetPlanInfo(AssetPlanInfo assetPlanInfo) {
            this.assetPlanInfo = assetPlanInfo;
        }

        /**
         * Two texts, mainTitle and subtitle, both null when absent.
         */
        public static class AssetPlanInfo implements Serializable {
            private String mainTitle;
            private String subtitle;

            public String getMainTitle() {
                return mainTitle;
            }

            public void setMainTitle(String mainTitle) {
                this.mainTitle = mainTitle;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }
        }
        /**
         * Wraps one button whose type comes from BusoppDetailSurveyInfo, so that class must also
         * be Serializable for this object to serialize with a button set.
         */
        public static class AiDesignScheme implements Serializable {
            private BusoppDetailSurveyInfo.AiDesignButton button;

            public BusoppDetailSurveyInfo.AiDesignButton getButton() {
                return button;
            }

            public void setButton(BusoppDetailSurveyInfo.AiDesignButton button) {
                this.button = button;
            }
        }
    }
}
