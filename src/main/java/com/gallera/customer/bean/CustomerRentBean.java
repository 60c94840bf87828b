/*
 * Holds customers grouped under group names. Each customer has a name, a uid, a letter, and labels
 * and label names each as one string.
 */
package com.gallera.customer.bean;

import java.util.ArrayList;

/**
 * 我的客户-客户租户列表bean
 */

public class CustomerRentBean {

    public ArrayList<Customer> customerList;

    public static class Customer {

        public String groupName;
        public ArrayList<CustomerDataModel> customerDataList;
    }

    public static class CustomerDataModel {

        public String userName;
        public String userLabels;
        public String uid;
        public String userLetter;
        public String userLabelNames;
    }
}
