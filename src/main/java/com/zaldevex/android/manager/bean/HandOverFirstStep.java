/*
 * Carries the first hand-over step: a contract code, an address and a list of goods. Each
 * Goods_list entry names an item with its type ids, room, usage status, count, unit and price, all
 * as strings. Goods_list is serializable, so the list can be written out even though Data is not.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;

public class HandOverFirstStep extends BaseJson {

    public Data data;


    public static class Data {

        public String contract_code;
        public String address;
        public ArrayList<Goods_list> goods_list;


        public static class Goods_list implements Serializable {
            /**
             * Changing this value makes earlier serialized Goods_list data fail to read back with
             * InvalidClassException, so change it only together with the field set.
             */
            private static final long serialVersionUID = 2L;

            public String belong;
            public String brand;
            public String goodsType;
            public String subType;
            public String typeId;
            public String secondTypeId;
            public String name;
            public String goodsAssetDataId;
            public String model;
            public String room_id;
            public String roomName;
            public String type;
            public String use_status;
            public String sums;
            public String unit;
            public String generalId;
            public String goodsprice;


            /**
             * Prints each of the seventeen fields in declaration order. A field added to the class
             * is left out until it is added here too.
             */
            @Override public String toString() {
                return "Goods_list [belong=" + belong + ", brand=" + brand + ", goodsType=" + goodsType
                    + ", subType=" + subType + ", typeId=" + typeId + ", secondTypeId="
                    + secondTypeId + ", name=" + name + ", goodsAssetDataId=" + goodsAssetDataId
                    + ", model=" + model + ", room_id=" + room_id + ", roomName=" + roomName
                    + ", type=" + type + ", use_status=" + use_status + ", sums=" + sums
                    + ", unit=" + unit + ", generalId=" + generalId + ", goodsprice=" + goodsprice
                    + "]";
            }

        }
    }
}
