/*
 * Forwards an intercepted call that carries a fastjson JSONObject named info to
 * JsBridgeWebActivity.handleJsonPost, with the activity, info and the join point read from slots
 * 0, 1 and 2.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityJsonPostAdvice extends AroundClosure {
    public ActivityJsonPostAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        JSONObject info = (JSONObject)state[1];
        JoinPoint jp = (JoinPoint)state[2];
        JsBridgeWebActivity.handleJsonPost( activity, info, jp);
        // run passes no result back, so the advice receives null.
        return null;
    }
}
