// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLShortVideoEditor): keeps the playback position; it has no decoder or encoder, so saving reports that it is unsupported.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoEditor {
    private final PLVideoEditSetting setting;
    private final long durationMs;
    private PLVideoSaveListener saveListener;
    private int position;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
        PLMediaFile file = new PLMediaFile(setting.getSourceFilepath());
        durationMs = file.getDurationMs();
        file.release();
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) { saveListener = listener; }
    public long getDurationMs() { return durationMs; }
    public int getCurrentPosition() { return position; }
    public void seekTo(int timeMs) { position = (int) Math.max(0, Math.min(durationMs, timeMs)); }
    public void startPlayback() { }
    public void startPlayback(PLVideoFilterListener listener) { }
    public void pausePlayback() { }
    public void stopPlayback() { }
    public void setAudioMixFile(String path) { }
    public void setAudioMixFileRange(long beginMs, long endMs) { }
    public void setAudioMixLooping(boolean looping) { }
    public void setAudioMixVolume(float fgVolume, float bgVolume) { }

    public void save() {
        if (saveListener == null) return;
        final PLVideoSaveListener l = saveListener;
        new Handler(Looper.getMainLooper()).post(() -> l.onSaveVideoFailed(PLErrorCode.ERROR_UNSUPPORTED));
    }

    public void save(PLVideoFilterListener filter) { save(); }
}
