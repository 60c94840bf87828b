/*
 * Employee list result: the employees plus a total count that is sent alongside them, not computed
 * from the list.
 */
package com.gallera.housekeeperstore.bean;

import java.util.List;

public class StoreAllEmployeeBean {
    public List<StoreEmployeeBean> list;
    public int total;
}
