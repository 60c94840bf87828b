package com.zaldevex.ziroomcustomer.im.group_2019.model.result;

import java.util.List;

public class GroupListResult {
    private List<GroupDetail> groups;

    public List<GroupDetail> getGroups() {
        return groups;
    }

}
