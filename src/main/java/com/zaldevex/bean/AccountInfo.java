/*
 * Response model for a housekeeper's account, made of the BaseJson envelope plus a data object
 * with contact, area and second-level manager fields.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;

public class AccountInfo extends BaseJson implements Serializable {
    public Data data;

    /**
     * Data is a non-static inner class, so each instance holds a reference to its enclosing
     * AccountInfo, and serializing it also serializes that outer object.
     */
    public class Data implements Serializable {
        public String houseKeeperName;          // 姓名
        public String houseKeeperPhone;         // 电话
        public String transferDesc;             // 说明
        public String houseBelongArea;          // 所属区域
        public String isCydeTec;                // 是否签署链家
        public String outerBelongArea;          // 二级经理
        public String outerPhone;               // 二级经理手机号
        public String outerName;                // 二级经理姓名
        public String outerAccount;             // 二级经理工号
    }
}
