/*
 * Holds shared static switches and the error-log directory path, which is built once, when the
 * class first loads, from the root path plus a fixed subfolder.
 */
package com.zaldevex.ziroomcoloreggs.eggs;

import com.zaldevex.commonlib.utils.FilePathUtils;

public class LogConfig {
    public static boolean modeEnabled = true;
    public static boolean debugEnabled = true;
    public static final String ERROR_LOG_PATH = FilePathUtils.getRootPath().getAbsolutePath()+"/zaldevex/ErrorLog/";
}
