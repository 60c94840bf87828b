// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer): it has no encoder, so trimming reports that it is unsupported.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoTrimmer {
    public enum TRIM_MODE { FAST, ACCURATE }

    public PLShortVideoTrimmer(Context context, String srcFilePath, String dstFilePath) {
    }

    public void trim(long beginMs, long endMs, TRIM_MODE mode, final PLVideoSaveListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSaveVideoFailed(PLErrorCode.ERROR_UNSUPPORTED));
    }

    public void cancelTrim() { }

    public void destroy() { }
}
