/*
 * Models a response listing houses. Its data holds share content and two house lists, split into
 * no-delivery houses and other houses. Each HouseListBean keeps its codes, address, audit status
 * code and name, no-delivery time and time code, and a live house id, all as strings. Every class
 * here implements Serializable, so the whole tree down to ShareUrl and each house can go through
 * Java serialization. A new nested type added to this tree must implement it too, or writing fails
 * with NotSerializableException.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class HireMaintenanceBean extends BaseJson implements Serializable {

    /**
     * status : success
     * message : 成功
     * data : {"noDeliveryHouseList":[{"houseSourceCode":"50053-102-902","houseAddress":"50053-102-902","auditStatus":"1","auditStatusName":"未审核","noDeliveryTime":"60","liveHouseId":"5e3f5d65-4729-4099-ba39-2542d1f4096b"}],"otherHouseList":[{"houseSourceCode":"50053-102-902","houseAddress":"50053-102-902","auditStatus":"1","auditStatusName":"未审核","noDeliveryTime":"60","liveHouseId":"5e3f5d65-4729-4099-ba39-2542d1f4096b"}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable like its contents. Its lists must be a serializable implementation such as
     * ArrayList when the object is written, since the List interface alone does not guarantee it.
     */
    public static class DataBean implements Serializable{
        private ShareUrl shareUrl;
        /**
         * noDeliveryHouseList and otherHouseList share the HouseListBean shape, so the same code
         * can read either list. Either list may be null if it was never set.
         */
        private List<HouseListBean> noDeliveryHouseList;
        private List<HouseListBean> otherHouseList;

        public ShareUrl getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(ShareUrl shareUrl) {
            this.shareUrl = shareUrl;
        }

        public List<HouseListBean> getNoDeliveryHouseList() {
            return noDeliveryHouseList;
        }

        public void setNoDeliveryHouseList(List<HouseListBean> noDeliveryHouseList) {
            this.noDeliveryHouseList = noDeliveryHouseList;
        }

        public List<HouseListBean> getOtherHouseList() {
            return otherHouseList;
        }

        public void setOtherHouseList(List<HouseListBean> otherHouseList) {
            this.otherHouseList = otherHouseList;
        }


    }

    /**
     * Share content kept as four plain strings: title, body text, an image name and a URL string.
     * None of them is checked or parsed here.
     */
    public static class ShareUrl implements Serializable{
        private String shareTitle;
        private String shareContent;
        private String shareImageName;
        private String shareUrlStr;

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public String getShareImageName() {
            return shareImageName;
        }

        public void setShareImageName(String shareImageName) {
            this.shareImageName = shareImageName;
        }

        public String getShareUrlStr() {
            return shareUrlStr;
        }

        public void setShareUrlStr(String shareUrlStr) {
            this.shareUrlStr = shareUrlStr;
        }
    }

    public static class HouseListBean implements Serializable {
        /**
         * houseSourceCode : 50053-102-902
         * houseAddress : 50053-102-902
         * auditStatus : 1
         * auditStatusName : 未审核
         * noDeliveryTime : 60
         * liveHouseId : 5e3f5d65-4729-4099-ba39-2542d1f4096b
         */

        private String houseSourceCode;
        private String houseAddress;
        private String auditStatus;
        private String auditStatusName;
        /**
         * Kept as text, such as 60 in the sample, so callers must parse it before any numeric
         * comparison.
         */
        private String noDeliveryTime;
        /**
         * Extra code for the no-delivery time that is not in the sample above. It stays null when
         * nothing sets it.
         */
        private String noDeliveryTimeCode;

        public String getNoDeliveryTimeCode() {
            return noDeliveryTimeCode;
        }

        public void setNoDeliveryTimeCode(String noDeliveryTimeCode) {
            this.noDeliveryTimeCode = noDeliveryTimeCode;
        }

        private String liveHouseId;

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public void setAuditStatusName(String auditStatusName) {
            this.auditStatusName = auditStatusName;
        }

        public String getNoDeliveryTime() {
            return noDeliveryTime;
        }

        public void setNoDeliveryTime(String noDeliveryTime) {
            this.noDeliveryTime = noDeliveryTime;
        }

        public String getLiveHouseId() {
            return liveHouseId;
        }

        public void setLiveHouseId(String liveHouseId) {
            this.liveHouseId = liveHouseId;
        }
    }


}
