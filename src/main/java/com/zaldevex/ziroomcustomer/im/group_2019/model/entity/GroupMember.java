package com.zaldevex.ziroomcustomer.im.group_2019.model.entity;

public class GroupMember {
    private String memberId;
    private String avatar;
    private String nickname;
    private String remarkName;
    private String memberRole;
    private String userRoleType;
    private String groupNotes;
    private String platformMemberId;
    private int memberStatus;
    private boolean del;
    private String subRoleType;
    private String active;

    public String getMemberId() {
        return memberId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getMemberRole() {
        return memberRole;
    }

    public String getUserRoleType() {
        return userRoleType;
    }

    public String getGroupNotes() {
        return groupNotes;
    }

    public String getPlatformMemberId() {
        return platformMemberId;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public boolean isDel() {
        return del;
    }

    public String getSubRoleType() {
        return subRoleType;
    }

    public void setUserRoleType(String userRoleType) {
        this.userRoleType = userRoleType;
    }

    public String getActive() {
        return active;
    }

    public void setPlatformMemberId(String platformMemberId) {
        this.platformMemberId = platformMemberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGroupNotes(String groupNotes) {
        this.groupNotes = groupNotes;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    /** The member lists give the role as a number; it is kept in the string form the requests send. */
    public void setMemberRole(int memberRole) {
        this.memberRole = String.valueOf(memberRole);
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }
}
