/*
 * Holds a numeric type code and Chinese title and label strings as public static non-final fields,
 * so any code can reassign them at runtime.
 */
package com.gallera.housingaudit.datetime;

public class AuditConstants {
    public static int typeCode = 40001;
    public static String detailTitleOne = "房源审核详情1";
    public static String detailTitle = "房源审核详情";
    public static String listTitleOne = "房源信息审核（列表页）1";
    public static String listTitleTwo = "房源信息审核（列表页）2";
    public static String roomReviewTitle = "房评审核";
    public static String shootVideoTitle = "拍摄视频4";
    public static String uploadVideoTitle = "上传视频2";
    public static String vrReviewTitle = "VR审核";
    public static String imageReviewTitle = "图片审核";
    public static String orderIdLabel = "订单id";
    public static String auditIdLabel = "审核单id";
}
