package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * The house handover detail (meterDisplay/getHouseDeliveryDetail): the house, its meters, the
 * current delivery with its rows and per-meter deliveries, earlier deliveries and the customer's
 * latest meter photo task.
 */
public class HouseHandoverBean extends BaseJson {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The detail body. */
    public static class DataBean {
        private String houseSourceCode; // 房源编号
        private String propertyAddress; // 产权地址
        private String notDeliveryTime; // 未交割时长
        private HouseMeter houseMeter; // 房屋表具
        private CurrentDelivery currentDelivery; // 当前交割; null when there is none
        private HistoryDelivery historyDelivery; // 历史交割
        private List<SingleMeterDelivery> singleMeterDeliverys; // 单表交割; null keeps the entry row
        private RecentCustomerPhotoBean recentCustomerPhoto; // 最近的客户拍照; null hides the card

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public String getPropertyAddress() {
            return propertyAddress;
        }

        public void setPropertyAddress(String propertyAddress) {
            this.propertyAddress = propertyAddress;
        }

        public String getNotDeliveryTime() {
            return notDeliveryTime;
        }

        public void setNotDeliveryTime(String notDeliveryTime) {
            this.notDeliveryTime = notDeliveryTime;
        }

        public HouseMeter getHouseMeter() {
            return houseMeter;
        }

        public void setHouseMeter(HouseMeter houseMeter) {
            this.houseMeter = houseMeter;
        }

        public CurrentDelivery getCurrentDelivery() {
            return currentDelivery;
        }

        public void setCurrentDelivery(CurrentDelivery currentDelivery) {
            this.currentDelivery = currentDelivery;
        }

        public HistoryDelivery getHistoryDelivery() {
            return historyDelivery;
        }

        public void setHistoryDelivery(HistoryDelivery historyDelivery) {
            this.historyDelivery = historyDelivery;
        }

        public List<SingleMeterDelivery> getSingleMeterDeliverys() {
            return singleMeterDeliverys;
        }

        public void setSingleMeterDeliverys(List<SingleMeterDelivery> singleMeterDeliverys) {
            this.singleMeterDeliverys = singleMeterDeliverys;
        }

        public RecentCustomerPhotoBean getRecentCustomerPhoto() {
            return recentCustomerPhoto;
        }

        public void setRecentCustomerPhoto(RecentCustomerPhotoBean recentCustomerPhoto) {
            this.recentCustomerPhoto = recentCustomerPhoto;
        }
    }

    /** The meter card: its title and one row per meter. */
    public static class HouseMeter {
        private String title;
        private List<HouseInfo> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<HouseInfo> getList() {
            return list;
        }

        public void setList(List<HouseInfo> list) {
            this.list = list;
        }
    }

    /** The current delivery card. */
    public static class CurrentDelivery {
        private String title;
        private String meterDeliveryCode; // 交割单号
        private String meterDeliveryAuditStatus; // 交割单审核状态
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMeterDeliveryCode() {
            return meterDeliveryCode;
        }

        public void setMeterDeliveryCode(String meterDeliveryCode) {
            this.meterDeliveryCode = meterDeliveryCode;
        }

        public String getMeterDeliveryAuditStatus() {
            return meterDeliveryAuditStatus;
        }

        public void setMeterDeliveryAuditStatus(String meterDeliveryAuditStatus) {
            this.meterDeliveryAuditStatus = meterDeliveryAuditStatus;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /** The history card: one row per earlier delivery. */
    public static class HistoryDelivery {
        private String title;
        private List<HandoverInfo> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<HandoverInfo> getList() {
            return list;
        }

        public void setList(List<HandoverInfo> list) {
            this.list = list;
        }
    }

    /** One row of the current delivery. */
    public static class ListBean {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /** One meter of the house. */
    public static class HouseInfo {
        private String title;
        private String value;
        private String description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /** One earlier delivery. */
    public static class HandoverInfo {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /** The delivery of one meter; a tap opens it by meterDeliveryCode. */
    public static class SingleMeterDelivery {
        private String meterName;
        private String meterDeliveryCode;
        private String meterDeliveryAuditStatusName;

        public String getMeterName() {
            return meterName;
        }

        public void setMeterName(String meterName) {
            this.meterName = meterName;
        }

        public String getMeterDeliveryCode() {
            return meterDeliveryCode;
        }

        public void setMeterDeliveryCode(String meterDeliveryCode) {
            this.meterDeliveryCode = meterDeliveryCode;
        }

        public String getMeterDeliveryAuditStatusName() {
            return meterDeliveryAuditStatusName;
        }

        public void setMeterDeliveryAuditStatusName(String meterDeliveryAuditStatusName) {
            this.meterDeliveryAuditStatusName = meterDeliveryAuditStatusName;
        }
    }

    /** The customer's latest meter photo task. */
    public static class RecentCustomerPhotoBean {
        private String title;
        private String description;
        private String value; // 拍摄时间
        private long deadlineTime; // 剩余时间, ms
        private String liveHouseId;
        private String photoTaskId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public long getDeadlineTime() {
            return deadlineTime;
        }

        public void setDeadlineTime(long deadlineTime) {
            this.deadlineTime = deadlineTime;
        }

        public String getLiveHouseId() {
            return liveHouseId;
        }

        public void setLiveHouseId(String liveHouseId) {
            this.liveHouseId = liveHouseId;
        }

        public String getPhotoTaskId() {
            return photoTaskId;
        }

        public void setPhotoTaskId(String photoTaskId) {
            this.photoTaskId = photoTaskId;
        }
    }
}
