package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;

/**
 * 新建补充协议的结果：新协议的 id
 */
public class CreateAgreementResponse implements Serializable {
    private String agreementId;

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }
}
