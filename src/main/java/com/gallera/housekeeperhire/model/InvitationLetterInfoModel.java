/*
 * Holds an inspection invitation letter as a Serializable bean: the inviting store, owner, address
 * and time, lists of selectable stores and product versions, and int flags. Going by their
 * comments, those flags decide which actions the screen offers. The nested StoreInfo and
 * ProductVersionInfo each carry a selected flag. The class itself contains no selection or
 * validation logic.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

/**
 * 验房邀约函信息
 */
public class InvitationLetterInfoModel implements Serializable {

    private String inviteStoreName;
    private String ownerName;
    private String inviteAddress;
    private String inviteTime;
    private List<StoreInfo> storeList;
    private List<ProductVersionInfo> productVersionList;
    /**
     * Per the field comment, 0 hides version selection. Since an int defaults to 0, an object
     * whose flag was never set falls into that hidden case.
     */
    private int showAssetPlanFlag;//该标识为0，不显示版本选择等操作
    /**
     * An unset value reads as 0, which is none of the three listed codes (1, 2, -1).
     */
    private int showButtonStatus;// 1:可以操作  2：无需操作 -1：已处理
    private String showMessage;

    /**
     * Defaults to 0, so an unset value reads as the company-address case described in the comment.
     */
    private int inviteAddressType; //0:公司地址，1:城市管理后台上传
    /**
     * This is a separate list from productVersionList, with the same element type; setting one
     * never changes the other.
     */
    private List<ProductVersionInfo> prdVersionList;

    public int getShowAssetPlanFlag() {
        return showAssetPlanFlag;
    }

    public void setShowAssetPlanFlag(int showAssetPlanFlag) {
        this.showAssetPlanFlag = showAssetPlanFlag;
    }

    public List<ProductVersionInfo> getPrdVersionList() {
        return prdVersionList;
    }

    public void setPrdVersionList(List<ProductVersionInfo> prdVersionList) {
        this.prdVersionList = prdVersionList;
    }

    public int getInviteAddressType() {
        return inviteAddressType;
    }

    public void setInviteAddressType(int inviteAddressType) {
        this.inviteAddressType = inviteAddressType;
    }

    public String getInviteStoreName() {
        return inviteStoreName;
    }

    public void setInviteStoreName(String inviteStoreName) {
        this.inviteStoreName = inviteStoreName;
    }

    public String getInviteAddress() {
        return inviteAddress;
    }

    public void setInviteAddress(String inviteAddress) {
        this.inviteAddress = inviteAddress;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public List<StoreInfo> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreInfo> storeList) {
        this.storeList = storeList;
    }

    public List<ProductVersionInfo> getProductVersionList() {
        return productVersionList;
    }

    public void setProductVersionList(List<ProductVersionInfo> productVersionList) {
        this.productVersionList = productVersionList;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }

    public int getShowButtonStatus() {
        return showButtonStatus;
    }

    public void setShowButtonStatus(int showButtonStatus) {
        this.showButtonStatus = showButtonStatus;
    }

    /**
     * Has to be Serializable: the outer class is Serializable and holds a List of these, and Java
     * serialization throws NotSerializableException for any element that isn't.
     */
    public static class StoreInfo implements Serializable{
        private String storeCode;
        private String storeAddress;
        private String storeName;
        /**
         * Nothing here limits selection to one store; any number of entries may have selected set
         * to true.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * Serializable for the same reason as StoreInfo, because both productVersionList and
     * prdVersionList hold these.
     */
    public static class ProductVersionInfo implements Serializable{
        private String productVersionCode;
        private String productVersionName;
        /**
         * Like StoreInfo.selected, this flag is stored per entry; nothing here clears it on the
         * other entries.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getProductVersionCode() {
            return productVersionCode;
        }

        public void setProductVersionCode(String productVersionCode) {
            this.productVersionCode = productVersionCode;
        }

        public String getProductVersionName() {
            return productVersionName;
        }

        public void setProductVersionName(String productVersionName) {
            this.productVersionName = productVersionName;
        }
    }
}
