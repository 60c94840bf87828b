/*
 * Groups house photos by area as a Serializable bean. Each area is an ArrayList of
 * HousePictureInfo, and most areas have an int count beside them. Zone photos and an overall
 * pictureTotal are also held here. The class only stores values: it never compares a list's size
 * with its count or with pictureTotal.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 房屋照片
 *
 */
public class HousePicture implements Serializable {

    /**
     * Floor-plan photos have no matching count field.
     */
    private ArrayList<HousePictureInfo> apartmentPicture;//户型图
    /**
     * Count fields default to 0 and are only stored; the field comments call them minimums, and no
     * code here checks a list against its count.
     */
    private int bedRoomMaxSize;//卧室最低个数
    private ArrayList<HousePictureInfo> bedRoomPicture;//卧室
    private int diningRoomMaxSize;//餐厅最低个数
    private ArrayList<HousePictureInfo> diningRoomPicture;//餐厅
    private int kitchenMaxSize;//厨房最低个数
    private ArrayList<HousePictureInfo> kitchenPicture;//厨房
    private int toiletMaxSize;//卫生间最低个数
    private ArrayList<HousePictureInfo> toiletPicture;//卫生间
    private int houseNumberMaxSize;//门牌号最低个数
    private ArrayList<HousePictureInfo> houseNumberPicture;//门牌号（小区）
    private int livingRoomMaxSize;//客厅最低个数
    private ArrayList<HousePictureInfo> livingRoomPicture;//客厅
    /**
     * Other (outside) photos have no matching count field.
     */
    private ArrayList<HousePictureInfo> otherPicture;//其他（屋外）图片
    /**
     * Kept apart from diningRoomPicture even though the comments match; each has its own count
     * (restaurantMaxSize here, diningRoomMaxSize for dining room), and setting one list leaves the
     * other unchanged.
     */
    private ArrayList<HousePictureInfo> restaurantPicture;//餐厅
    private int restaurantMaxSize;
    /**
     * Unlike the per-area lists, the elements use MeasureHouseInfoModel's nested ZonePicture type.
     */
    private ArrayList<MeasureHouseInfoModel.ZonePicture> zonePictures;//分区拍照图片

    //招租单所需图片数量
    private int pictureTotal;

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

    public ArrayList<HousePictureInfo> getRestaurantPicture() {
        return restaurantPicture;
    }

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

    /**
     * pictureTotal is set on its own, not summed from the lists. For example, three bedroom photos
     * and two kitchen photos still leave it at whatever value was last set.
     */
    public int getPictureTotal() {
        return pictureTotal;
    }

    public void setPictureTotal(int pictureTotal) {
        this.pictureTotal = pictureTotal;
    }

    /**
     * Every list getter returns null until its setter runs; an empty list and an unset area are
     * therefore different states.
     */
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

    public ArrayList<MeasureHouseInfoModel.ZonePicture> getZonePictures() {
        return zonePictures;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setZonePictures(ArrayList<MeasureHouseInfoModel.ZonePicture> zonePictures) {
        this.zonePictures = zonePictures;
    }
}
