/*
 * Holds the lookup keys for fetching a configuration plan (plan id, city code and keeper id) plus
 * an isChange flag, as plain serializable fields with no logic.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import java.io.Serializable;

public class QueryConfigModel implements Serializable {

    private String  configPlanId;

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    private String cityCode;
    private String keeperId;

    /**
     * Starts false; the getter is isChange() and the setter is setChange(), in bean naming for a
     * boolean.
     */
    private boolean isChange;

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

}
