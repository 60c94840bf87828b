package com.gallera.customer.bean;

/**
 * One condition of the customer list query (queryConditionList): its type and value.
 */
public class QueryBean {

    private String queryType;
    private String queryValue;

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getQueryValue() {
        return queryValue;
    }

    public void setQueryValue(String queryValue) {
        this.queryValue = queryValue;
    }
}
