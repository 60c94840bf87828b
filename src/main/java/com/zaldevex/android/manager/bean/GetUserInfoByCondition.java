/*
 * Holds a list of matching users as serializable DataBean entries, each with phone numbers, a name
 * and a gender as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUserInfoByCondition extends BaseJson {

    /**
     * Declared as ArrayList rather than List, so the field's type is itself serializable.
     */
    public ArrayList<DataBean> data;


    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        public String userPhone;
        public String userName;
        public String gender;
        public String telPhone;


    }
}
