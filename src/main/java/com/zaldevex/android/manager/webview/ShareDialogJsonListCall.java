/*
 * Lets around advice on the static JsBridgeHandler.showShareDialogBody run that body when it
 * proceeds.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.view.WechatMiniProgramShareDialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class ShareDialogJsonListCall extends org.aspectj.runtime.internal.AroundClosure {
    public ShareDialogJsonListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the WechatMiniProgramShareDialog rather than a handler; it is followed by
        // the JSON object, a raw List, then the join point.
        JsBridgeHandler.showShareDialogBody((WechatMiniProgramShareDialog) state[0], (JSONObject) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
