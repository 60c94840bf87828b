/*
 * Response extending BaseJson listing bills, each with client, contract and total fields plus a
 * breakdown by expense category.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class BillDetailBean extends BaseJson {
    public List<Data> data;

    public class Data {
        public String allShouldPayAmount;
        public String billObjectName;
        public String clientName;
        public String clientPhone;
        public String contractCode;
        public String createTime;
        public List<ExpensesCategoryList> expensesCategoryList;
        public String rentbackTypeName;

        public Data() {
        }
    }

    public class ExpensesCategoryList {
        public String expensesCategoryName;
        /**
         * An int, while the bill-level allShouldPayAmount is a String, so the total and its line
         * amounts are held in different types.
         */
        public int shouldPayAmount;

        public ExpensesCategoryList() {
        }
    }
}
