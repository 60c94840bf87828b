/*
 * Carries two contract URL strings, one for the hire contract and one for the decoration contract.
 * Each is null until set, and neither is checked as a URL here.
 */
package com.gallera.housekeeperhire.model;

public class DownloadContractModel {

    private String hireContractUrl;
    private String decorateContractUrl;

    public String getHireContractUrl() {
        return hireContractUrl;
    }

    public void setHireContractUrl(String hireContractUrl) {
        this.hireContractUrl = hireContractUrl;
    }

    public String getDecorateContractUrl() {
        return decorateContractUrl;
    }

    public void setDecorateContractUrl(String decorateContractUrl) {
        this.decorateContractUrl = decorateContractUrl;
    }
}
