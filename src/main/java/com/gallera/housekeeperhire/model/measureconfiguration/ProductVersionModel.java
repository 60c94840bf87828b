/*
 * Describes a house's layout before and after, together with product types and versions, as a tree
 * of static nested classes that all implement Serializable. The top level holds the before-state
 * and a list of product types. Each type holds a list of versions, and each version holds its
 * after-state room counts plus lists of styles, decoration degrees, living-room entries and
 * sub-decorations. Every accessor returns or stores the field itself, so lists are shared with
 * callers rather than copied. Each field type in the tree is a String, an int, an ArrayList or
 * another class here, so Java serialization walks the whole structure.
 */
package com.gallera.housekeeperhire.model.measureconfiguration;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductVersionModel implements Serializable {

    private BeforeHouseInfo beforeHouseInfo;
    /**
     * The list is stored and returned as the same instance, so adding an entry through the getter
     * changes this model. It is null until set, not empty.
     */
    private ArrayList<ProductTypeEntity> productTypeList;

    /**
     * doubleProductFlag is an int that reads 0 when unset. This class gives no meaning to its
     * values and does not restrict them to 0 or 1.
     */
    private int doubleProductFlag;

    public BeforeHouseInfo getBeforeHouseInfo() {
        return beforeHouseInfo;
    }

    public void setBeforeHouseInfo(BeforeHouseInfo beforeHouseInfo) {
        this.beforeHouseInfo = beforeHouseInfo;
    }

    public ArrayList<ProductTypeEntity> getProductTypeList() {
        return productTypeList;
    }

    public void setProductTypeList(ArrayList<ProductTypeEntity> productTypeList) {
        this.productTypeList = productTypeList;
    }

    public int getDoubleProductFlag() {
        return doubleProductFlag;
    }

    public void setDoubleProductFlag(int doubleProductFlag) {
        this.doubleProductFlag = doubleProductFlag;
    }

    /**
     * Static nested, so it is built without an outer ProductVersionModel instance. Its bedroom
     * count sits beside AfterHouseInfo.bedroomCount on each version, though nothing here compares
     * them.
     */
    public static class BeforeHouseInfo implements Serializable {

        /**
         * An int, so a count that was never set reads as 0, the same as an explicit zero.
         */
        private int beforeBedroomCount;
        private String houseNum;
        private String actualDecorationDegree;

        public int getBeforeBedroomCount() {
            return beforeBedroomCount;
        }

        public void setBeforeBedroomCount(int beforeBedroomCount) {
            this.beforeBedroomCount = beforeBedroomCount;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(String houseNum) {
            this.houseNum = houseNum;
        }

        public String getActualDecorationDegree() {
            return actualDecorationDegree;
        }

        public void setActualDecorationDegree(String actualDecorationDegree) {
            this.actualDecorationDegree = actualDecorationDegree;
        }

    }

    /**
     * One product type with its value/name pair and its versions. messagePopup here is a separate
     * field from the one on ProductVersionEntity, and nothing in this code chooses between them.
     */
    public static class ProductTypeEntity implements Serializable {

        private String productTypeValue;
        private String productTypeName;
        private String messagePopup;
        /**
         * Like every list in this tree, productVersionList is null rather than empty on a new
         * object, so iterating it without a null test throws NullPointerException.
         */
        private ArrayList<ProductVersionEntity> productVersionList;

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

        public String getMessagePopup() {
            return messagePopup;
        }

        public void setMessagePopup(String messagePopup) {
            this.messagePopup = messagePopup;
        }

        public ArrayList<ProductVersionEntity> getProductVersionList() {
            return productVersionList;
        }

        public void setProductVersionList(ArrayList<ProductVersionEntity> productVersionList) {
            this.productVersionList = productVersionList;
        }

        /**
         * Declared inside ProductTypeEntity, so its full name is
         * ProductVersionModel.ProductTypeEntity.ProductVersionEntity. QuoteProductTypeModel spells
         * out that path for its LivingRoomEntity and SubDecoration lists, so moving or renaming
         * these classes means changing those references too.
         */
        public static class ProductVersionEntity implements Serializable {

            private String productVersionValue;
            private String productVersionName;
            private String messagePopup;
            /**
             * A single after-state object per version, null until set, whereas styles, degrees,
             * living rooms and sub-decorations are lists.
             */
            private AfterHouseInfo afterHouseInfo;
            private ArrayList<StyleEntity> productStyleList;
            private ArrayList<DecorationDegreeEntity> decorationDegreeList;
            private ArrayList<LivingRoomEntity> livingRooms;
            /**
             * standardScale is free text. QuoteProductTypeModel has a field of the same name and
             * type, but neither class copies one to the other.
             */
            private String standardScale;
            private ArrayList<SubDecoration> subDecorations;

            public String getProductVersionValue() {
                return productVersionValue;
            }

            public void setProductVersionValue(String productVersionValue) {
                this.productVersionValue = productVersionValue;
            }

            public String getProductVersionName() {
                return productVersionName;
            }

            public void setProductVersionName(String productVersionName) {
                this.productVersionName = productVersionName;
            }

            public String getStandardScale() {
                return standardScale;
            }

            public void setStandardScale(String standardScale) {
                this.standardScale = standardScale;
            }

            public ArrayList<SubDecoration> getSubDecorations() {
                return subDecorations;
            }

            public void setSubDecorations(ArrayList<SubDecoration> subDecorations) {
                this.subDecorations = subDecorations;
            }

            public ArrayList<DecorationDegreeEntity> getDecorationDegreeList() {
                return decorationDegreeList;
            }

            public void setDecorationDegreeList(ArrayList<DecorationDegreeEntity> decorationDegreeList) {
                this.decorationDegreeList = decorationDegreeList;
            }

            public ArrayList<StyleEntity> getProductStyleList() {
                return productStyleList;
            }

            public void setProductStyleList(ArrayList<StyleEntity> productStyleList) {
                this.productStyleList = productStyleList;
            }

            public ArrayList<LivingRoomEntity> getLivingRooms() {
                return livingRooms;
            }

            public void setLivingRooms(ArrayList<LivingRoomEntity> livingRooms) {
                this.livingRooms = livingRooms;
            }

            public String getMessagePopup() {
                return messagePopup;
            }

            public void setMessagePopup(String messagePopup) {
                this.messagePopup = messagePopup;
            }

            public AfterHouseInfo getAfterHouseInfo() {
                return afterHouseInfo;
            }

            public void setAfterHouseInfo(AfterHouseInfo afterHouseInfo) {
                this.afterHouseInfo = afterHouseInfo;
            }

            /**
             * Style options as value/name pairs. Nothing checks that styleValue is unique within
             * productStyleList, so duplicates are kept.
             */
            public static class StyleEntity implements Serializable {

                private String styleValue;
                private String styleName;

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
            }


            /**
             * Has the same value/name shape as StyleEntity but is a distinct class, so neither can
             * be stored in the other's list.
             */
            public static class DecorationDegreeEntity implements Serializable {

                private String decorationDegreeValue;
                private String decorationDegreeName;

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
            }

            /**
             * Five room counts as ints that default to 0. No setter rejects negative values, so
             * setBedroomCount(-1) is stored as -1.
             */
            public static class AfterHouseInfo implements Serializable {

                private int bedroomCount;
                private int livingRoomCount;
                private int diningRoomCount;
                private int kitchenCount;
                private int toiletCount;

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
            }

            /**
             * Pairs a single beforeRoomNum with a list of afterRooms, so one entry can relate, for
             * example, before-room 1 to after-rooms 1 and 2. afterRooms is null until set.
             */
            public static class LivingRoomEntity implements Serializable {

                private int beforeRoomNum;
                private ArrayList<TagNameEntity> afterRooms;

                public int getBeforeRoomNum() {
                    return beforeRoomNum;
                }

                public void setBeforeRoomNum(int beforeRoomNum) {
                    this.beforeRoomNum = beforeRoomNum;
                }

                public ArrayList<TagNameEntity> getAfterRooms() {
                    return afterRooms;
                }

                public void setAfterRooms(ArrayList<TagNameEntity> afterRooms) {
                    this.afterRooms = afterRooms;
                }

                /**
                 * Nested one level deeper than LivingRoomEntity. Its tagName is a free string,
                 * separate from the tagName that QuoteProductTypeModel keeps.
                 */
                public static class TagNameEntity implements Serializable {

                    private int afterRoomNum;
                    private String tagName;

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
            }

            /**
             * A code/name pair. Unlike the other pairs in this tree, it uses the plain names code
             * and name instead of a type-specific Value/Name suffix.
             */
            public static class SubDecoration implements Serializable{
                private String code;
                private String name;
                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

    }
}
