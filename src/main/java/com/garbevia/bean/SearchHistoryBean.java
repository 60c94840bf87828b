/*
 * Holds one search string; the no-argument constructor leaves it null.
 */
package com.garbevia.bean;

public class SearchHistoryBean {

    public String searchString;

    public SearchHistoryBean() {
    }

    public SearchHistoryBean(String searchString){
        this.searchString = searchString;
    }

}
