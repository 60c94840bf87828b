package com.zaldevex.zsmart.workstation.model.device.requestbody;

/**
 * 首页查询参数: the work station (sid) whose devices the home page lists.
 */
public class ZsworkQueryHomeIndexReq {
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
