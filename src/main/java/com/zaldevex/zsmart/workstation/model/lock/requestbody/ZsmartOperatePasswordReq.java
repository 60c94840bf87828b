package com.zaldevex.zsmart.workstation.model.lock.requestbody;

/**
 * 操作密码参数: the lock (devUuid), the work station (sid) and the operation content.
 */
public class ZsmartOperatePasswordReq {
    private String devUuid;
    private String sid;
    private String content;

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
