// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.play.PlayEnums).
package com.qihoo.jiasdk.play;

public class PlayEnums {
    public enum PlayStatus {
        Unknown, MasterConnecting, PlayerConnecting, PlayerWaiting, Buffering, Playing, PlaybackOver,
        MasterFailed, PlayerFailed, CameraOffline, SoftSwitchOff
    }
}
