package com.zaldevex.avuikit.a;

/**
 * 对方在通话中的动作，由 CallListenerManager 按主叫 id 分发给登记的通话页
 */
public interface CallEventCallback {

    void otherHangUp(long duration);

    void otherCancel();

    void otherRefuse();

    void otherSwitchAudio();

    void otherAnswer(int mediaType, String callerId, String roomId);

    void otherBusy(int busyCode, String callerId);

    /** 通话页是否以悬浮窗显示 */
    boolean isFloatCoverStyle();
}
