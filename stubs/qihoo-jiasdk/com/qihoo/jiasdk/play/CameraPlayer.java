// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.play.CameraPlayer): a live player; with no camera cloud here it reports the stream failed.
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.entity.Camera;

public class CameraPlayer {
    public final StreamManager mRealTimeManager = new StreamManager();
    private final Camera camera;
    private final PlayerCallback callback;
    private CameraVideoView videoView;
    private int talkMode;

    public CameraPlayer(Camera camera, PlayerCallback callback) {
        this.camera = camera;
        this.callback = callback;
    }

    public String getSn() { return camera == null ? null : camera.getSn(); }
    public void setTalkMode(int mode) { talkMode = mode; }
    public void setVideoView(CameraVideoView view) { videoView = view; }

    public void startPlay() {
        mRealTimeManager.start();
        if (callback != null) {
            callback.updatePlayStatus(PlayEnums.PlayStatus.PlayerConnecting, "");
            callback.updatePlayStatus(PlayEnums.PlayStatus.PlayerFailed, "no camera service");
        }
        mRealTimeManager.stop();
    }

    public void stopPlay() {
        mRealTimeManager.stop();
    }

    public void onDestroy() { mRealTimeManager.stop(); }
}
