/*
 * Lets around advice on the static JsBridgeHandler.onShareDialogClickBody run that body when it
 * proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.view.WechatMiniProgramShareDialog;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class ShareDialogJsonViewCall extends org.aspectj.runtime.internal.AroundClosure {
    public ShareDialogJsonViewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the WechatMiniProgramShareDialog rather than a handler; it is followed by
        // the JSON object, the clicked View, then the join point.
        JsBridgeHandler.onShareDialogClickBody((WechatMiniProgramShareDialog) state[0], (JSONObject) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
