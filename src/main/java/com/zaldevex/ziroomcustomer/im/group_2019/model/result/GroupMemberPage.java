package com.zaldevex.ziroomcustomer.im.group_2019.model.result;

import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import java.util.List;

public class GroupMemberPage {
    private List<GroupMember> list;

    public List<GroupMember> getList() {
        return list;
    }

}
