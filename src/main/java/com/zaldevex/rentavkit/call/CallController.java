package com.zaldevex.rentavkit.call;

import com.zaldevex.rentavkit.manager.CommandProxy;

/**
 *  @Package com.zaldevex.rentavkit.call
 *  @FileName CallController.java
 */
public interface CallController {

    void handle();

    /**
     * 主动挂断电话
     */
    void hangUpBySelf();

    /**
     * 切换为语音通话
     */
    void switchToVoice();

    /**
     * 开启扬声器
     */
    void openSpeaker();

    /**
     * 关闭扬声器
     */
    void closeSpeaker();


    /**
     * 静音
     */
    void muteVoice(boolean isMute);

    /**
     * 来电答复
     */
    void answerCalls(int answer);

    /**
     * 获取通话时长
     */
    long getCallingTime();

    /**
     * 开启关闭前后摄像头
     */
    void switchUseCamera();


    /**
     * Returns the current user's type as a string.
     */
    String getCurrentUserType();

    /**
     * 管家发送优惠券
     *
     * @param couponCode 管家可选的优惠券
     */
    void keeperSendCoupon(String couponCode);


    /**
     * Returns the CommandProxy that this controller works with.
     */
    CommandProxy getCommandProxy();

    /**
     * 更新通话类型
     */
    void updateConnectType(int connectType);

    /**
     * 拷见用来 记录通话的——群ID/房间ID
     */
    String getAvRoomId();
}
