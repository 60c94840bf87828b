/*
 * Adds a list of owner contact records to the BaseJson fields; each Data entry holds names,
 * phones, city, type, gender, age, remark and ids as strings plus an int key-contact flag.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class OwnerMessage extends BaseJson {


    /**
     * Null when the response has no data list.
     */
    public List<Data> data;

    /**
     * The fixed serialVersionUID lets saved Data objects read back after compatible field changes.
     */
    public static class Data implements Serializable {
        /**
         * 属性说明 SerialVersionID 序列化唯一标识id
         */
        private static final long serialVersionUID = 1L;
        /**
         * id
         */
        public String id;

        /**
         * 业主姓名
         */
        public String ownerName;

        /**
         * 区域
         */
        public String city;

        /**
         * 业主电话
         */
        public String ownerPhone;

        /**
         * 业主座机
         */
        public String ownerTel;


        /**
         * ownerType and ownerTypeStr are stored separately; neither is derived from the other.
         */
        public String ownerType;

        public String ownerTypeStr;

        /**
         * 0 普通联系人 1关键决策人
         */
        public int isKeyContact = 0;

        /**
         * 性别
         */
        public String gender;

        /**
         * 年龄
         */
        public String age;

        /**
         * 备注
         */
        public String remark;

        /**
         * 业主id
         */
        public String ownerId;

        /**
         * 业月龄
         */
        public String ageString;
    }
}
