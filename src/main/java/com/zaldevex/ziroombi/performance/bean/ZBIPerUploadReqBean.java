package com.zaldevex.ziroombi.performance.bean;

/**
 * Body of a performance upload: the log type (e.g. "PERFORM_LOG") and the stored content.
 */
public class ZBIPerUploadReqBean {

    private String type;
    private ZBIPerUploadContentBean content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ZBIPerUploadContentBean getContent() {
        return content;
    }

    public void setContent(ZBIPerUploadContentBean content) {
        this.content = content;
    }
}
