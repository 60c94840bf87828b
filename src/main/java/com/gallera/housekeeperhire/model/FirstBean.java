/*
 * Extends BaseJson with its own error code and message strings, plus a list of entries each
 * holding a code, a name and a newCode.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 查询一级服务
 */
public class FirstBean extends BaseJson {

    public String errorMessage;
    public String errorCode;
    public List<DataBean> data;

    public static class DataBean {

        public String code;
        public String name;
        public String newCode;
    }
}
