/*
 * Credit gateway request body that names one work order, alongside the uid set by the base class.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

public class CreditGetAppealReqBody extends BaseCreditGateWayReqBody {
    private String workOrder;

    public String getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(String workOrder) {
        this.workOrder = workOrder;
    }
}
