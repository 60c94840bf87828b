/*
 * Carries one row of the house-check list and derives display text from its raw fields. Setters
 * store the server values unchanged. Three methods turn them into text: getRatingAddress adds the
 * bedroom suffix, getCheckStatusContent and getCheckStatusTextColor map the numeric checkStatus to
 * a label and a color resource, and getLabels joins layout, version name and size into one line.
 * No field has a default other than Java's, so string fields start null and checkStatus starts at
 * 0, which reads as 待查房.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：查房列表Model
 */

public class CheckHouseItemBean {

    private String orderNo;
    /**
     * invNo is an int, while invHouseCode, invRoomCode and the other codes here are strings.
     */
    private int invNo;
    private String invHouseCode;
    private String invRoomCode;
    private String houseSourceCode;
    /**
     * Read by getRatingAddress: when it is non-empty it becomes the bedroom suffix of the address
     * title.
     */
    private String roomCode;

    private String ratingAddress;///< 地址卡片"主标题
    /**
     * 地址卡片"户型
     */
    private String layout;
    /**
     * 地址卡片"版本号
     */
    private String zaldevexVersionName;

    /**
     * 地址卡片"size
     */
    private String size;

    private String waitRentVacancy;

    private String price;

    /**
     * 待查房"查房人
     */
    private String checkUserName;
    /**
     * 待查房"title
     */
    private String title;
    /**
     * 待查房"time
     */
    private String time;
    /**
     * 房源查房状态
     */
    private int checkStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getInvNo() {
        return invNo;
    }

    public void setInvNo(int invNo) {
        this.invNo = invNo;
    }

    public String getInvHouseCode() {
        return invHouseCode;
    }

    public void setInvHouseCode(String invHouseCode) {
        this.invHouseCode = invHouseCode;
    }

    public String getInvRoomCode() {
        return invRoomCode;
    }

    public void setInvRoomCode(String invRoomCode) {
        this.invRoomCode = invRoomCode;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, and either case returns the title alone.
     * Otherwise, with ratingAddress "A苑3号" and roomCode "2", the result is "A苑3号-2卧". The setter
     * stores the bare title, so passing this result back into setRatingAddress would add the
     * suffix a second time.
     */
    public String getRatingAddress() {
        return TextUtils.isEmpty(roomCode) ? ratingAddress : ratingAddress + "-" + roomCode + "卧";
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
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

    public String getWaitRentVacancy() {
        return waitRentVacancy;
    }

    public void setWaitRentVacancy(String waitRentVacancy) {
        this.waitRentVacancy = waitRentVacancy;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * Maps checkStatus 0 to 3 to a label. Any other value, including negatives, returns an empty
     * string, so the result is never null.
     */
    public String getCheckStatusContent() {
        switch (checkStatus) {
            case 0:
                return "待查房";
            case 1:
                return "已查房";
            case 2:
                return "查房超时";
            case 3:
                return "查房取消";
            default:
                return "";
        }
    }

    /**
     * 状态文字颜色的资源id
     */
    public int getCheckStatusTextColor() {
        switch (checkStatus) {
            case 0:
                return R.color.renew_gain_level_detail_activity_color;
            case 2:
                return R.color.survey_apply_readjust_prices_activity_color;
            default:
                return R.color.operation_log_activoty_color;
        }
    }

    /**
     * Skips each empty part instead of leaving a gap. Layout "2室1厅", an empty version name and
     * size "15" give "2室1厅 | 15平". With all three parts empty, the result is an empty string. Only
     * size gets a unit appended.
     */
    public String getLabels() {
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
        return TextUtils.join(" | ", labels);
    }

}
