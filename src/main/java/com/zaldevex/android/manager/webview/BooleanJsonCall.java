/*
 * Lets around advice on JsBridgeHandler.applyFlagBody run the real body when it proceeds,
 * rebuilding the call's arguments from the captured state array.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that proceeds into the original method body. */
public class BooleanJsonCall extends org.aspectj.runtime.internal.AroundClosure {
    public BooleanJsonCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds a boxed boolean that Conversions.booleanValue unwraps; slot 2 is the JSON
        // object and slot 3 the join point.
        JsBridgeHandler.applyFlagBody((JsBridgeHandler) state[0], Conversions.booleanValue(state[1]), (JSONObject) state[2], (JoinPoint) state[3]);
        return null;
    }
}
