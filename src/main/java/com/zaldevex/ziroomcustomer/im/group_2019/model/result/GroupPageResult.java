package com.zaldevex.ziroomcustomer.im.group_2019.model.result;

import java.util.List;

public class GroupPageResult {
    private List<GroupDetail> list;

    public List<GroupDetail> getList() {
        return list;
    }

}
