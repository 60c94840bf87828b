// Stand-in for the 360 analytics SDK (com.qihoo.sdk.report.QHConfig): settings of an analytics client that sends nothing.
package com.qihoo.sdk.report;

import android.content.Context;

public final class QHConfig {
    public static void setAppkey(Context context, String appKey) { }
    public static void setVersionName(String versionName) { }
    public static void setFileNameUseAppkey(boolean use) { }
}
