/*
 * Groups one offline viewing order's identifiers with its sign-in, password and visitor-code
 * objects; the three ID strings and three nested objects are stored as given and default to null.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

/**
 * 线下带看订单详情对象
 */
public class HouseWatchDtlOrderVO {

    /**订单编号*/
    private String orderNum;
    /**订单明细编号*/
    private String dtlOrderNum;
    /**订单明细ID*/
    private String orderDtlId;
    /**签到相关信息*/
    private ZOSigninVO signin;
    /**带看密码*/
    private PasswordVO password;
    /**访客码*/
    private VisitorCodeVO visitorCode;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getDtlOrderNum() {
        return dtlOrderNum;
    }

    public void setDtlOrderNum(String dtlOrderNum) {
        this.dtlOrderNum = dtlOrderNum;
    }

    public String getOrderDtlId() {
        return orderDtlId;
    }

    public void setOrderDtlId(String orderDtlId) {
        this.orderDtlId = orderDtlId;
    }

    /**
     * Nested objects are held by reference, so a caller that changes the object returned by
     * getSignin, getPassword or getVisitorCode also changes this order's state.
     */
    public ZOSigninVO getSignin() {
        return signin;
    }

    public void setSignin(ZOSigninVO signin) {
        this.signin = signin;
    }

    public PasswordVO getPassword() {
        return password;
    }

    public void setPassword(PasswordVO password) {
        this.password = password;
    }

    public VisitorCodeVO getVisitorCode() {
        return visitorCode;
    }

    public void setVisitorCode(VisitorCodeVO visitorCode) {
        this.visitorCode = visitorCode;
    }
}
