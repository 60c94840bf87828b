/*
 * Carries a house address, quote and upgrade plan details, plus lists of house spaces and item
 * entries that each hold pictures. The outer bean and its three nested classes implement
 * Serializable, so spaces, items and pictures can be serialized together, provided UpgradePlan is
 * serializable too. Pictures use one type, HouseSpacesBean.HousePicturesBean, both under a space
 * and under an item, so code handling a picture can treat both cases alike. No method computes or
 * validates anything: each getter returns what its setter stored, and lists are shared by
 * reference.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class RentStandardAcceptBean implements Serializable {

    private String houseAddress;
    private String signDaysAndPayment;
    private String quoteOrder;
    /**
     * upgradeProgramme is a single string and upgradeProgrammes is a list. They are held
     * independently, so setting one leaves the other as it was.
     */
    private String upgradeProgramme;
    /**
     * Stored on its own rather than computed from itemPictureInfos or houseSpaces, so it can
     * differ from those list sizes.
     */
    private int totalItems;
    /**
     * These long and int fields default to 0, so a 0 cannot be told apart from a value that was
     * never set.
     */
    private long upgradeConfigPlanId;
    private int version;
    private List<UpgradePlan> upgradeProgrammes;
    private List<HouseSpacesBean> houseSpaces;
    private List<ItemPictureInfo> itemPictureInfos;

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getSignDaysAndPayment() {
        return signDaysAndPayment;
    }

    public void setSignDaysAndPayment(String signDaysAndPayment) {
        this.signDaysAndPayment = signDaysAndPayment;
    }

    public List<UpgradePlan> getUpgradeProgrammes() {
        return upgradeProgrammes;
    }

    public void setUpgradeProgrammes(List<UpgradePlan> upgradeProgrammes) {
        this.upgradeProgrammes = upgradeProgrammes;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    public String getUpgradeProgramme() {
        return upgradeProgramme;
    }

    public void setUpgradeProgramme(String upgradeProgramme) {
        this.upgradeProgramme = upgradeProgramme;
    }

    public List<HouseSpacesBean> getHouseSpaces() {
        return houseSpaces;
    }

    public void setHouseSpaces(List<HouseSpacesBean> houseSpaces) {
        this.houseSpaces = houseSpaces;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public long getUpgradeConfigPlanId() {
        return upgradeConfigPlanId;
    }

    public void setUpgradeConfigPlanId(long upgradeConfigPlanId) {
        this.upgradeConfigPlanId = upgradeConfigPlanId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<ItemPictureInfo> getItemPictureInfos() {
        return itemPictureInfos;
    }

    public void setItemPictureInfos(List<ItemPictureInfo> itemPictureInfos) {
        this.itemPictureInfos = itemPictureInfos;
    }

    /**
     * Serializable, so a space and its picture list are written along with the outer bean.
     */
    public static class HouseSpacesBean implements Serializable {
        private String houseSpaceName;
        private String houseSpaceType;
        /**
         * This class stores the maximum picture count but never compares it with the size of
         * housePictures.
         */
        private int picturesMaxSum;

        private String houseSpaceCode;

        /**
         * An int rather than a boolean, reading 0 until set.
         */
        private int isRequired;

        public boolean isCanEdit() {
            return canEdit;
        }

        public void setCanEdit(boolean canEdit) {
            this.canEdit = canEdit;
        }

        /**
         * Unlike the other boolean fields in this file, this one starts true for each new
         * instance, and only setCanEdit(false) turns it off.
         */
        private boolean canEdit = true;//默认能进入监管

        private List<HousePicturesBean> housePictures;

        public String getHouseSpaceCode() {
            return houseSpaceCode;
        }

        public void setHouseSpaceCode(String houseSpaceCode) {
            this.houseSpaceCode = houseSpaceCode;
        }

        public String getHouseSpaceName() {
            return houseSpaceName;
        }

        public void setHouseSpaceName(String houseSpaceName) {
            this.houseSpaceName = houseSpaceName;
        }

        public String getHouseSpaceType() {
            return houseSpaceType;
        }

        public void setHouseSpaceType(String houseSpaceType) {
            this.houseSpaceType = houseSpaceType;
        }

        public int getIsRequired() {
            return isRequired;
        }

        public void setIsRequired(int isRequired) {
            this.isRequired = isRequired;
        }

        public int getPicturesMaxSum() {
            return picturesMaxSum;
        }

        public void setPicturesMaxSum(int picturesMaxSum) {
            this.picturesMaxSum = picturesMaxSum;
        }
        public List<HousePicturesBean> getHousePictures() {
            return housePictures;
        }

        public void setHousePictures(List<HousePicturesBean> housePictures) {
            this.housePictures = housePictures;
        }

        /**
         * ItemPictureInfo reuses this class for item pictures, so a change here affects both
         * spaces and items.
         */
        public static class HousePicturesBean implements Serializable {

            /**
             * pictureUrl and localUrl are separate strings, so a picture can hold one, both or
             * neither. Nothing here copies one into the other.
             */
            private String pictureUrl;
            private String localUrl;
            /**
             * Each flag is a primitive boolean that starts false. The accessors follow the
             * JavaBeans boolean form, so isSl() and setSl() expose a property named sl while the
             * field is named isSl; success and add work the same way.
             */
            private boolean isSl ;//查看图片
            private boolean isSuccess;//是否上传成功
            private boolean isAdd;//是否增加图标

            public boolean isSl() {
                return isSl;
            }

            public void setSl(boolean sl) {
                isSl = sl;
            }

            public boolean isSuccess() {
                return isSuccess;
            }

            public void setSuccess(boolean success) {
                isSuccess = success;
            }

            public String getLocalUrl() {
                return localUrl;
            }

            public void setLocalUrl(String localUrl) {
                this.localUrl = localUrl;
            }

            public boolean isAdd() {
                return isAdd;
            }

            public void setAdd(boolean add) {
                isAdd = add;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }
        }
    }

    /**
     * Serializable item entry whose picture list uses the same picture type as a house space.
     */
    public static class ItemPictureInfo implements Serializable {
        private String itemName;
        /**
         * An int status that reads 0 until set.
         */
        private int zdApproveStatus;
        private long upgradeConfigPlanItemId;
        private String itemUnit;//单位
        private int itemAmount;//单品数量
        private String itemSkuCode;

        private List<HouseSpacesBean.HousePicturesBean> itemPictures;//单品上传的图片
        /**
         * This is only a stored limit; the class never compares it with itemPictures.size().
         */
        private int picturesMaxSum;//单品可以上传图片数量

        private String itemTitle;//图片标题

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public int getPicturesMaxSum() {
            return picturesMaxSum;
        }

        public void setPicturesMaxSum(int picturesMaxSum) {
            this.picturesMaxSum = picturesMaxSum;
        }

        public List<HouseSpacesBean.HousePicturesBean> getItemPictures() {
            return itemPictures;
        }

        public void setItemPictures(List<HouseSpacesBean.HousePicturesBean> itemPictures) {
            this.itemPictures = itemPictures;
        }

        public String getItemSkuCode() {
            return itemSkuCode;
        }

        public void setItemSkuCode(String itemSkuCode) {
            this.itemSkuCode = itemSkuCode;
        }

        public int getItemAmount() {
            return itemAmount;
        }

        public void setItemAmount(int itemAmount) {
            this.itemAmount = itemAmount;
        }

        public String getItemUnit() {
            return itemUnit;
        }

        public void setItemUnit(String itemUnit) {
            this.itemUnit = itemUnit;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getZdApproveStatus() {
            return zdApproveStatus;
        }

        public void setZdApproveStatus(int zdApproveStatus) {
            this.zdApproveStatus = zdApproveStatus;
        }

        public long getUpgradeConfigPlanItemId() {
            return upgradeConfigPlanItemId;
        }

        public void setUpgradeConfigPlanItemId(long upgradeConfigPlanItemId) {
            this.upgradeConfigPlanItemId = upgradeConfigPlanItemId;
        }
    }
}
