/*
 * Carries the details of one house listing, including display text, coordinates, device counts and
 * two UI flags for a selectable list. It implements Serializable, and none of its fields is
 * transient, so serialization carries all of them. Identity is narrowed to the listing code and
 * house description. Because equals and hashCode read only invNo and houseDesc, two instances that
 * differ in selection state, coordinates or any other field still compare equal.
 */
package com.gallera.im.vr.bean;

import java.io.Serializable;
import java.util.Objects;

public class HouseInfoModel implements Serializable {
    private String examinerId;

    /**
     * vrUrl and vrLiveUrl are public and also have accessors, so they can be changed without going
     * through the setters.
     */
    public String vrUrl;
    public String vrLiveUrl;
    private String invNo;
    private String houseDesc;
    private String housePropertyDesc;
    private String housePriceDesc;
    private String housePhoto;
    private String label;//标签文案
    private String labelValue;//标签值
    private String reserveDtlId;//预约详情ID
    private double latitude;
    private double longitude;
    /**
     * showCheckbox and isCheck are independent, and nothing clears isCheck when the checkbox is
     * hidden.
     */
    private boolean showCheckbox;//是否显示复选框
    private boolean isCheck;//复选框是否选中
    /**
     * hasSmartDevice and hasUpgradeSmartDevice are ints, not booleans, and this class gives no
     * meaning to particular values.
     */
    private int hasSmartDevice;//是否有硬件
    private int hasUpgradeSmartDevice;//是否有可升级硬件
    private String houseStatusTip;//房源状态提示
    private String houseQingXiangTip;//房源是否为清香房源提示
    private String twoLevelSource;//二级来源

    public String getExaminerId() {
        return examinerId;
    }

    public void setExaminerId(String examinerId) {
        this.examinerId = examinerId;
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

    /**
     * The accessor pair for the isCheck field is isCheck/setCheck, so bean tools see a property
     * named check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public String getReserveDtlId() {
        return reserveDtlId;
    }

    public void setReserveDtlId(String reserveDtlId) {
        this.reserveDtlId = reserveDtlId;
    }

    /**
     * Uses instanceof, so subclass instances can equal a HouseInfoModel. Objects.equals treats two
     * nulls as equal, so two objects with invNo "A1" and houseDesc null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HouseInfoModel)) return false;
        HouseInfoModel that = (HouseInfoModel) o;
        return Objects.equals(getInvNo(), that.getInvNo()) &&
                Objects.equals(getHouseDesc(), that.getHouseDesc());
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects get equal hashes. Changing
     * invNo or houseDesc on an object already stored in a HashSet, or used as a HashMap key,
     * changes its hash, and it can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getInvNo(), getHouseDesc());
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
}
