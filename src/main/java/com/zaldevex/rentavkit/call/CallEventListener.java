package com.zaldevex.rentavkit.call;

/**
 *  @Package com.zaldevex.rentavkit.call
 *  @FileName CallEventListener.java
 *  @Description 1.处理其他端的通话事件，比如：保洁/管家/搬家端可能对通话产生的操作。
 */
public interface CallEventListener {

    /**
     * 1、没响应--对方长时间没有接听电话
     */
    void noResponse(int type,String errorMessage);

    /**
     * 2、其他端--同意或者接听了，此端要取消通话
     */
    void otherAnswer(int type,String conversationId,String groupId);

    /**
     * 3、其他端-- 挂断--此端要终止通话
     * @param callTimes 通话时长
     */
    void otherHangUp(long callTimes);

    /**
     * 4、其他端 拒绝此通话 -- 切记：其他端拒绝之后，自己端要处理！！！
     */
    void otherRefuse();

    /**
     * 5、其他端 取消了通话
     */
    void otherCancel();

    /**
     * 6、其他端 忙线中
     */
    void otherBusy(int type, String errorMessage);

    /**
     * 7、切换语音
     */
    void otherSwitchAudio();

    /**
     * 是否是floating_type - type = 2 ？
     */
    boolean isFloatCoverStyle();

}
