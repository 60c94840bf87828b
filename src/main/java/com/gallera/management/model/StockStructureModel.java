/*
 * Public-field holder for a stock-structure card: title, update time, tips, and one Bean per
 * inventory category, each a text/value pair with extra Object-typed details.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

/**
 * 库存结构
 */
public class StockStructureModel {
    public String title;
    public String updateTime;
    public Bean waitUnit;//待租
    public Bean holdUnit;//持房
    public Bean rentUnit;
    //公开看房待租
    public Bean normalWaitVacancyUnit;
    //业主自如上架重点待租
    public Bean kpiWaitVacancyUnit;

    //预计15天后达标
    public Bean beforeAirCheckQualified15;
    //业绩压降待租
    public Bean downWaitVacancyUnit;
    //业主取消托管后，重点待租
    public Bean ownerCancelWaitVacancyUnit;
    public List<TipsModel> tips;
    //可空出待租
    public Bean hireContractNotRent;

    public Bean holdRoomsHouseCnt;

    /**
     * Has the same fields as SigningIntoFunnelModel.DataListBean but is a separate class; value is
     * a String, so numeric use needs parsing, which fails on non-numeric text.
     */
    public static class Bean {
        public String text;
        public String value;
        public Object code;
        public Object desc;
        public Object jumpLink;
        public Object unit;
        public Object goalValue;
        public Object goalText;
    }
}
