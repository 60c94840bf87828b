/*
 * Process-wide switches and constants for BILog. The host sets OPEN_BILOG before BILog.initLogan,
 * which then sets INIT_BILOG. The TYPE_ values are passed as Logan's type argument, and
 * UPLOAD_TIME_TODAY is the one-day upload count.
 */
package com.zaldevex.ziroombi.bilog;

public class BILogConfig {


    private BILogConfig() {
        throw new UnsupportedOperationException("No Doing!!!");
    }

    public static boolean OPEN_BILOG = false; //是否开启BILOG日常统计
    public static boolean INIT_BILOG = false;  //是否已经INIT

    public static final int TYPE_ASSERT = 2;  //ASSERT日志
    public static final int TYPE_ERROR = 3;  //ERROR日志
    public static final int TYPE_WARN = 4;  //WARN日志
    public static final int TYPE_INFO = 5;  //INFO日志
    public static final int TYPE_DEBUG = 6;  //DEBUG日志
    public static final int TYPE_VERBOSE = 7;  //VERBOSE日志

    public static final int UPLOAD_TIME_TODAY = 1;  //上传 今日

}
