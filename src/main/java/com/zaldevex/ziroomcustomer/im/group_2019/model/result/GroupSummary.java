package com.zaldevex.ziroomcustomer.im.group_2019.model.result;

public class GroupSummary {
    private String groupId;
    private String platformGroupId;
    private String name;
    private String memberRole;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPlatformGroupId(String platformGroupId) {
        this.platformGroupId = platformGroupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPlatformGroupId() {
        return platformGroupId;
    }

    public String getName() {
        return name;
    }

    public String getMemberRole() {
        return memberRole;
    }

}
