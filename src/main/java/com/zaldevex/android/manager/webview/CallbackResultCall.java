/*
 * Lets around advice on JsBridgeCallbackHelper.onResultBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that proceeds into the original method body. */
public class CallbackResultCall extends org.aspectj.runtime.internal.AroundClosure {
    public CallbackResultCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is a boxed int unwrapped by intValue; slot 2 is passed on as a plain Object with
        // no cast, and slot 3 is the join point.
        JsBridgeHandler.JsBridgeCallbackHelper.onResultBody((JsBridgeHandler.JsBridgeCallbackHelper) state[0], Conversions.intValue(state[1]), state[2], (JoinPoint) state[3]);
        return null;
    }
}
