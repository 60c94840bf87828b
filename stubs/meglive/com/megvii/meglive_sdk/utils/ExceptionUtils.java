// Stand-in for the MegLive SDK (com.megvii.meglive_sdk.utils.ExceptionUtils).
package com.megvii.meglive_sdk.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ExceptionUtils {
    public static String getStackTraceString(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
