/*
 * Lets around advice on BridgeCommandHandler.handleNavigateBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class BridgeNavigateCall extends org.aspectj.runtime.internal.AroundClosure {
    public BridgeNavigateCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from the captured state: the handler in slot 0, the JSON object in slot 1
        // and the join point in slot 2; the args passed to run are not used.
        JsBridgeDiDiWebActivity.BridgeCommandHandler.handleNavigateBody((JsBridgeDiDiWebActivity.BridgeCommandHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
