/*
 * Holds one DataEntity record of work-bill details in which every field is a string, including
 * counts, flags and image paths.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 此实体类是 业务机会 订单 下列表项目点进去的工单详情
 */
public class WorkBillDetailBean extends BaseJson {
    public DataEntity data;

    public class DataEntity {
        /**
         * 工单编号
         */
        public String fggBillnum;
        public String fconstruction;
        /**
         * 项目
         */
        public String serItemName;
        /**
         * 项目id
         */
        public String fid;
        public String appointTime;
        public String indoorName;
        /**
         * 工单内容
         */
        public String serInfoName;
        /**
         * 工单相关图片
         */
        public String headPhonePath;
        public String indoorPhone;
        /**
         * 工单状态
         */
        public String workbillState;
        public String indoorPicURL;
        /**
         * isPay and workBIllCount are strings, so a caller wanting a boolean or a number must
         * convert them, and each stays null until assigned.
         */
        public String isPay;
        /**
         * 服务项目数量
         */
        public String workBIllCount;
        public String fggAddressEnd;
        public String fggAddressStart;
        /**
         * 下单地点
         */
        public String fggAddress;


    }
}
