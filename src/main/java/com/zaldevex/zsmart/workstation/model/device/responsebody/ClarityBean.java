package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.io.Serializable;

/** A camera clarity choice: the name shown and the operation code that selects it. */
public class ClarityBean implements Serializable {
    private String operName;
    private String prodOperCode;

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public String getProdOperCode() {
        return prodOperCode;
    }

    public void setProdOperCode(String prodOperCode) {
        this.prodOperCode = prodOperCode;
    }
}
