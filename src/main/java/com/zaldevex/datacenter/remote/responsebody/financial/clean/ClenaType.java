/*
 * Mutable holder of three strings and one int, each exposed through an unchecked getter and
 * setter.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.clean;

public class ClenaType {

    private String servPmId;
    private String servPmName;
    private String cityCode;
    /**
     * An int, so it holds whole numbers only and reads as 0 when never set. The setter accepts
     * negative values too.
     */
    private int servPmPrice;

    public int getServPmPrice() {
        return servPmPrice;
    }

    public void setServPmPrice(int servPmPrice) {
        this.servPmPrice = servPmPrice;
    }

    public String getServPmId() {
        return servPmId;
    }

    public void setServPmId(String servPmId) {
        this.servPmId = servPmId;
    }

    public String getServPmName() {
        return servPmName;
    }

    public void setServPmName(String servPmName) {
        this.servPmName = servPmName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
