/*
 * Holds one house in a viewing itinerary as a plain data object: listing text, photo, coordinates,
 * VR links, device, flag and air-check sub-objects, and UI selection state (showCheckbox,
 * isCheck). Most fields are private with getter/setter pairs, but vrLiveUrl, vrUrl, resblockName
 * and reserveType are public and also have accessors, so callers can reach them either way.
 * Identity is narrower than the data: equals and hashCode look only at invNo and houseDesc. List
 * and set operations therefore treat two instances as the same house whenever those two values
 * match, whatever the other fields hold.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

import com.gallera.housekeeperrent.bean.XinSheShowVO;

import java.util.Objects;

public class WatchingHouseVO {

    private XinSheShowVO xinSheInfo;
    public String vrLiveUrl;
    public String vrUrl;

    /**
     * Kept as an int rather than a boolean; the getter returns the raw value unchanged, and it is
     * 0 when never set.
     */
    private int hasSmartDevice;
    private int hasUpgradeSmartDevice;

    /**
     * Selection state, separate from showCheckbox: setCheck writes this field and isCheck() reads
     * it, and neither setter changes the other field.
     */
    private boolean isCheck;

    private boolean showCheckbox;
    private String invNo;
    private String houseDesc;
    private String housePropertyDesc;
    private String housePriceDesc;
    private String housePhoto;
    private String houseSourceCode;
    private String label;

    private String labelValue;
    /**
     * Both coordinates default to 0.0 when the data never sets them, so an unset position reads as
     * 0,0 rather than as missing.
     */
    private double latitude;
    private double longitude;
    private HouseDeviceVO houseDevice;//房间设备
    private String reserveDtlId;
    private String twoLevelSource;


    private HouseFlagVO houseFlag;
    private String houseStatusTip;
    private String houseQingXiangTip;

    public String resblockName;
    public String reserveType;



    /**
     * A primitive long, so an absent id reads as 0 rather than null.
     */
    private long resblockId;

    private AirCheckVO air;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class comparison, so a subclass instance can equal a
        // WatchingHouseVO; a null o fails this test and returns false.
        if (!(o instanceof WatchingHouseVO)) return false;
        WatchingHouseVO that = (WatchingHouseVO) o;
        // Objects.equals treats two nulls as equal. For example, two instances with invNo "A" and
        // houseDesc null compare equal even if their coordinates or isCheck differ.
        return Objects.equals(getInvNo(), that.getInvNo()) &&
                Objects.equals(getHouseDesc(), that.getHouseDesc());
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

    public long getResblockId() {
        return resblockId;
    }

    public void setResblockId(long resblockId) {
        this.resblockId = resblockId;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public String getReserveType() {
        return reserveType;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }

    @Override
    public int hashCode() {

        // Hashes the same two fields that equals compares, so equal objects always share a hash.
        // If invNo or houseDesc changes while an instance is stored in a HashSet or used as a
        // HashMap key, later lookups will miss it.
        return Objects.hash(getInvNo(), getHouseDesc());
    }

    public HouseDeviceVO getHouseDevice() {
        return houseDevice;
    }

    public void setHouseDevice(HouseDeviceVO houseDevice) {
        this.houseDevice = houseDevice;
    }

    public HouseFlagVO getHouseFlag() {
        return houseFlag;
    }

    public void setHouseFlag(HouseFlagVO houseFlag) {
        this.houseFlag = houseFlag;
    }

    public AirCheckVO getAir() {
        return air;
    }

    public void setAir(AirCheckVO air) {
        this.air = air;
    }

    public XinSheShowVO getXinSheInfo() {
        return xinSheInfo;
    }

    public void setXinSheInfo(XinSheShowVO xinSheInfo) {
        this.xinSheInfo = xinSheInfo;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }
}
