/*
 * Callback that receives a Context and a ZMessage; each implementation decides how the message is
 * handled.
 */
package com.zaldevex.pushlib.callback;

import android.content.Context;

import com.zaldevex.pushlib.bean.ZMessage;

public interface MessageHandler {
    void handleMessage(Context mContext, ZMessage message);
}
