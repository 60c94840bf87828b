// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.play.PlayerCallback): what a player reports.
package com.qihoo.jiasdk.play;

public interface PlayerCallback {
    void updatePlayStatus(PlayEnums.PlayStatus status, String msg);

    void updateQualityMode(int mode);

    void updateStreamFlow(int kbps, int fps);

    void updateRecordStatus(boolean isRecord, int cmd, String errorMsg, String recordFilePath);

    void updateRecordTime(int time);

    void updateVolume(float volume);

    void updatePlayTime(long time);

    void updateSnapShot(int errorCode, String errorMsg, String filePath);

    void notifyStreamBrake();
}
