package com.zaldevex.rentavkit.call;

/**
 *  @Package com.zaldevex.rentavkit.call
 *  @FileName CallWindowController.java
 */
public interface CallWindowController {

    /**
     * 切换悬浮窗口显示状态
     */
    void switchWindow();

    /**
     * 邀请其他人通话
     */
    void inviteOther(String conversationId,String name,int connectType,String groupId);
}
