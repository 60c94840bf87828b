// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.play.CameraRecordPlayer): a player of cloud recordings; with no camera cloud here it reports the stream failed.
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.entity.Camera;

public class CameraRecordPlayer {
    public final StreamManager mRecordManager = new StreamManager();
    private final PlayerCallback callback;
    private CameraVideoView videoView;
    private long proMs;
    private long totalMs;
    private boolean opened;

    public CameraRecordPlayer(Camera camera, PlayerCallback callback) {
        this.callback = callback;
    }

    public void setVideoView(CameraVideoView view) { videoView = view; }
    public long getProMs() { return proMs; }
    public int getTotalMs() { return (int) totalMs; }
    public boolean isOpened() { return opened; }

    public void startPlay(String url, long startMs, String playKey) {
        proMs = startMs;
        if (callback != null) {
            callback.updatePlayStatus(PlayEnums.PlayStatus.PlayerConnecting, "");
            callback.updatePlayStatus(PlayEnums.PlayStatus.PlayerFailed, "no camera service");
        }
    }

    public void seekTo(long ms) { proMs = Math.max(0, ms); }
    public void pausePlay() { }
    public void resumePlay() { }

    public void stopPlay() {
        mRecordManager.stop();
        opened = false;
    }

    public void onDestroy() { mRecordManager.stop(); }
}
