/*
 * Holds one customer search hit: id, name, label names and labels.
 */
package com.zaldevex.android.manager.bean;

public class SearchCustomerModel {

    public String uid;
    public String userName;
    public String userLabelNames;
    /**
     * 客户标签
     */
    public String userLabels;
}
