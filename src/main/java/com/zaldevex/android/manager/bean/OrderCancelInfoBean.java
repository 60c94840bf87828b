/*
 * Carries a list of unsubscribe and rent-back request rows, one Data per entry. Data is a static,
 * Serializable nested class, so a row can be created without an outer bean and passed on whole.
 * Its backRentOrderId is the key for looking up that row's detail.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

/**
 * 退订信息-列表数据Bean
 */
public class OrderCancelInfoBean extends BaseJson {

    /**
     * Stays null until assigned, so check it before iterating.
     */
    public List<Data> data;

    /**
     * subOrderState and orderState draw on the same SUS301 to SUS308 code set. isBlank is an int
     * flag while rentbackType is a String code, so compare each with its own type. days is 0 when
     * there is no extension.
     */
    public static class Data implements Serializable {

        /**
         * A fixed value keeps serialized rows readable after compatible changes to the class;
         * changing it makes earlier serialized forms fail to load.
         */
        private static final long serialVersionUID = -1023542875674039568L;
            /**
             * 实际退租日期
             */
            public String actualBackRentDate;
            /**
             * 申请时间
             */
            public String applyDate;
            /**
             * 合同编号
             */
            public String contractCode;
            /**
             * 房源地址
             */
            public String adress;
            /**
             * 是否是空单;0:否;1：空单
             */
            public int isBlank;
            /**
             * 退租类型（0：彻底解约,1：合同期满退租）
             */
            public String rentbackType;
            /**
             * 退租类型文字
             */
            public String rentbackTypeStr;
             /**
             * SUS301:待确定,SUS302:待跟进,SUS303:确定退租,SUS304:完成退租,SUS305:取消申请,SUS306:申请退订,SUS307:同意退订,SUS308:退订晴单
             */
            public String subOrderState;
            /**
             * SUS301:待确定,SUS302:待跟进,SUS303:确定退租,SUS304:完成退租,SUS305:取消申请,SUS306:申请退订,SUS307:同意退订,SUS308:退订晴单
             */
            public String orderState;
            /**
             * 用户名
             */
            public String userName;
            /**
             * 电话
             */
            public String userPhone;
            /**
             * 退租来源（0：客户，1：系统自动延期退租）
             */
            public String rentbackSource;
            /**
             * 是否显示
             */
            public int isView;
            /**
             * 退租大订单ID（查看详情用）
             */
            public String backRentOrderId;
            /**
             * 用户UID
             */
            public String uid;
            /**
             * 延期天数，0或不延期
             */
            public long days;
            /**
             * 退订申请——是否阅读状态
             */
            public int read;

    }
}
