package com.zaldevex.ziroomcustomer.im.group_2019.model.result;

import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import java.util.List;

public class GroupDetail {
    private String groupId;
    private String platformGroupId;
    private int affiliationsCount;
    private long createDate;
    private long expireDate;
    private long lastModifyDate;
    private String name;
    private String description;
    private String groupAvatar;
    private String announcement;
    private boolean isPublic;
    private boolean membersonly;
    private boolean allowinvites;
    private int maxusers;
    private String owner;
    private String creator;
    private String platformCode;
    private String status;
    private boolean topStatus;
    private boolean shieldStatus;
    private int robotCount;
    private String groupNotes;
    private String memberRole;
    private List<GroupMember> members;

    public String getGroupId() {
        return groupId;
    }

    public String getPlatformGroupId() {
        return platformGroupId;
    }

    public int getAffiliationsCount() {
        return affiliationsCount;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public long getLastModifyDate() {
        return lastModifyDate;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isMembersonly() {
        return membersonly;
    }

    public boolean isAllowinvites() {
        return allowinvites;
    }

    public int getMaxusers() {
        return maxusers;
    }

    public String getOwner() {
        return owner;
    }

    public String getCreator() {
        return creator;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getStatus() {
        return status;
    }

    public boolean isTopStatus() {
        return topStatus;
    }

    public boolean isShieldStatus() {
        return shieldStatus;
    }

    public int getRobotCount() {
        return robotCount;
    }

    public String getGroupNotes() {
        return groupNotes;
    }

    public String getMemberRole() {
        return memberRole;
    }

    public List<GroupMember> getMembers() {
        return members;
    }

    public void setGroupNotes(String groupNotes) {
        this.groupNotes = groupNotes;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

}
