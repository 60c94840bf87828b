/*
 * Lets around advice on JsBridgeHandler.openNativePageBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class OpenNativePageCall extends org.aspectj.runtime.internal.AroundClosure {
    public OpenNativePageCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from the captured state: the handler, the JSON object, then the join
        // point; the args passed to run are not used.
        JsBridgeHandler.openNativePageBody((JsBridgeHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
