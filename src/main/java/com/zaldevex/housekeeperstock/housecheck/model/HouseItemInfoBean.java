/*
 * Carries one house in the check list with its address, room, picture, floor, label, price and
 * status fields, plus a list-style code and a button-state code. Setters store values unchanged.
 * Two methods derive text: getCheckStatusStr turns the string status code into a label, and
 * getHouseLabels joins layout, version name and size with double spaces. checkStatus is a String
 * here, unlike the int in CheckHouseItemBean, and its code for a cancelled check is "4", not 3.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseItemInfoBean {
    /**
     * invNo is an int, while invRoomCode and invHouseCode are strings.
     */
    private int invNo;

    /**
     * 房间编号
     */
    private int invId;

    /**
     * 查房状态
     */
    private String checkStatus;

    /**
     * 主标题
     */
    private String ratingAddress;

    /**
     * 第几卧室
     */
    private String roomCode;
    /**
     * Stored as given; no format check is made.
     */
    private String phone;

    /**
     * 户型
     */
    private String layout;

    /**
     * zaldevexVersion  版本号
     */
    private String zaldevexVersionName;

    /**
     * 面积
     */
    private String size;

    /**
     * 房间编号
     */
    private String invRoomCode;
    /**
     * 房屋编号
     */
    private String invHouseCode;

    /**
     * 第一张图
     */
    private String firstPic;

    private String hxPic;

    /**
     * 朝向
     */
    private String face;

    /**
     * 楼层
     */
    private String floor;

    /**
     * 总楼层
     */
    private String floorTotal;

    /**
     * 基础标签(非实时)
     */
    private List<String> baseLabels;

    /**
     * 业务标签(实时)
     */
    private List<String> bizLabels;

    /**
     * 带看标签
     */
    private String vacancyDay;
    /**
     * 满值天数
     */
    private String dzVacancyDay;

    /**
     * 价格
     */
    private String price;

    /**
     * 房源价格单位
     */
    private String priceUnit;

    /**
     * headTitle
     */
    private String topTitle;
    /**
     * 列表样式(1：待查房列表 2：已查房列表 3 取消查房)
     */
    private int checkType;

    /**
     * 房源编号
     */
    private String houseSourceCode;
    /**
     * 按钮显示状态（1：on位待查房，退房按钮，
     2：On位已查房，退房按钮，
     3: no位待查房，拒绝接待按钮
     4; no位已查房，拒绝接待按钮
     5：房管查房取消，不显示按钮）

     */
    private int buttonShow;

    public int getInvNo() {
        return invNo;
    }

    public void setInvNo(int invNo) {
        this.invNo = invNo;
    }

    public int getInvId() {
        return invId;
    }

    public void setInvId(int invId) {
        this.invId = invId;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getInvRoomCode() {
        return invRoomCode;
    }

    public void setInvRoomCode(String invRoomCode) {
        this.invRoomCode = invRoomCode;
    }

    public String getInvHouseCode() {
        return invHouseCode;
    }

    public void setInvHouseCode(String invHouseCode) {
        this.invHouseCode = invHouseCode;
    }

    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public String getHxPic() {
        return hxPic;
    }

    public void setHxPic(String hxPic) {
        this.hxPic = hxPic;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(String floorTotal) {
        this.floorTotal = floorTotal;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getZaldevexVersionName() {
        return zaldevexVersionName;
    }

    public void setZaldevexVersionName(String zaldevexVersionName) {
        this.zaldevexVersionName = zaldevexVersionName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returns the stored list itself. getHouseLabels reads neither baseLabels nor bizLabels.
     */
    public List<String> getBaseLabels() {
        return baseLabels;
    }

    public void setBaseLabels(List<String> baseLabels) {
        this.baseLabels = baseLabels;
    }

    public List<String> getBizLabels() {
        return bizLabels;
    }

    public void setBizLabels(List<String> bizLabels) {
        this.bizLabels = bizLabels;
    }

    public String getVacancyDay() {
        return vacancyDay;
    }

    public void setVacancyDay(String vacancyDay) {
        this.vacancyDay = vacancyDay;
    }

    public String getDzVacancyDay() {
        return dzVacancyDay;
    }

    public void setDzVacancyDay(String dzVacancyDay) {
        this.dzVacancyDay = dzVacancyDay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    /**
     * Returns the list-style code as stored; no method here checks that it is 1, 2 or 3.
     */
    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    /**
     * Returns the button code as stored; this class does not derive it from checkStatus or
     * checkType.
     */
    public int getButtonShow() {
        return buttonShow;
    }

    public void setButtonShow(int buttonShow) {
        this.buttonShow = buttonShow;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the raw status code; getCheckStatusStr gives the display label.
     */
    public String getCheckStatus() {
        return checkStatus;
    }

    /**
     * Works in two stages: first the string code is mapped to an index, then the index picks the
     * label. For example, "4" becomes index 3 and returns 取消, while "3" matches no case, keeps
     * index -1 and is returned as "3".
     */
    public String getCheckStatusStr(){
        int status = -1;
        // A switch on a null String throws NullPointerException, so null is switched as "". It
        // matches no case and reaches the raw-value return.
        switch (checkStatus == null ? "" : checkStatus){
            case "0":
                status = 0;
                break;
            case "1":
                status = 1;
                break;
            case "2":
                status = 2;
                break;
            // Here code "4", not "3", is the cancelled state; in CheckHouseItemBean the int 3
            // means 查房取消.
            case "4":
                status = 3;
                break;
        }
        // Only indexes 0 to 3 return a label; -1 drops through to the return below.
        switch (status){
            case 0:
                return "待查房";
            case 1:
                return "已查房";
            case 2:
                return "超时";
            case 3:
                return "取消";
        }
        // Unmapped codes come back unchanged and null stays null, so the result can be null.
        return checkStatus;
    }

    /**
     * Stores the code without checking it; only "0", "1", "2" and "4" later map to labels.
     */
    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * Follows the same rules as CheckHouseItemBean.getLabels but joins with two spaces. Layout
     * "1室1厅", version "4.0" and size "12" give "1室1厅  4.0  12平". Empty parts are skipped, and if
     * all three are empty the result is "".
     */
    public String getHouseLabels() {
        List<String> labels = new ArrayList<>();
        if (!TextUtils.isEmpty(getLayout())) {
            labels.add(getLayout());
        }
        if (!TextUtils.isEmpty(getZaldevexVersionName())) {
            labels.add(getZaldevexVersionName());
        }
        if(!TextUtils.isEmpty(getSize())) {
            labels.add(getSize() + "平");
        }
        return TextUtils.join("  ", labels);
    }
}
