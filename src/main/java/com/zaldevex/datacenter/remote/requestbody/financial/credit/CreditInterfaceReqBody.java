/*
 * Request body that carries one int interfaceId on top of BaseCreditReqBody, rather than the
 * gateway base used by the other classes here.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditInterfaceReqBody extends BaseCreditReqBody{
    private int interfaceId;

    public CreditInterfaceReqBody(){}

    public CreditInterfaceReqBody(int interfaceId) {
        this.interfaceId = interfaceId;
    }

    public int getInterfaceId() {
        return interfaceId;
    }

    public void setInterfaceId(int interfaceId) {
        this.interfaceId = interfaceId;
    }
}
