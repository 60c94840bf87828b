package com.zaldevex.ziroomcustomer.im.group_2019.model.result;

import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import java.util.List;

public class MemberTimestampPage {
    private List<GroupMember> list;
    private long lastTimestamp;

    public List<GroupMember> getList() {
        return list;
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }

}
