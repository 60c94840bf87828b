/*
 * Serializable key, title and value triple for one target item, all Strings, which
 * RenewBusOppDealForecastInfo collects in a list.
 */
package com.gallera.housekeeperhire.model.renewterminate;

import java.io.Serializable;

public class TargetItemInfoResponse implements Serializable {

    /**
     * Field and accessors are both spelled argetKey, so a mapper keyed on either field or property
     * names uses argetKey for this value.
     */
    private String argetKey;
    private String targetTitle;
    private String targetValue;

    public String getArgetKey() {
        return argetKey;
    }

    public void setArgetKey(String argetKey) {
        this.argetKey = argetKey;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }
}
