/*
 * Holds the same two fields as CreditHomeReqBody, city code and ver, on the gateway base. Both
 * remain null until their setters run.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditUpReqBody extends BaseCreditGateWayReqBody {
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
