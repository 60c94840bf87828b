/*
 * Extends ChartBean and overrides both updateTime accessors to use its own private field, so both
 * calls read and write this class's copy.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.ChartBean;

public class TrafficTrendBean extends ChartBean {

    private String updateTime;

    @Override
    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
