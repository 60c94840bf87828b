// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.entity.CloudRecordDayList): the cloud's answer to a recording list request.
package com.qihoo.jiasdk.entity;

import java.util.ArrayList;
import java.util.List;

public class CloudRecordDayList {
    public int errorCode;
    public int total;
    public List<CloudRecord> data = new ArrayList<>();
}
