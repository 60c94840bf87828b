/*
 * Supplies the fixed customer-source options as code-and-label pairs for a dropdown.
 */
package com.gallera.housekeeperstore.utils;

import com.gallera.housekeeperstore.bean.StoreDropDownDataBean;

import java.util.ArrayList;

public class CustomerSourceUtils {

    /**
     * 拿到客户来源数据
     */
    public static ArrayList<StoreDropDownDataBean> getCutomerSourceData(){
        // Builds a new list on each call, so a caller can edit it without affecting others. Items
        // keep this order rather than being sorted by code (4, 8, 9, 7, 0).
        ArrayList<StoreDropDownDataBean> list = new ArrayList<>();
        list.clear();
        list.add(new StoreDropDownDataBean(4,"自然进店"));
        list.add(new StoreDropDownDataBean(8,"管家推荐"));
        list.add(new StoreDropDownDataBean(9,"朋友介绍"));
        list.add(new StoreDropDownDataBean(7,"示例网"));
        list.add(new StoreDropDownDataBean(0,"其他"));
        return list;
    }
}
