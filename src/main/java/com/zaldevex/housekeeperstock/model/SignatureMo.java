package com.zaldevex.housekeeperstock.model;

/**
 * A signing party (乙方) that can be chosen for a reform.
 */
public class SignatureMo {
    private String signature;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
