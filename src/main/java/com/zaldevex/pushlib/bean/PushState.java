/*
 * Mutable holder for push runtime state: a Context, an action string, the current ZMessage, the
 * channel, an alias-binding flag, an init flag and a resource id string. Setters store values as
 * given; references start null and the flags start false.
 */
package com.zaldevex.pushlib.bean;

import android.content.Context;

import com.zaldevex.pushlib.core.PushChannel;

public class PushState {

    /**
     * Keeps whatever Context reference it receives for as long as this object is reachable.
     */
    private Context context;

    private String pushAction;

    private ZMessage zMessage;

    /**
     * Starts false and changes only through setBindAlias.
     */
    private boolean bindAlias;

    public PushChannel getPushChannel() {
        return pushChannel;
    }

    public void setPushChannel(PushChannel pushChannel) {
        this.pushChannel = pushChannel;
    }

    private PushChannel pushChannel;

    //是否已初始化
    private boolean inited;

    /**
     * Held as a string; no parsing or lookup happens here.
     */
    private String resId;


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getPushAction() {
        return pushAction;
    }

    public void setPushAction(String pushAction) {
        this.pushAction = pushAction;
    }

    public ZMessage getzMessage() {
        return zMessage;
    }

    public void setzMessage(ZMessage zMessage) {
        this.zMessage = zMessage;
    }

    public boolean isBindAlias() {
        return bindAlias;
    }

    public void setBindAlias(boolean bindAlias) {
        this.bindAlias = bindAlias;
    }

    public boolean isInited() {
        return inited;
    }

    public void setInited(boolean inited) {
        this.inited = inited;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}
