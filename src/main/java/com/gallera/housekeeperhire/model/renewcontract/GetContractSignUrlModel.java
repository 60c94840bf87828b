/*
 * Holds the links returned for electronic signing: the contract text as HTML and as PDF, plus two
 * H5 links for the fit-out signer, one with an appointment and one without. All four are plain
 * Strings that are set and read without checks, so a link that is absent is null.
 */
package com.gallera.housekeeperhire.model.renewcontract;

/**
 * 获取电子签你开户链接的
 */

public class GetContractSignUrlModel {

    private String contractTextHTMLUrl;
    private String contractTextPDFUrl;
    private String decorateSignatureUrl; //装修签署人的H5预约链接
    private String decorateUnsignatureUrl; //装修签署人的H5不预约链接

    public String getContractTextHTMLUrl() {
        return contractTextHTMLUrl;
    }

    public void setContractTextHTMLUrl(String contractTextHTMLUrl) {
        this.contractTextHTMLUrl = contractTextHTMLUrl;
    }

    public String getContractTextPDFUrl() {
        return contractTextPDFUrl;
    }

    public void setContractTextPDFUrl(String contractTextPDFUrl) {
        this.contractTextPDFUrl = contractTextPDFUrl;
    }

    public String getDecorateUnsignatureUrl() {
        return decorateUnsignatureUrl;
    }

    public void setDecorateUnsignatureUrl(String decorateUnsignatureUrl) {
        this.decorateUnsignatureUrl = decorateUnsignatureUrl;
    }

    public String getDecorateSignatureUrl() {
        return decorateSignatureUrl;
    }

    public void setDecorateSignatureUrl(String decorateSignatureUrl) {
        this.decorateSignatureUrl = decorateSignatureUrl;
    }
}
