/*
 * Carries a list of owner contact records, one Data per owner, with ids, names, phones, type,
 * gender, age, city and remark all as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class OwnerMessage extends BaseJson {

    public List<Data> data;

    /**
     * Static, so rows exist without an outer OwnerMessage. ownerType holds the raw type while
     * ownerTypeStr is the text for display.
     */
    public static class Data implements Serializable{

        private static final long serialVersionUID = 1L;

        /**
         * 业主id
         */
        public String ownerId;

        /**
         * 业主姓名
         */
        public String ownerName;

        /**
         * 业主固定电话
         */
        public String ownerPhone;

        /**
         * 业主联系电话
         */
        public String ownerTel;
        /**
         * 业主类型：个人、代理
         */
        public String ownerType;
        /**
         * 业主类型：个人、代理
         */
        public String ownerTypeStr;
        /**
         * 性别：男、女
         */
        public String gender;
        /**
         * 业主年龄
         */
        public String age;
        /**
         * 现居地城市
         */
        public String city;
        /**
         * id
         */
        public String id;

        /**
         * 备注
         */
        public String remark;
    }
}
