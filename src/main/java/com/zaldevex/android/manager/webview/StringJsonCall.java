/*
 * Lets around advice on JsBridgeHandler.callHandlerBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class StringJsonCall extends org.aspectj.runtime.internal.AroundClosure {
    public StringJsonCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are the handler, a string, the JSON object, then the join point; the args passed
        // to run are not used.
        JsBridgeHandler.callHandlerBody((JsBridgeHandler) state[0], (String) state[1], (JSONObject) state[2], (JoinPoint) state[3]);
        return null;
    }
}
