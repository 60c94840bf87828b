/*
 * Stores the haveBindEpsWeChat flag, false until set, and a nickname, null until set; the setters
 * do not keep the two consistent with each other.
 */
package com.gallera.zra.model;

public class ZraBindEspWeChatMarkBean {
    private boolean haveBindEpsWeChat;//是否已经绑定工作微信，true已绑定 false未绑定
    private String epsWeChatNickName;//绑定的工作微信昵称

    public boolean isHaveBindEpsWeChat() {
        return haveBindEpsWeChat;
    }

    public void setHaveBindEpsWeChat(boolean haveBindEpsWeChat) {
        this.haveBindEpsWeChat = haveBindEpsWeChat;
    }

    public String getEpsWeChatNickName() {
        return epsWeChatNickName;
    }

    public void setEpsWeChatNickName(String epsWeChatNickName) {
        this.epsWeChatNickName = epsWeChatNickName;
    }


}
