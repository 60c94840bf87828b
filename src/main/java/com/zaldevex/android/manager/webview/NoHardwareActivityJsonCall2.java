/*
 * Keeps an activity, a fastjson JSONObject and a join point, and when run passes them to
 * jsonCall2AroundBody on NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityJsonCall2 extends AroundClosure {
    public NoHardwareActivityJsonCall2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.jsonCall2AroundBody((NoHardwareJsBridgeWebActivity) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        // Null is returned since the body has no result.
        return null;
    }
}
