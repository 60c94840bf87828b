/*
 * Records whether a standard id is signed, along with a tip text.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.data;

import java.io.Serializable;

public class StandardSign implements Serializable {


    private String standardId;
    /**
     * The field is isSigned, but the accessors are isSigned and setSigned, so the bean property
     * name is signed.
     */
    private boolean isSigned;
    private String tips;

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public boolean isSigned() {
        return isSigned;
    }

    public void setSigned(boolean signed) {
        isSigned = signed;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
