/*
 * Credit gateway request body that adds a typeSecond string to the uid set by the base class.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditMedalReceiveReqBody extends BaseCreditGateWayReqBody{
    private String typeSecond;

    public String getTypeSecond() {
        return typeSecond;
    }

    public void setTypeSecond(String typeSecond) {
        this.typeSecond = typeSecond;
    }
}
