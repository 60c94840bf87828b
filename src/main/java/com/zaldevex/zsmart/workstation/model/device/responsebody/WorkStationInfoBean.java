package com.zaldevex.zsmart.workstation.model.device.responsebody;

/**
 * The work station the device home page shows (QueryHomeIndexResp.workStaionInfo): its sid keys
 * the station's device queries and its name is shown in the title.
 */
public class WorkStationInfoBean {
    private String sid;
    private String sname;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
