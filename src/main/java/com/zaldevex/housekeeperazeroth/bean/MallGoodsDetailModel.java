/*
 * Describes one goods item: names, images, prices and categories as text, stock and limit texts, a
 * timeToSale long, and a purchase qualification made of a required flag, completed and required
 * task counts, text and a boolean result.
 */
package com.zaldevex.housekeeperazeroth.bean;

public class MallGoodsDetailModel {
    public String id;
    public String name;
    public String carouselFigure;
    public String firstFigure;
    public String originalPriceStr;
    public String currentPriceStr;
    public String secondCategory;

    public String firstCategory;

    //状态（1:上架,2:无货）
    public String status;

    //库存文案
    public String inventory;

    //商品详情
    public String desc;
    public String limitBuyingInfo;
    public String personLimitBuyInfo;
    public String personLimitRemindBuyInfo;

    public long timeToSale;

    //是否需要完成任务才能购买
    public int isNeedQualification;

    //用户完成任务数
    public int userCompleteTaskNum;
    //完成任务要求数量
    public int completeTaskNum;
    //资质文案
    public String qualificationText;
    //是否完成资质
    public boolean haveQualification;

}
