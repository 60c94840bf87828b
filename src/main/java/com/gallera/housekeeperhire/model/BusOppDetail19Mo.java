package com.gallera.housekeeperhire.model;

import java.io.Serializable;

/**
 * Every field is a string, including numbers, dates and flags such as gender "1"/"2" and
 * isPrincipalAgent "0"/"1". Parse values before comparing them numerically or doing arithmetic.
 */
public class BusOppDetail19Mo implements Serializable {

    public String busOppId;//否
    public String secondChannel;//二级渠道是否
    public String secondChannelRemark;//非系统渠道备注是否
    public String firstKnowZaldevexChannel;//首次得知渠道
    public String ownerType;//业主类型
    public String identity;//业主身份
    public String age;//年龄是否
    public String name;//姓名否
    public String gender;//性别 1男 2女  是否
    public String telphone;//联系电话1是
    public String phone;//联系电话2否

    public String clewId;//房源编号是
    public String propertyType;//物业类型
    public String keeperCode;//管家CODE是
    public String bedroom;//卧
    public String buildingArea;//面积
    public String diningroomNum;//厅
    public String toilet;//卫生间

    public String isPrincipalAgent;//是否为业主委托人 0否 1是
    public String isAllopatry;//是否异地业主
    public String isBespeakSurvey;//是否需要预约测量
    public String bespeakSurveyTime;//测量时间
    public String decorateType;//装修程度
    public String isCompetingProducts;//是否存在竞品

    public String isLookSampleRoom;//是否同意拍摄样板间
    public String isCommonProperty;//是否为共有产权房
    public String isAcceptAddRoom;//是否接受加人入住标签
    public String leaseTypeLast;//当前租期类型

    public String predictFreeDate;//预计释放日期
    public String leaseYears;//管理租期
    public String ownerIntention;//业主意向价
    public String intentionalPrice;//预定价
    public String competingProductsType;//竞品类型
    public String competingProductsPriceXiangyu;//响语租金
    public String competingProductsPriceEggshell;//蛋壳租金
    public String competingProductsPriceIshangzu;//爱上租租金
    public String competingProductsPriceOther;//其他租金
    /**
     * Stored as sent. Nothing here adds up the per-competitor rents above.
     */
    public String competingProductsPrice;//租赁总额


}
