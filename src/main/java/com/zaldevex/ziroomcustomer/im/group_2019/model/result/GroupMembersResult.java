package com.zaldevex.ziroomcustomer.im.group_2019.model.result;

import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import java.util.List;

public class GroupMembersResult {
    private List<GroupMember> members;

    public List<GroupMember> getMembers() {
        return members;
    }

}
