package com.zaldevex.arch.lvb.commondef;

/**
 * 房间内的一位主播（推流者）。
 */
public class AnchorInfo {
    /** 主播的用户 ID */
    public String userID;
    /** 主播的低延时播放地址 */
    public String accelerateURL;
}
