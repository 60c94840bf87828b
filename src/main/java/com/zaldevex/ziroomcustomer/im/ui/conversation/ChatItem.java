/*
 * Mutable bean for one chat entry. It pairs an IMMessage with a head source string, display text,
 * int status and type codes, and a boolean time flag, each exposed through a getter and a setter.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

/**
 * Setters store whatever they are given without checks, so a null text, head source or message is
 * kept as is.
 */
public class ChatItem extends BaseBean2 {
    private String headSrc;
    private IMMessage msg;
    private int status;
    /**
     * Starts false, while status and type start at 0 until set.
     */
    private boolean time = false;
    private int type;
    private String txt;

    public boolean isTime() {
        return this.time;
    }

    public void setTime(boolean time) {
        this.time = time;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTxt() {
        return this.txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public IMMessage getMsg() {
        return this.msg;
    }

    public void setMsg(IMMessage msg) {
        this.msg = msg;
    }

    public String getHeadSrc() {
        return this.headSrc;
    }

    public void setHeadSrc(String headSrc) {
        this.headSrc = headSrc;
    }
}
