package com.calbero.model;

/**
 * 直播间人数：成员总数与在线人数
 */
public class LiveOnlineNum {

    private int memberCount;
    private int memberNum;

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }
}
