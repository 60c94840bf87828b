package com.zaldevex.housekeeperstock.stopcolleting;

//该类是停封领模型中涉及到访问网址的部分

/**
 * 描述： 数据看板地址管理类
 */

public class StopReceiveUrls {
    //微服务名
    public static String serviceName = "invservice";
    //当前用户所关联的产品列表
    public static String productTypeListUrl = serviceName + "/api/stopReceive/board/productTypeList";
    //停封领当前状态-按照用户分组
    public static String groupStatusUrl = serviceName + "/api/stopReceive/board/groupStatus/v2";
    //停封领当前状态
    public static String statusUrl = serviceName + "/api/stopReceive/board/status/v2";
    //查询停封领关联的产品类型
    public static String productTypeUrl = serviceName + "/api/stopReceive/board/productType";
    //查询用户次级组织结构
    public static String subOrgListUrl = serviceName + "/api/ehr/user/subOrgList";
    //产品指标数据
    public static String productIndexUrl = serviceName + "/api/stopReceive/board/product/index";
    //查询历史折线图
    public static String historyUrl = serviceName + "/api/stopReceive/board/history";
}
