/*
 * Asks for operation info by product type id, with an appointment code alongside. Both are private
 * strings that stay null until their setters run, and uid is already held by the base class.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeOperInfoByProdTypeIdReqBody extends BaseZhomeGateWayReqBody {
    private String appointmentCode;
    private String  prodTypeId;

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public String getAppointmentCode() {
        return appointmentCode;
    }

    public void setAppointmentCode(String appointmentCode) {
        this.appointmentCode = appointmentCode;
    }
}
