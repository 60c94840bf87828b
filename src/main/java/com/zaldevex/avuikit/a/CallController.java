package com.zaldevex.avuikit.a;

import com.zaldevex.avuikit.manager.CommandProxy;

/**
 * 通话页对控制栏提供的操作：控制栏的按钮经它接听、挂断、切换语音、开关摄像头与扬声器，并读取房间号、
 * 信令代理、身份与通话时长
 */
public interface CallController {

    String getAvRoomId();

    CommandProxy getCommandProxy();

    String getCurrentUserType();

    /** 通话时长（秒） */
    long getCallingTime();

    /** 接听，type 为通话类型（1 语音，2 视频） */
    void answerCalls(int type);

    void hangUpBySelf();

    void switchToVoice();

    void switchUseCamera();

    void muteVideo(boolean isMute);

    void openSpeaker();

    void closeSpeaker();
}
