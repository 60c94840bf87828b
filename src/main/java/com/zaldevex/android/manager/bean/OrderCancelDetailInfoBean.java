/*
 * Models the detail of one unsubscribe request. The single data object carries the contract,
 * house, user, audit and refund fields, plus a list of follow-up records. Both nested classes are
 * non-static inner classes, so each instance belongs to an enclosing OrderCancelDetailInfoBean.
 * BackRentFollows sits beside Date rather than inside it, yet Date still refers to it by its
 * simple name.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 退订详情数据bean
 */
public class OrderCancelDetailInfoBean extends BaseJson {

    /**
     * Stays null until assigned, and callers reach every detail field through it, as in
     * bean.data.userName.
     */
    public Date data;

    /**
     * A nested class named Date, not java.util.Date. isBlank is an int here, while backRentType is
     * a String holding "0" for applied and "1" for not applied, so compare each with its own type.
     */
    public class Date {

        /**
         * 活动价格
         */
        public String activityValue;
        /**
         * 房源地址
         */
        public String adress;
        /**
         * 申请日期
         */
        public String applyDate;
        /**
         * 审核日期
         */
        public String auditTime;
        /**
         * 审核人
         */
        public String auditUserName;
        /**
         * 尾款状态
         */
        public String payment;
        /**
         * 图片地址
         */
        public String picUrl;
        /**
         * 处理状态
         */
        public String orderState;
        /**
         * 合同编号
         */
        public String contractCode;
        /**
         * 应退还定金
         */
        public float monthPrice;
        /**
         * 退订原因
         */
        public String reason;
        /**
         * 是否是空单
         */
        public int isBlank;
        /**
         * 预计退租日期
         */
        public String expectBackRentDate;
        /**
         * 退租类型
         */
        public String rentBackType;
        /**
         * 实际退租日期
         */
        public String stopDate;
        /**
         * 房源状态
         */
        public String subOrderState;
        /**
         * 用户姓名
         */
        public String userName;
        /**
         * 用户手机号
         */
        public String userPhone;
        /**
         * 是否申请了资管退租;0:是;1:否
         */
        public String backRentType;
        /**
         * 签约日期
         */
        public String signDate;
        /**
         * 跟进状态记录集合
         */
        public List<BackRentFollows> backRentFollows;
    }

    /**
     * One follow-up entry, tied to a rent-back order through rentbackId. isDelId is a primitive
     * boolean, so it reads false when never set.
     */
    public class BackRentFollows {
        /**
         * 跟进记录ID;
         */
        public long id;
        /**
         * 订单退租ID;
         */
        public long rentbackId;
        /**
         * 跟进状态；
         */
        public String trackState;
        /**
         * 跟进说明；
         */
        public String trackDesc;
        /**
         * 是否已删除；
         */
        public boolean isDelId;
        /**
         * 创建时间；
         */
        public String createTime;
    }
}
