/*
 * Describes one house card: its number, descriptions, price text, photo, label, coordinates,
 * checkbox state, status tips, smart-device flags, VR and video URLs, community data, and a nested
 * info object. Equality and hashing look only at invNo and houseDesc, so two cards with the same
 * pair are treated as one in sets and maps even if their other fields differ. It implements
 * Serializable, so every non-transient field, xinSheInfo included, is written along with the
 * object.
 */
package com.gallera.housekeeperrent.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 房源卡片信息类
 */
public class HouseInfoModel implements Serializable {

    /**
     * 房源编号
     */
    private String invNo;
    /**
     * 房源描述
     */
    private String houseDesc;
    /**
     * 房源描述下方描述信息
     */
    private String housePropertyDesc;
    /**
     * 房源价格描述
     */
    private String housePriceDesc;
    /**
     * 房源图片URL
     */
    private String housePhoto;
    /**
     * 房源标签
     */
    private String label;

    /**
     * Reads labelValue, which is declared just below; field order inside a class does not limit
     * which methods can use a field.
     */
    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    /**
     * Separate from label; setting one does not change the other.
     */
    private String labelValue;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;
    /**
     * 是否显示复选框
     */
    private boolean showCheckbox;
    /**
     * 选中状态
     */
    private boolean isCheck;

    /**
     * Returned by getReserveDtlId and stored by setReserveDtlId as a string, null until set.
     */
    private String reserveDtlId;

    private String houseStatusTip;

    private String houseQingXiangTip;

    /**
     * 二级房源来源
     */
    private String twoLevelSource;

    /**
     * 是否有智能锁
     */
    private int hasSmartDevice;

    /**
     * Held as an int, like hasSmartDevice, and defaults to 0 when not set.
     */
    private int hasUpgradeSmartDevice;

    /**
     * vrUrl, vrLiveUrl, resblockName, reserveType and immersiveVideoUrl are public, so code can
     * write them directly without going through their setters.
     */
    public String vrUrl;

    public String vrLiveUrl;

    /**
     * Because the class is Serializable, serializing a model with a non-null xinSheInfo also needs
     * XinSheShowVO to be serializable, or a NotSerializableException is thrown.
     */
    private XinSheShowVO xinSheInfo;

    public String resblockName;

    /**
     * A primitive long, so a missing community id reads as 0, not null.
     */
    private long resblockId;

    public String reserveType;

    public String immersiveVideoUrl;

    public String getImmersiveVideoUrl() {
        return immersiveVideoUrl;
    }

    public void setImmersiveVideoUrl(String immersiveVideoUrl) {
        this.immersiveVideoUrl = immersiveVideoUrl;
    }

    public String getReserveType() {
        return reserveType;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public long getResblockId() {
        return resblockId;
    }

    public void setResblockId(long resblockId) {
        this.resblockId = resblockId;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public String getVrLiveUrl() {
        return vrLiveUrl;
    }

    public void setVrLiveUrl(String vrLiveUrl) {
        this.vrLiveUrl = vrLiveUrl;
    }

    public XinSheShowVO getXinSheInfo() {
        return xinSheInfo;
    }

    public void setXinSheInfo(XinSheShowVO xinSheInfo) {
        this.xinSheInfo = xinSheInfo;
    }


    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public String getHousePropertyDesc() {
        return housePropertyDesc;
    }

    public void setHousePropertyDesc(String housePropertyDesc) {
        this.housePropertyDesc = housePropertyDesc;
    }

    public String getHousePriceDesc() {
        return housePriceDesc;
    }

    public void setHousePriceDesc(String housePriceDesc) {
        this.housePriceDesc = housePriceDesc;
    }

    public String getHousePhoto() {
        return housePhoto;
    }

    public void setHousePhoto(String housePhoto) {
        this.housePhoto = housePhoto;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isShowCheckbox() {
        return showCheckbox;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The setter's parameter is named check while the field is isCheck; that name gap is why the
     * assignment does not need this.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getReserveDtlId() {
        return reserveDtlId;
    }

    public void setReserveDtlId(String reserveDtlId) {
        this.reserveDtlId = reserveDtlId;
    }

    /**
     * Compares only invNo and houseDesc, using Objects.equals, so two null values count as a
     * match; for example, two cards with invNo "A1" and the same houseDesc are equal even if their
     * latitudes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HouseInfoModel)) return false;
        HouseInfoModel that = (HouseInfoModel) o;
        return Objects.equals(this.getInvNo(), that.getInvNo()) &&
                Objects.equals(this.getHouseDesc(), that.getHouseDesc());
    }


    public int getHasSmartDevice() {
        return hasSmartDevice;
    }

    public void setHasSmartDevice(int hasSmartDevice) {
        this.hasSmartDevice = hasSmartDevice;
    }

    public int getHasUpgradeSmartDevice() {
        return hasUpgradeSmartDevice;
    }

    public void setHasUpgradeSmartDevice(int hasUpgradeSmartDevice) {
        this.hasUpgradeSmartDevice = hasUpgradeSmartDevice;
    }

    public String getHouseStatusTip() {
        return houseStatusTip;
    }

    public void setHouseStatusTip(String houseStatusTip) {
        this.houseStatusTip = houseStatusTip;
    }

    public String getHouseQingXiangTip() {
        return houseQingXiangTip;
    }

    public void setHouseQingXiangTip(String houseQingXiangTip) {
        this.houseQingXiangTip = houseQingXiangTip;
    }

    public String getTwoLevelSource() {
        return twoLevelSource;
    }

    public void setTwoLevelSource(String twoLevelSource) {
        this.twoLevelSource = twoLevelSource;
    }

    /**
     * Hashes the same two fields that equals compares, which keeps equal models in the same hash
     * bucket; changing invNo or houseDesc on a model already stored in a HashSet leaves it filed
     * under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getInvNo(), getHouseDesc());
    }
}
