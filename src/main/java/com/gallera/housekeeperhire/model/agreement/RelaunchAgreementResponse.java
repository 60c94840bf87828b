package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;

/**
 * 重新发起补充协议的结果：新协议的 id
 */
public class RelaunchAgreementResponse implements Serializable {
    private String agreementId;

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }
}
