/*
 * Adds a list of payment options, each a code, id and name, to the BaseJson fields.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 功能描述：付款方式
 */

public class Payment extends BaseJson {


    public List<Data> data;



    /**
     * Not static, so every Data needs an enclosing Payment instance.
     */
    public class Data {
        public String code;//1一次性付款2付半年3付季度4月随付

        public String id;

        public String name;//全款、半年付、季度付、月付

    }
}
