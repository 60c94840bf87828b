/*
 * Wraps one search string; the no-argument constructor leaves it null.
 */
package com.zaldevex.android.manager.bean;

public class SearchHistoryBean {
    public String searchString;

    public SearchHistoryBean(){

    }

    public SearchHistoryBean(String str) {
        searchString = str;
    }

}
