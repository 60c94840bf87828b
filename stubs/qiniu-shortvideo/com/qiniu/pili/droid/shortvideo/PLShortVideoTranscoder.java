// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder): reads the source with PLMediaFile; it has no encoder, so transcode reports that it is unsupported.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoTranscoder {
    private final PLMediaFile source;
    private int maxFrameRate;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
        source = new PLMediaFile(srcFilePath);
    }

    public int getSrcWidth() { return source.getVideoWidth(); }
    public int getSrcHeight() { return source.getVideoHeight(); }
    public long getSrcDurationMs() { return source.getDurationMs(); }
    public int getSrcBitrate() { return 0; }
    public void setMaxFrameRate(int fps) { maxFrameRate = fps; }
    public void cancelTranscode() { }

    public boolean transcode(int width, int height, int bitrate, final PLVideoSaveListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSaveVideoFailed(PLErrorCode.ERROR_UNSUPPORTED));
        return true;
    }
}
