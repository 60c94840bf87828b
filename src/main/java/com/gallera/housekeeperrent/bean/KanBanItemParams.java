package com.gallera.housekeeperrent.bean;

/**
 * 首页看板的跳转参数
 */
public class KanBanItemParams {

}
