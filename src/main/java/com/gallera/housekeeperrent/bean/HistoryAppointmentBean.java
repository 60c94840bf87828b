package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

/**
 * 对应网络请求的Json实体类
 */
public class HistoryAppointmentBean extends BaseJson {

    /**
     * Null until set.
     */
    public HistoryAppointmentData data;


    /**
     * Inner (non-static) class, so creating one needs an enclosing HistoryAppointmentBean
     * instance.
     */
    public class HistoryAppointmentResult {

        public String keeperId;           //管家ID
        public String circleId;           //商圈id

        public String districtId;         //当前区域 id
        /**
         * The long and int fields default to 0 when never set, so 0 cannot be told apart from a
         * missing value.
         */
        public long ukId;                 //付款ID 记录ID
        public long houseId;               //房源ID
        public String circleDesc;           //商圈名称
        public String districtDesc;         //当前区县
        /**
         * Coordinates are kept as strings and must be parsed before any arithmetic.
         */
        public String appointLat;           //预约Lat 经纬度
        public String appointLon;           //预约lon 经纬度
        public int housePrice;              //房源价格
        public String solrHouseCode;	    //solr编码
        public String propertyAddress;      //地址	楼号/单元/房间
        public long oUserId;               //用户ID
        public String appointTime;          //预约时间
        public int orderStatus;             //订单状态
        public String orderStatusDesc;      //订单状态描述
        public int orderStatusSort;         // 订单状态排序值
        public String appointAddr;          //预约地址 	楼号/单元/房间
        public int houseType;               //房源类型
        public long oHouseId;	            //oHouseId 房源Id
        public String houseTypeDesc;        //房源类型 描述显示
        public String signTime;             //签署时间
        public String payTime;              //付款时间
        public String houseCode;             //houseCode编码  (房间编号)
        public long    villageId;             //小区ID
        public String cityCode;             //cityCode编码

    }

    /**
     * Inner (non-static) class; like HistoryAppointmentResult it needs an outer instance.
     */
    public class HistoryAppointmentData {

        public ArrayList<HistoryAppointmentResult> result;
        /**
         * Paging counters default to 0 when never set.
         */
        public int pages;
        public int pageSize;
        public int total;
        public int pageNum;
    }
}
