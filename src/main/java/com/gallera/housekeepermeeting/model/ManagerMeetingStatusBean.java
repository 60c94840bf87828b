package com.gallera.housekeepermeeting.model;

/**
 * 底部tab状态
 */
public class ManagerMeetingStatusBean {

    //订单流程 0,未开始; 1,进行中; 2,已结束; 3,已过期
    public int status;

}
