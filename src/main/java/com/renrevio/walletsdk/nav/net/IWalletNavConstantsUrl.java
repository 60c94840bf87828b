/*
 * Relative request paths for the wallet home screen's four calls: URL configuration, user info,
 * main navigation notice and business access.
 */
package com.renrevio.walletsdk.nav.net;

public class IWalletNavConstantsUrl {

    // url配置
    public static String WALLET_NAV_URLS = "/ewallet/v2/data/bk/urls";
    // 用户信息
    public static String WALLET_NAV_USER = "/ewallet/v2/account/bk/user";
    // 主导航通知
    public static String WALLET_NAV_NOTICE = "/ewallet/v2/data/getNotice";
    // 业务通道
    public static String WALLET_NAV_BIZACCESS = "/ewallet/v2/main/bizAccess";
}
