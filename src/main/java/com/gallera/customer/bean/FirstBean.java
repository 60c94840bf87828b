/*
 * Extends the library's BaseJson with an error code, an error message, and a list of entries that
 * each hold a code, a name and a new code.
 */
package com.gallera.customer.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class FirstBean extends BaseJson {

    public String errorCode;
    public String errorMessage;
    public List<DataBean> data;

    public static class DataBean {

        public String code;
        public String name;
        public String newCode;
    }
}
