/*
 * Models a BaseJson response whose data holds one contract's house details and its goods. The
 * goods are grouped as key-to-list entries in goodsList. Each GoodsListBean pairs a key with a
 * list of ValueBean items. Each ValueBean carries one item's type, codes, price, status, counts
 * and damage figures.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class FirstStepBean extends BaseJson {

    public DataBean data;

    public static class DataBean {

        public String houseType;
     public String contractCode;
        public String address;
        public String roomName;
        public int dkHouse;
        public List<GoodsListBean> goodsList;

        public static class GoodsListBean {

            /**
             * Groups value items under one string key. Nothing here stops two entries from sharing
             * a key.
             */
            public String key;
            public List<ValueBean> value;

            public static class ValueBean {
                public String belong;
                public String goodsType;
                /**
                 * goodsType and goodstype are separate fields, as are subType/subtype,
                 * generalId/generalid, goodsPrice/goodsprice and useStatus/use_status. A
                 * name-matching JSON mapper fills only the field whose name equals the incoming
                 * key, so readers may need to check both spellings.
                 */
                public String goodstype;
                public String subType;
                public String subtype;
                public String name;
                public String generalGoodsCode;
                public String generalId;
                public String generalid;
                public String serialNo;
                public String serialNo1;
                public String serialNo2;
                public String serialNo3;
                public String serialNo4;
                public String goodsprice;
                public String goodsPrice;
                public String goodsPic;//物品照片
                public String rootGoodsArchivesCode;//物品编码
                public String goodsArchivesCode;//物品档案编号
                public String goodsArchivesCode1;
                public String goodsArchivesCode2;
                public String goodsArchivesCode3;
                public String goodsArchivesCode4;
                public String changedValues1;
                public String changedValues2;
                public String changedValues3;
                public String changedValues;//变更状态
                /**
                 * needReparation is a float while bfAmount is text, so the two damage figures need
                 * different handling when combined or displayed.
                 */
                public float needReparation;//损坏赔偿
                public int useStatus;
                public String useStatusView;
                public int use_status;
                public String unit;
                public int amount1;
                public int amount2;
                public int amount3;
                public int amount4;
                public int count;

                public String roomCode;//房间ID
                public String hasTelecontroller;//是否有遥控器

                public String bfAmount;//损坏金额
                public int sums;// 小件类单值数量

                public String contractCode;

            }
        }

    }
}
