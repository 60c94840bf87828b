/*
 * Chooses the passport host from EnvironmentUtils' environment code and keeps baseUrl equal to it;
 * the static block sets both at class load, and calling updataHost again refreshes them.
 */
package com.zaldevex.lib.login.net;

import com.zaldevex.commonlib.utils.EnvironmentUtils;

public class PassportHost {

    private static String host;
    public static String baseUrl;// 用户域名
    public static String appCode;

    static {
        updataHost();
        baseUrl = "" + host;
        appCode = "dp";
    }


    public static void updataHost() {

        // Codes 1, 2 and 5 give the same host and 3 gives another; any other code falls through to
        // the default host.
        if (2 == EnvironmentUtils.getsEnvironment() || 1 == EnvironmentUtils.getsEnvironment()) {
            host = "https://tpassport.example";
        } else if (5 == EnvironmentUtils.getsEnvironment()) {
            host = "https://tpassport.example";
        } else if (3 == EnvironmentUtils.getsEnvironment()) {
           host = "https://qpassport.example";
        }else {
            host = "https://passport.example";
        }
        baseUrl = "" + host;
    }

}
