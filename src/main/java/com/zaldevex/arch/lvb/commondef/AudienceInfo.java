package com.zaldevex.arch.lvb.commondef;

/**
 * 房间内的一位观众。
 */
public class AudienceInfo {
    /** 观众的用户 ID */
    public String userID;
    /** 观众的附加信息（昵称、头像的 JSON） */
    public String userInfo;
}
