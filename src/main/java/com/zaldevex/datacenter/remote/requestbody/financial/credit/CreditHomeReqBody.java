/*
 * Adds a city code and a ver string to the base uid for a credit home request. Both stay null
 * until their setters are called.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditHomeReqBody extends BaseCreditGateWayReqBody {
    private String cityCode;

    private String ver;

    public String getVer() {
        return ver;
    }


    public String getCityCode() {
        return cityCode;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
