package com.zaldevex.housekeeperstock.checkempty.model;

import java.util.List;

/**
 * An unfinished check-empty house: inventory number, address, room info, price, first picture and the reasons that can be given for it.
 */
public class CheckEmptyUnfinishedItemBean {
    private String invNo;
    private String completeAddress;
    private String roomInfo;
    private String price;
    private String firstPic;
    private List<CheckEmptyReasonItemBean> reasonList;

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getCompleteAddress() {
        return completeAddress;
    }

    public void setCompleteAddress(String completeAddress) {
        this.completeAddress = completeAddress;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public List<CheckEmptyReasonItemBean> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<CheckEmptyReasonItemBean> reasonList) {
        this.reasonList = reasonList;
    }
}
