/*
 * Extends BaseJson with a data list of user entries, each holding gender, two phone fields and a
 * name as strings.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUserInfoByCondition extends BaseJson {
    public ArrayList<DataBean> data;

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        public String gender;
        public String telPhone;
        public String userName;
        public String userPhone;
    }
}
