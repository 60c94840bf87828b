/*
 * Holds a nested selection tree for a survey configuration. A product type carries display flags
 * and a list of ProductVersion entries. Each version holds lists of DecorationDegree (each with
 * its own Feature list), Style and LivingRoom entries, plus one DesignerMeasureLayoutInfo with
 * preset values and room counts. Every class here is a plain mutable holder with no logic, so
 * fields stay null, or 0 for ints, until a setter runs. Any consistency between the nested lists
 * and the preset values is left to whoever fills and reads the tree.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import java.util.ArrayList;
import java.util.List;

public class QueryTypeAndVersionModel {
    private String productTypeValue;
    private String productTypeName;
    /**
     * The selection flag is a String rather than a boolean, so this class fixes no allowed values;
     * callers decide which string means selected, and the field is null until set.
     */
    private String isSelected;
    /**
     * triggerPopup is also a String flag with no enforced values, and the class never ties it to
     * messagePopup, so setting one does not change the other.
     */
    private String triggerPopup;
    private String messagePopup;
    /**
     * Declared as the List interface, unlike the ArrayList fields in the nested classes, so any
     * List implementation can be stored here.
     */
    private List<ProductVersion> productVersionList;

    public String getProductTypeValue() {
        return productTypeValue;
    }

    public void setProductTypeValue(String productTypeValue) {
        this.productTypeValue = productTypeValue;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getTriggerPopup() {
        return triggerPopup;
    }

    public void setTriggerPopup(String triggerPopup) {
        this.triggerPopup = triggerPopup;
    }

    public String getMessagePopup() {
        return messagePopup;
    }

    public void setMessagePopup(String messagePopup) {
        this.messagePopup = messagePopup;
    }

    public List<ProductVersion> getProductVersionList() {
        return productVersionList;
    }

    /**
     * Stores the given reference itself, not a copy, so later changes to the caller's list show
     * through getProductVersionList and the other way round; passing null leaves the field null.
     */
    public void setProductVersionList(List<ProductVersion> productVersionList) {
        this.productVersionList = productVersionList;
    }

    /**
     * One version choice under the product type, grouping the decoration degrees, styles, living
     * rooms and preset layout that belong to this version.
     */
    public static class ProductVersion{
        private String productVersionValue;
        private String productVersionName;
        private String isSelected;
        /**
         * standardScale is kept as a String, so no numeric range or unit is checked here.
         */
        private String standardScale;
        /**
         * The list fields in this class are typed as ArrayList, so their setters accept only
         * ArrayList instances and not other List kinds.
         */
        private ArrayList<DecorationDegree> decorationDegreeList;
        /**
         * Despite its singular name this field holds a whole list of Style entries, read and
         * written through getStyle and setStyle.
         */
        private ArrayList<Style> style;
        private ArrayList<LivingRoom> livingRooms;
        /**
         * A single object rather than a list, so each version carries at most one preset layout,
         * and it is null until setDesignerMeasureLayoutInfo is called.
         */
        private DesignerMeasureLayoutInfo designerMeasureLayoutInfo;

        public void setProductVersionValue(String productVersionValue) {
            this.productVersionValue = productVersionValue;
        }

        public void setProductVersionName(String productVersionName) {
            this.productVersionName = productVersionName;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public void setStandardScale(String standardScale) {
            this.standardScale = standardScale;
        }

        public void setDecorationDegreeList(ArrayList<DecorationDegree> decorationDegreeList) {
            this.decorationDegreeList = decorationDegreeList;
        }

        public void setStyle(ArrayList<Style> style) {
            this.style = style;
        }

        public void setLivingRooms(ArrayList<LivingRoom> livingRooms) {
            this.livingRooms = livingRooms;
        }

        public String getProductVersionValue() {
            return productVersionValue;
        }

        public String getProductVersionName() {
            return productVersionName;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public String getStandardScale() {
            return standardScale;
        }

        public ArrayList<DecorationDegree> getDecorationDegreeList() {
            return decorationDegreeList;
        }

        public ArrayList<Style> getStyle() {
            return style;
        }

        public ArrayList<LivingRoom> getLivingRooms() {
            return livingRooms;
        }

        public DesignerMeasureLayoutInfo getDesignerMeasureLayoutInfo() {
            return designerMeasureLayoutInfo;
        }

        public void setDesignerMeasureLayoutInfo(DesignerMeasureLayoutInfo designerMeasureLayoutInfo) {
            this.designerMeasureLayoutInfo = designerMeasureLayoutInfo;
        }
    }

    /**
     * A decoration level within a version, with its own list of Feature options nested beneath it,
     * so features are chosen per decoration level rather than per version.
     */
    public static class DecorationDegree{
        private String decorationDegreeValue;
        private String decorationDegreeName;
        private ArrayList<Feature> featureList;
        private String isSelected;

        /**
         * As a primitive int this reads 0 when never set, so an unset value behaves the same as an
         * explicit 0.
         */
        private int featureHidden;// 0:显示，1：隐藏
        public String getDecorationDegreeValue() {
            return decorationDegreeValue;
        }

        public void setDecorationDegreeValue(String decorationDegreeValue) {
            this.decorationDegreeValue = decorationDegreeValue;
        }

        public String getDecorationDegreeName() {
            return decorationDegreeName;
        }

        public void setDecorationDegreeName(String decorationDegreeName) {
            this.decorationDegreeName = decorationDegreeName;
        }

        public ArrayList<Feature> getFeatureList() {
            return featureList;
        }

        public void setFeatureList(ArrayList<Feature> featureList) {
            this.featureList = featureList;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public int getFeatureHidden() {
            return featureHidden;
        }

        public void setFeatureHidden(int featureHidden) {
            this.featureHidden = featureHidden;
        }
    }

    /**
     * Leaf of the tree under DecorationDegree: a value, a display name and a String selection
     * flag, with no children of its own.
     */
    public static class Feature{
        private String featureValue;
        private String featureName;
        private String isSelected;

        public String getFeatureValue() {
            return featureValue;
        }

        public void setFeatureValue(String featureValue) {
            this.featureValue = featureValue;
        }

        public String getFeatureName() {
            return featureName;
        }

        public void setFeatureName(String featureName) {
            this.featureName = featureName;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * A style option under a ProductVersion, shaped like Feature but held in its own list on the
     * version rather than under a decoration degree.
     */
    public static class Style{
        private String styleValue;
        private String styleName;
        private String isSelected;

        public String getStyleValue() {
            return styleValue;
        }

        public void setStyleValue(String styleValue) {
            this.styleValue = styleValue;
        }

        public String getStyleName() {
            return styleName;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * 默认选择中间值的信息
     */
    public static class DesignerMeasureLayoutInfo{
        private String decorationDegreeValue;   //默认选中的装修程度
        private String featureValue;    //默认选中的特色
        /**
         * Kept as a plain String like the two fields above; nothing in this class checks it
         * against the Style list of the owning version.
         */
        private String styleValue;
        /**
         * layoutId is a String identifier, and nothing here checks it against the room counts
         * below.
         */
        private String layoutId;
        /**
         * The room counts are primitive ints, so an unset count reads 0 and cannot be told apart
         * from a real zero; no bound is enforced, so negative values are stored as given.
         */
        private int bedroomCount;
        private int livingRoomCount;
        private int diningRoomCount;
        private int kitchenCount;
        private int toiletCount;
        /**
         * readOnlyTips is free text stored as given; the class does not link it to any read-only
         * state.
         */
        private String readOnlyTips;

        public String getDecorationDegreeValue() {
            return decorationDegreeValue;
        }

        public void setDecorationDegreeValue(String decorationDegreeValue) {
            this.decorationDegreeValue = decorationDegreeValue;
        }

        public String getFeatureValue() {
            return featureValue;
        }

        public void setFeatureValue(String featureValue) {
            this.featureValue = featureValue;
        }

        public String getStyleValue() {
            return styleValue;
        }

        public void setStyleValue(String styleValue) {
            this.styleValue = styleValue;
        }

        public String getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(String layoutId) {
            this.layoutId = layoutId;
        }

        public int getBedroomCount() {
            return bedroomCount;
        }

        public void setBedroomCount(int bedroomCount) {
            this.bedroomCount = bedroomCount;
        }

        public int getLivingRoomCount() {
            return livingRoomCount;
        }

        public void setLivingRoomCount(int livingRoomCount) {
            this.livingRoomCount = livingRoomCount;
        }

        public int getDiningRoomCount() {
            return diningRoomCount;
        }

        public void setDiningRoomCount(int diningRoomCount) {
            this.diningRoomCount = diningRoomCount;
        }

        public int getKitchenCount() {
            return kitchenCount;
        }

        public void setKitchenCount(int kitchenCount) {
            this.kitchenCount = kitchenCount;
        }

        public int getToiletCount() {
            return toiletCount;
        }

        public void setToiletCount(int toiletCount) {
            this.toiletCount = toiletCount;
        }

        public String getReadOnlyTips() {
            return readOnlyTips;
        }

        public void setReadOnlyTips(String readOnlyTips) {
            this.readOnlyTips = readOnlyTips;
        }

    }
}
