/*
 * Extends BaseJson with error message and code strings and a list of DataBean entries, each
 * holding name, newCode and code.
 */
package com.gallera.maintenance.delivery.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class FirstBean extends BaseJson {

    public String errorMessage;
    public String errorCode;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String newCode;
        public String code;
    }
}
