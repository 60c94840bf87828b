package com.zaldevex.arch.lvb.commondef;

/**
 * 登录直播房间服务所需的信息。
 */
public class LoginInfo {
}
