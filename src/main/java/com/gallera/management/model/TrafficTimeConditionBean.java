/*
 * Wraps a single list of TextCodeBean conditions; the list is stored and returned by reference.
 */
package com.gallera.management.model;

import java.util.List;

public class TrafficTimeConditionBean {

    private List<TextCodeBean> conditions;

    public List<TextCodeBean> getConditions() {
        return conditions;
    }

    public void setConditions(List<TextCodeBean> conditions) {
        this.conditions = conditions;
    }
}
