/*
 * Models a nested option tree for choosing a product configuration. The top level holds before and
 * after room counts, plan and layout ids, two tip texts and a list of ProductTypeVersion entries;
 * each entry lists ProductVersion items, which in turn list DecorationDegree options (each with
 * Feature options), ProductStyle options and LivingRoom options (each with AfterRoom options).
 * Most levels carry a String isSelected field, and YES and NO hold "1" and "0". All classes are
 * plain holders with no logic, so which entries are selected is decided by whoever fills or reads
 * the tree.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import java.util.ArrayList;
import java.util.List;

public class CollocationTypeAndVersionDataRenewResponse {

    /**
     * These are Strings, so a check must use equals, not ==, which compares object identity; for
     * example, YES.equals(style.getIsSelected()) returns false for a null flag instead of
     * throwing.
     */
    public static final String YES = "1";
    public static final String NO = "0";

    //配置方案id
    private String configPlanId;
    //改后卧室数
    private int afterBedroomCount;
    //改前卧室数
    private int beforeBedroomCount;

    //改后客厅数
    private String afterLivingRoomCount;

    // 改前 客厅、餐厅、厨房、卫生间数
    private int beforeLivingRoomCount;
    /**
     * Primitive ints default to 0, so a count missing from the data cannot be told apart from a
     * real zero; CollocationTypeAndVersionDataZoResponse uses Integer for the same counts, where a
     * missing value is null.
     */
    private int beforeDiningRoomCount;
    private int beforeKitchenCount;
    private int beforeToiletCount;

    //改造前户型code
    private String beforeHouseTypeCode;
    //改户型id
    private String changeHouseTypeId;
    private String tips;
    /**
     * 改前产品版本
     */
    private String beforeProductVersion;

    /**
     * Independent of tips; nothing in this class chooses between the two texts.
     */
    private String noRenewTips;

    private List<String> livingRoomNumList;

    /**
     * Root of the option tree; it is null until setTrusteeshipList runs, so readers must check
     * before iterating.
     */
    private List<ProductTypeVersion> trusteeshipList;

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public int getAfterBedroomCount() {
        return afterBedroomCount;
    }

    public void setAfterBedroomCount(int afterBedroomCount) {
        this.afterBedroomCount = afterBedroomCount;
    }

    public int getBeforeBedroomCount() {
        return beforeBedroomCount;
    }

    public void setBeforeBedroomCount(int beforeBedroomCount) {
        this.beforeBedroomCount = beforeBedroomCount;
    }

    public int getBeforeLivingRoomCount() {
        return beforeLivingRoomCount;
    }

    public void setBeforeLivingRoomCount(int beforeLivingRoomCount) {
        this.beforeLivingRoomCount = beforeLivingRoomCount;
    }

    public int getBeforeDiningRoomCount() {
        return beforeDiningRoomCount;
    }

    public void setBeforeDiningRoomCount(int beforeDiningRoomCount) {
        this.beforeDiningRoomCount = beforeDiningRoomCount;
    }

    public int getBeforeKitchenCount() {
        return beforeKitchenCount;
    }

    public void setBeforeKitchenCount(int beforeKitchenCount) {
        this.beforeKitchenCount = beforeKitchenCount;
    }

    public int getBeforeToiletCount() {
        return beforeToiletCount;
    }

    public void setBeforeToiletCount(int beforeToiletCount) {
        this.beforeToiletCount = beforeToiletCount;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this response.
     */
    public List<ProductTypeVersion> getTrusteeshipList() {
        return trusteeshipList;
    }

    public void setTrusteeshipList(List<ProductTypeVersion> trusteeshipList) {
        this.trusteeshipList = trusteeshipList;
    }

    public String getAfterLivingRoomCount() {
        return afterLivingRoomCount;
    }

    /**
     * The after living-room count is a String while the before counts are ints, and
     * livingRoomNumList also holds Strings, so matching a count against the list needs equals on
     * text or a parse.
     */
    public void setAfterLivingRoomCount(String afterLivingRoomCount) {
        this.afterLivingRoomCount = afterLivingRoomCount;
    }

    public List<String> getLivingRoomNumList() {
        return livingRoomNumList;
    }

    public void setLivingRoomNumList(List<String> livingRoomNumList) {
        this.livingRoomNumList = livingRoomNumList;
    }

    public String getNoRenewTips() {
        return noRenewTips;
    }

    public void setNoRenewTips(String noRenewTips) {
        this.noRenewTips = noRenewTips;
    }

    public String getBeforeHouseTypeCode() {
        return beforeHouseTypeCode;
    }

    public void setBeforeHouseTypeCode(String beforeHouseTypeCode) {
        this.beforeHouseTypeCode = beforeHouseTypeCode;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getChangeHouseTypeId() {
        return changeHouseTypeId;
    }

    public void setChangeHouseTypeId(String changeHouseTypeId) {
        this.changeHouseTypeId = changeHouseTypeId;
    }

    public String getBeforeProductVersion() {
        return beforeProductVersion;
    }

    public void setBeforeProductVersion(String beforeProductVersion) {
        this.beforeProductVersion = beforeProductVersion;
    }

    /**
     * One option at the top of the tree: a type code, its display name, a String isSelected flag
     * and the ProductVersion list offered under it.
     */
    public static class ProductTypeVersion{
        /**
         * 托管类型
         */
        public static final int TYPE_SX = 1;
        public static final int TYPE_ZY = 2;
        public static final int TYPE_ZZ = 3;
        public static final int TYPE_HZ = 4;
        public static final int TYPE_ZD = 5;
        /**
         * 托管类型
         */
        private int trusteeshipType;
        private String trusteeshipTypeName;
        private List<ProductVersion> products;
        private String isSelected;

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public String getTrusteeshipTypeName() {
            return trusteeshipTypeName;
        }

        public void setTrusteeshipTypeName(String trusteeshipTypeName) {
            this.trusteeshipTypeName = trusteeshipTypeName;
        }

        public int getTrusteeshipType() {
            return trusteeshipType;
        }

        /**
         * The TYPE_ constants span 1 to 5, but any int is accepted here; an unset value reads 0,
         * matching none of them, and nothing ties the code to trusteeshipTypeName.
         */
        public void setTrusteeshipType(int trusteeshipType) {
            this.trusteeshipType = trusteeshipType;
        }

        public List<ProductVersion> getProducts() {
            return products;
        }

        public void setProducts(List<ProductVersion> products) {
            this.products = products;
        }
    }

    /**
     * One product version under a ProductTypeVersion, carrying the decoration, style and
     * living-room option lists that a caller walks next.
     */
    public static class ProductVersion{
        /**
         * 产品硬装一件、纯装1
         */
        public static final int YJ = 10001;
        /**
         * The int codes 10001 to 10004 equal the productType numbers listed in AfterRoomTypeModel
         * and CheckHouseTypeModel, which keep productType as a String; compare by converting, for
         * example String.valueOf(ZZ2) gives "10003".
         */
        public static final int ZZ = 10002;

        public static final int ZZ2 = 10003;


        public static final int HZ = 10004;

        /**
         * Lies outside the 10001 to 10004 run, so a range check over those four codes would not
         * include it.
         */
        public static final int TF = 1034;

        private String versionId;
        private String versionName;
        private String isSelected;
        private int lineType;
        private String lineName;
        /**
         * Features are grouped under each decoration degree rather than held on the version, so
         * reading them means walking one level deeper.
         */
        private List<DecorationDegree> decoration;
        private List<ProductStyle> styles;
        /**
         * Inside this class LivingRoom resolves to the nested class declared below, not the
         * package-level LivingRoom used by AfterRoomTypeModel and CheckHouseTypeModel, so lists
         * cannot be passed between them without mapping each element.
         */
        private List<LivingRoom> livingRooms;

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public List<ProductStyle> getStyles() {
            return styles;
        }

        public void setStyles(List<ProductStyle> styles) {
            this.styles = styles;
        }

        public List<LivingRoom> getLivingRooms() {
            return livingRooms;
        }

        public void setLivingRooms(List<LivingRoom> livingRooms) {
            this.livingRooms = livingRooms;
        }

        public List<DecorationDegree> getDecoration() {
            return decoration;
        }

        public void setDecoration(List<DecorationDegree> decoration) {
            this.decoration = decoration;
        }

        public int getLineType() {
            return lineType;
        }

        public void setLineType(int lineType) {
            this.lineType = lineType;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }
    }

    /**
     * Pairs a type string with a display name and a String isSelected flag; it has no nested
     * options.
     */
    public static class ProductStyle{
        private String type;
        private String name;
        private String isSelected;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * Keys a list of AfterRoom options by an int beforeRoomNum, which reads 0 when unset.
     */
    public static class LivingRoom {

        private int beforeRoomNum;


        private ArrayList<AfterRoom> afterRooms;

        public int getBeforeRoomNum() {
            return beforeRoomNum;
        }

        public void setBeforeRoomNum(int beforeRoomNum) {
            this.beforeRoomNum = beforeRoomNum;
        }

        /**
         * Returns the stored list itself; it is null until setAfterRooms runs.
         */
        public ArrayList<AfterRoom> getAfterRooms() {
            return afterRooms;
        }

        public void setAfterRooms(ArrayList<AfterRoom> afterRooms) {
            this.afterRooms = afterRooms;
        }
    }

    /**
     * One option with an int afterRoomNum, a tagName label and a String isSelected flag;
     * afterRoomNum reads 0 when unset.
     */
    public static class AfterRoom {
        private String isSelected;
        private int afterRoomNum;
        private String tagName;

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public int getAfterRoomNum() {
            return afterRoomNum;
        }

        public void setAfterRoomNum(int afterRoomNum) {
            this.afterRoomNum = afterRoomNum;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * Has the same type, name and isSelected fields as ProductStyle, plus a Feature list, so it
     * branches one level further.
     */
    public static class DecorationDegree {
        private String type;
        private String name;
        private String isSelected;

        private ArrayList<Feature> features;

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<Feature> getFeatures() {
            return features;
        }

        public void setFeatures(ArrayList<Feature> features) {
            this.features = features;
        }
    }

    /**
     * Leaf of the decoration branch: a feature value and name plus an isSelected flag, with
     * nothing below it.
     */
    public static class Feature{
        //特色值
        private String featureValue;
        //特色名称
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
     * Pairs a style code with its display text as two plain Strings.
     */
    public static class WholeRent{
        //风格
        private String styleCode;
        //风格中文
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getStyleCode() {
            return styleCode;
        }

        public void setStyleCode(String styleCode) {
            this.styleCode = styleCode;
        }
    }

}
