// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLShortVideoComposer): it has no encoder, so composing reports that it is unsupported.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class PLShortVideoComposer {
    public PLShortVideoComposer(Context context) {
    }

    public boolean composeVideos(List<String> videos, String destFilePath, PLVideoEncodeSetting setting, final PLVideoSaveListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSaveVideoFailed(PLErrorCode.ERROR_UNSUPPORTED));
        return true;
    }

    public void cancelComposeVideos() { }
}
