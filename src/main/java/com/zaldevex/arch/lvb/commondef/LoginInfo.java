package com.zaldevex.arch.lvb.commondef;

/**
 * 登录直播房间服务所需的信息。
 */
public class LoginInfo {
    /** 腾讯云 SDKAppID */
    public long sdkAppID;
    /** 用户 ID */
    public String userID;
    /** 用户签名 */
    public String userSig;
    /** 用户昵称 */
    public String userName;
    /** 用户头像地址 */
    public String userAvatar;
}
