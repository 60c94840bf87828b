/*
 * Forwards an intercepted call that carries a fastjson JSONObject to
 * JsBridgeWebActivity.handleJsonBridge, with the activity, the object and the join point read from
 * slots 0, 1 and 2.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityJsonBridgeAdvice extends AroundClosure {
    public ActivityJsonBridgeAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        // Each cast must match the type stored at that slot; a different type there throws
        // ClassCastException.
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        JSONObject jsonObject = (JSONObject)state[1];
        JoinPoint jp = (JoinPoint)state[2];
        JsBridgeWebActivity.handleJsonBridge( activity, jsonObject, jp);
        return null;
    }
}
