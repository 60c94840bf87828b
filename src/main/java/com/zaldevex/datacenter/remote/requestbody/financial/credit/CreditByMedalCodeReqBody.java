/*
 * Credit gateway request body that adds one medal code to the uid filled in by the base class.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditByMedalCodeReqBody extends BaseCreditGateWayReqBody{
    private String medalCode;

    public String getMedalCode() {
        return medalCode;
    }

    public void setMedalCode(String medalCode) {
        this.medalCode = medalCode;
    }
}
