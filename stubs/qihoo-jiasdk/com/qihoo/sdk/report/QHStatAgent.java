// Stand-in for the 360 analytics SDK (com.qihoo.sdk.report.QHStatAgent): an analytics client that sends nothing.
package com.qihoo.sdk.report;

import android.content.Context;

public final class QHStatAgent {
    public static void init(Context context) { }
    public static void setChannel(Context context, String channel) { }
}
