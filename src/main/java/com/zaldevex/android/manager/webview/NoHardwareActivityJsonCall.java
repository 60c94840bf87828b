/*
 * Keeps an activity, a fastjson JSONObject and a join point and, when run, hands them to a static
 * body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityJsonCall extends AroundClosure {
    public NoHardwareActivityJsonCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.jsonCallAroundBody((NoHardwareJsBridgeWebActivity) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        // The body has no result, so run returns null.
        return null;
    }
}
