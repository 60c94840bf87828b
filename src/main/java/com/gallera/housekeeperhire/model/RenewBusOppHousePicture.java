/*
 * Collects house pictures grouped by area, plus custom-zone pictures, alongside per-area upload
 * limits and a total count. Setters store references and getters return them; no method counts
 * pictures or enforces a limit, so limits and pictureTotal agree with the lists only if the
 * filling code keeps them so. With no serialVersionUID declared, the JVM derives one from the
 * class shape, so adding or renaming fields stops older serialized copies from being read.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能描述：续签办单--房屋图片资料
 */
public class RenewBusOppHousePicture implements Serializable{
    /**
     * Nine lists hold HousePictureInfo and one holds ZonePicture; these serialize with this object
     * only if their element types are also Serializable, otherwise writing it throws
     * NotSerializableException.
     */
    private ArrayList<HousePictureInfo> livingRoomPicture;   //客厅
    private ArrayList<HousePictureInfo> bedRoomPicture;  //次卧
    private ArrayList<HousePictureInfo> diningRoomPicture;   //主卧
    private ArrayList<HousePictureInfo> kitchenPicture;  //厨房
    private ArrayList<HousePictureInfo> toiletPicture;   //卫生间
    private ArrayList<HousePictureInfo> houseNumberPicture;  //门牌号
    private ArrayList<HousePictureInfo> apartmentPicture;    //小区
    private ArrayList<HousePictureInfo> otherPicture;    //其他
    private ArrayList<HousePictureInfo> restaurantPicture;    //餐厅
    /**
     * Custom-zone, apartment and other pictures have no matching limit field; only seven areas
     * carry a maximum.
     */
    private ArrayList<MeasureHouseInfoModel.ZonePicture> zonePictures;   //实勘自定义区域图片

    /**
     * Limits are plain ints: unset ones read 0, and nothing here rejects negative values or
     * compares them with list sizes.
     */
    private int restaurantMaxSize;   //餐厅上传上限
    private int livingRoomMaxSize;   //客厅上传上限
    private int bedRoomMaxSize;  //次卧上传上限
    private int diningRoomMaxSize;   //主卧上传上限
    private int kitchenMaxSize;  //厨房上传上限
    private int toiletMaxSize;   //卫生间上传上限
    private int houseNumberMaxSize;  //门牌号上传上限

    /**
     * Stored independently of the lists and never recomputed; with 3 living-room and 2 kitchen
     * pictures it stays 0 until setPictureTotal(5) is called.
     */
    private int pictureTotal;    //上传总数

    public int getRestaurantMaxSize() {
        return restaurantMaxSize;
    }

    public void setRestaurantMaxSize(int restaurantMaxSize) {
        this.restaurantMaxSize = restaurantMaxSize;
    }

    public int getLivingRoomMaxSize() {
        return livingRoomMaxSize;
    }

    public void setLivingRoomMaxSize(int livingRoomMaxSize) {
        this.livingRoomMaxSize = livingRoomMaxSize;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing through it changes this object;
     * it is null until a list is set.
     */
    public ArrayList<HousePictureInfo> getRestaurantPicture() {
        return restaurantPicture;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up here
     * too.
     */
    public void setRestaurantPicture(ArrayList<HousePictureInfo> restaurantPicture) {
        this.restaurantPicture = restaurantPicture;
    }

    public ArrayList<HousePictureInfo> getLivingRoomPicture() {
        return livingRoomPicture;
    }

    public void setLivingRoomPicture(ArrayList<HousePictureInfo> livingRoomPicture) {
        this.livingRoomPicture = livingRoomPicture;
    }

    public ArrayList<HousePictureInfo> getOtherPicture() {
        return otherPicture;
    }

    public void setOtherPicture(ArrayList<HousePictureInfo> otherPicture) {
        this.otherPicture = otherPicture;
    }

    public ArrayList<HousePictureInfo> getApartmentPicture() {
        return apartmentPicture;
    }

    public void setApartmentPicture(ArrayList<HousePictureInfo> apartmentPicture) {
        this.apartmentPicture = apartmentPicture;
    }

    public int getBedRoomMaxSize() {
        return bedRoomMaxSize;
    }

    public void setBedRoomMaxSize(int bedRoomMaxSize) {
        this.bedRoomMaxSize = bedRoomMaxSize;
    }

    public int getDiningRoomMaxSize() {
        return diningRoomMaxSize;
    }

    public void setDiningRoomMaxSize(int diningRoomMaxSize) {
        this.diningRoomMaxSize = diningRoomMaxSize;
    }

    public int getKitchenMaxSize() {
        return kitchenMaxSize;
    }

    public void setKitchenMaxSize(int kitchenMaxSize) {
        this.kitchenMaxSize = kitchenMaxSize;
    }

    public int getToiletMaxSize() {
        return toiletMaxSize;
    }

    public void setToiletMaxSize(int toiletMaxSize) {
        this.toiletMaxSize = toiletMaxSize;
    }

    public int getHouseNumberMaxSize() {
        return houseNumberMaxSize;
    }

    public void setHouseNumberMaxSize(int houseNumberMaxSize) {
        this.houseNumberMaxSize = houseNumberMaxSize;
    }

    public int getPictureTotal() {
        return pictureTotal;
    }

    public void setPictureTotal(int pictureTotal) {
        this.pictureTotal = pictureTotal;
    }

    public ArrayList<HousePictureInfo> getBedRoomPicture() {
        return bedRoomPicture;
    }

    public void setBedRoomPicture(ArrayList<HousePictureInfo> bedRoomPicture) {
        this.bedRoomPicture = bedRoomPicture;
    }

    public ArrayList<HousePictureInfo> getDiningRoomPicture() {
        return diningRoomPicture;
    }

    public void setDiningRoomPicture(ArrayList<HousePictureInfo> diningRoomPicture) {
        this.diningRoomPicture = diningRoomPicture;
    }

    public ArrayList<HousePictureInfo> getKitchenPicture() {
        return kitchenPicture;
    }

    public void setKitchenPicture(ArrayList<HousePictureInfo> kitchenPicture) {
        this.kitchenPicture = kitchenPicture;
    }

    public ArrayList<HousePictureInfo> getToiletPicture() {
        return toiletPicture;
    }

    public void setToiletPicture(ArrayList<HousePictureInfo> toiletPicture) {
        this.toiletPicture = toiletPicture;
    }

    public ArrayList<HousePictureInfo> getHouseNumberPicture() {
        return houseNumberPicture;
    }

    public void setHouseNumberPicture(ArrayList<HousePictureInfo> houseNumberPicture) {
        this.houseNumberPicture = houseNumberPicture;
    }

    /**
     * Typed as ArrayList rather than List, so callers must supply that concrete class.
     */
    public ArrayList<MeasureHouseInfoModel.ZonePicture> getZonePictures() {
        return zonePictures;
    }

    public void setZonePictures(ArrayList<MeasureHouseInfoModel.ZonePicture> zonePictures) {
        this.zonePictures = zonePictures;
    }
}
