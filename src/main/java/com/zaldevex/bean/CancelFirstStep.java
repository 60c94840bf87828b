/*
 * Response model whose data is a list of groups, each a key string with a list of item records. A
 * record describes one item: its counts, four A and B change amounts, prices and reparation
 * amounts as doubles, archive codes and serial numbers in numbered variants, and room, type and
 * delivery fields. DataBean and ValueBean are static nested classes, so they can be created
 * without an enclosing instance.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CancelFirstStep extends BaseJson {
    public List<DataBean> data;

    /**
     * One group: key labels it and value holds its item records.
     */
    public static class DataBean {
        public String key;
        public List<ValueBean> value;

        /**
         * Fields the response leaves out keep Java defaults, which are null for strings and 0 for
         * numbers.
         */
        public static class ValueBean {
            public int id;                      // 主键id
            public String state;                // 签收状态：0 未签收 1 已签收_需要处理 2 已签收_无需处理
            public String businessId;           // 同退租单表rentBackID
            public int count;                   // 数量
            public int oldCount;                // 原数量
            public int amount1;                 // A类物品增加数量
            public int amount2;                 // A类物品减少数量
            public int amount3;                 // B类物品增加数量
            public int amount4;                 // B类物品减少数量
            public String name;                 // 物品名字
            public String remark;               // 状态 A B C三种
            public String changedValues;        // 增加或减少数量
            public String goodsPic;             // 物品图片
            public String remarksType;          // 备注图片
            public String generalGoodsCode;     // 通品码
            /**
             * price, goodsPrice and the two reparation amounts are doubles, while bfAmount is a
             * String, so it needs parsing before any arithmetic.
             */
            public double price;                // 物品价格
            public double actualReparation;     // 实际赔偿
            public double needReparation;       // 应该赔偿
            public String bfAmount;             // 押金
            public String brand;
            public String houseType;
            public String model;
            public String unit;
            public String secondTypeId;
            public String serialNo;
            public String roomId;
            public String roomName;
            public String roomCode;
            public int useStatus;
            public String type;
            public String subType;
            public String generalId;
            public String belong;
            public String initialArchivesCode;
            public String goodsArchivesCode;
            public String goodsArchivesCode1;           // 修改后档案编码
            public String goodsArchivesCode2;
            public String goodsArchivesCode3;
            public String goodsArchivesCode4;           // 修改后唯一编码
            public String changedValues1;
            public String changedValues2;
            public String changedValues3;
            public String serialNo1;
            public String serialNo2;
            public String serialNo3;
            public String serialNo4;
            public int roomType;
            public double goodsPrice;
            public String goodsType;
            public String remarksAll;
            public String rootGoodsArchivesCode;
            /**
             * isDeliver and hasTelecontroller are int flags rather than booleans, so they read 0
             * when absent.
             */
            public int isDeliver;
            public int hasTelecontroller;
            public String goodsStorageId;
        }

    }
}
