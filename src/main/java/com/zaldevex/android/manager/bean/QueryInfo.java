/*
 * Holds a list of request rows, each with apply date, contract, address, user, owner and uid as
 * strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class QueryInfo extends BaseJson {

    public List<Data> data;

    /**
     * isBlank is the String "0" or "1" here, so compare with equals. With no serialVersionUID
     * declared, Java derives one from the class shape, so adding or removing fields changes it.
     */
    public static class Data implements Serializable {

        /**
         * 申请日期
         */
        public String applyDate;
        /**
         * 合同编号
         */
        public String contractCode;
        /**
         * 房源地址
         */
        public String address;
        /**
         * 用户姓名
         */
        public String userName;
        /**
         * 房东姓名
         */
        public String ownerName;
        /**
         * 用户电话
         */
        public String userPhone;
        /**
         * 用户uid
         */
        public String uid;

        /**
         * 是否是空单；0：不是；1：是
         */
        public String isBlank;
    }
}
