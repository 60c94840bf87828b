package com.gallera.im.model;

/**
 * A member of an IM group as the group pages show it: the chat SDK's member fields (id, platform
 * id, role, status, names, avatar, role types) plus the staff data of the member lookup (job,
 * company, source system).
 */
public class GjIMMember_2019 {
    private String memberId;
    private String platformMemberId;
    private int memberRole;
    private int memberStatus;
    private String nickname;
    private String remarkName;
    private String avatar;
    private String userRoleType;
    private String subRoleType;
    private String jobName;
    private String jobCode;
    private String companyName;
    private String srcSystem;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPlatformMemberId() {
        return platformMemberId;
    }

    public void setPlatformMemberId(String platformMemberId) {
        this.platformMemberId = platformMemberId;
    }

    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserRoleType() {
        return userRoleType;
    }

    public void setUserRoleType(String userRoleType) {
        this.userRoleType = userRoleType;
    }

    public String getSubRoleType() {
        return subRoleType;
    }

    public void setSubRoleType(String subRoleType) {
        this.subRoleType = subRoleType;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSrcSystem() {
        return srcSystem;
    }

    public void setSrcSystem(String srcSystem) {
        this.srcSystem = srcSystem;
    }
}
