/*
 * Describes one candidate house layout in a selectable list: identity and address, room counts and
 * area as strings, tags, per-area details, and flags for selection, originality and optimization.
 * Selection is stored as the string in isSelected and read through isSelect. position records
 * which list item the object belongs to, so a choice can be written back to that item. The class
 * is Serializable, so Java serialization also writes the tag and area lists, whose elements must
 * be serializable as well.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 筹建方案——房屋信息model
 */
public class ConfigHouseInfoModel implements Serializable {

    //是否选中
    private String isSelected;
    //是否原房源
    private String isOriginal;
    //户型id
    private String houseTypeId;
    //楼盘id
    private String marketHouseTypeId;
    //地址
    private String address;
    //图片
    private String pictrueUrl;
    //房型
    private String bedroomNum;
    /**
     * Room counts, like area, are kept as text rather than numbers. Any sum or comparison must
     * parse them and handle null or non-numeric values first.
     */
    private String livingNum;
    private String kitchenNum;
    private String toiletNum;
    //优化空间
    private String hasOptimizationRoom;
    //面积
    private String squareMetre;
    //朝向
    private String orientation;
    //标签
    private ArrayList<String> tags;
    //房屋功能区明细
    private ArrayList<FunctionalArea> functionalAreaList;
    //餐厅数量
    private String diningRoomNum;

    /**
     * Starts at -1, which is not a valid list index, so -1 means no item position has been
     * assigned yet. Check for it before indexing a list.
     */
    private int position=-1;  //标识item的位置。选择后要更改那条数据的是否选中

    private String isNewHouseTypeId;//是否新户型id

    private String messagePopup;//消息提示

    private String optimizationRoom;//是否优化空间-1是；0否

    private String matchLevel;//匹配程度:高／中／低

    private String layoutId;//户型ID

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getIsOriginal() {
        return isOriginal;
    }

    public void setIsOriginal(String isOriginal) {
        this.isOriginal = isOriginal;
    }

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getMarketHouseTypeId() {
        return marketHouseTypeId;
    }

    public void setMarketHouseTypeId(String marketHouseTypeId) {
        this.marketHouseTypeId = marketHouseTypeId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPictrueUrl() {
        return pictrueUrl;
    }

    public void setPictrueUrl(String pictrueUrl) {
        this.pictrueUrl = pictrueUrl;
    }

    public String getBedroomNum() {
        return bedroomNum;
    }

    public void setBedroomNum(String bedroomNum) {
        this.bedroomNum = bedroomNum;
    }


    public String getLivingNum() {
        return livingNum;
    }

    public void setLivingNum(String livingNum) {
        this.livingNum = livingNum;
    }


    public String getKitchenNum() {
        return kitchenNum;
    }

    public void setKitchenNum(String kitchenNum) {
        this.kitchenNum = kitchenNum;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(String toiletNum) {
        this.toiletNum = toiletNum;
    }

    /**
     * hasOptimizationRoom and optimizationRoom are independent fields. Setting one never changes
     * the other, so each must be set on its own.
     */
    public String getHasOptimizationRoom() {
        return hasOptimizationRoom;
    }

    public void setHasOptimizationRoom(String hasOptimizationRoom) {
        this.hasOptimizationRoom = hasOptimizationRoom;
    }

    public String getSquareMetre() {
        return squareMetre;
    }

    public void setSquareMetre(String squareMetre) {
        this.squareMetre = squareMetre;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * Returns the stored list itself, or null if never set, and changes made through it affect
     * this object.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public ArrayList<FunctionalArea> getFunctionalAreaList() {
        return functionalAreaList;
    }

    public void setFunctionalAreaList(ArrayList<FunctionalArea> functionalAreaList) {
        this.functionalAreaList = functionalAreaList;
    }

    public String getDiningRoomNum() {
        return diningRoomNum;
    }

    public void setDiningRoomNum(String diningRoomNum) {
        this.diningRoomNum = diningRoomNum;
    }

    public String getIsNewHouseTypeId() {
        return isNewHouseTypeId;
    }

    public void setIsNewHouseTypeId(String isNewHouseTypeId) {
        this.isNewHouseTypeId = isNewHouseTypeId;
    }

    public String getMessagePopup() {
        return messagePopup;
    }

    public void setMessagePopup(String messagePopup) {
        this.messagePopup = messagePopup;
    }

    public String getOptimizationRoom() {
        return optimizationRoom;
    }

    public void setOptimizationRoom(String optimizationRoom) {
        this.optimizationRoom = optimizationRoom;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * True only when isSelected is exactly "1". Calling equals on the literal keeps this
     * null-safe, so null, "0" or " 1" all give false.
     */
    public boolean isSelect(){
        return  "1".equals(isSelected);
    }


    public int getPosition() {
        return position;
    }

    /**
     * Any int is accepted, and the -1 default comes back only if it is set explicitly.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getMatchLevel() {
        return matchLevel;
    }

    public void setMatchLevel(String matchLevel) {
        this.matchLevel = matchLevel;
    }
}
