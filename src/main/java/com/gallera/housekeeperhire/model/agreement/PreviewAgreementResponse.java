package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;

/**
 * 预览补充协议：合同 pdf 地址
 */
public class PreviewAgreementResponse implements Serializable {
    private String pdfUrl;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }
}
