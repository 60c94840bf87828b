package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseLayoutModel implements Serializable {
    private int checked;
    private String matchLevel;
    private String standardLayoutPic;
    private String area;
    private int face;
    private ArrayList<String> tags;
    private boolean newSelf;
    private int bedroomCount;
    private List<HouseZone> zoneList;
    private long layoutId;
    private int kitchenCount;
    private int diningRoomCount;
    private int isCurrentLayout;
    private int livingRoomCount;
    private int toiletCount;
    private String address;
    private String buildingName;
    private String unitName;
    private String houseNo;

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getMatchLevel() {
        return matchLevel;
    }

    public void setMatchLevel(String matchLevel) {
        this.matchLevel = matchLevel;
    }

    public String getStandardLayoutPic() {
        return standardLayoutPic;
    }

    public void setStandardLayoutPic(String standardLayoutPic) {
        this.standardLayoutPic = standardLayoutPic;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getFace() {
        return face;
    }

    public void setFace(int face) {
        this.face = face;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public boolean isNewSelf() {
        return newSelf;
    }

    public void setNewSelf(boolean newSelf) {
        this.newSelf = newSelf;
    }

    public int getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(int bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public List<HouseZone> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<HouseZone> zoneList) {
        this.zoneList = zoneList;
    }

    public long getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(long layoutId) {
        this.layoutId = layoutId;
    }

    public int getKitchenCount() {
        return kitchenCount;
    }

    public void setKitchenCount(int kitchenCount) {
        this.kitchenCount = kitchenCount;
    }

    public int getDiningRoomCount() {
        return diningRoomCount;
    }

    public void setDiningRoomCount(int diningRoomCount) {
        this.diningRoomCount = diningRoomCount;
    }

    public int getIsCurrentLayout() {
        return isCurrentLayout;
    }

    public void setIsCurrentLayout(int isCurrentLayout) {
        this.isCurrentLayout = isCurrentLayout;
    }

    public int getLivingRoomCount() {
        return livingRoomCount;
    }

    public void setLivingRoomCount(int livingRoomCount) {
        this.livingRoomCount = livingRoomCount;
    }

    public int getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(int toiletCount) {
        this.toiletCount = toiletCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }
}
