// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLErrorCode): the error codes the stand-ins report.
package com.qiniu.pili.droid.shortvideo;

public class PLErrorCode {
    public static final int ERROR_UNSUPPORTED = -4;
    public static final int ERROR_NO_VIDEO_TRACK = -7;
}
