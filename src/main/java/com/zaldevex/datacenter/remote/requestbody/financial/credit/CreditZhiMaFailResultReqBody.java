/*
 * Credit gateway request body that reports one exceptionCode string together with the uid that the
 * base constructor fills in.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditZhiMaFailResultReqBody extends BaseCreditGateWayReqBody {

    private String exceptionCode;

    public String getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }
}
