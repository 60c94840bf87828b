package com.zaldevex.ziroombi;

/**
 * Body of a log upload: the log type (e.g. "CRASH_LOG") and the stored content.
 */
class ZBIUploadReqBean {

    private String type;
    private ZBIUploadContentBean content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ZBIUploadContentBean getContent() {
        return content;
    }

    public void setContent(ZBIUploadContentBean content) {
        this.content = content;
    }
}
