package com.zaldevex.arch.lvb.commondef;

/**
 * 房间内的一位主播（推流者）。
 */
public class AnchorInfo {
    /** 主播的用户 ID */
    public String userID;
    /** 主播的低延时播放地址 */
    public String accelerateURL;
    /** 主播的昵称 */
    public String userName;
    /** 主播的头像地址 */
    public String userAvatar;

    public AnchorInfo() {
    }

    public AnchorInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }
}
