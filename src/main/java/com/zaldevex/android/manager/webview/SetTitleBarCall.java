/*
 * Lets around advice on JsBridgeHandler.setTitleBarBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class SetTitleBarCall extends org.aspectj.runtime.internal.AroundClosure {
    public SetTitleBarCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from the captured state: the handler, the JSON object, then the join
        // point; the args passed to run are not used.
        JsBridgeHandler.setTitleBarBody((JsBridgeHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
