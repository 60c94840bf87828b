/*
 * Lets around advice on a JsBridgeAction success callback run the real body, onSuccessBody, when
 * it proceeds.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that proceeds into the original method body. */
public class ActionSuccessCall extends org.aspectj.runtime.internal.AroundClosure {
    public ActionSuccessCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order mirrors the error closure: action, a boxed int unwrapped by intValue, a
        // string, then the join point, all taken from captured state.
        JsBridgeHandler.JsBridgeAction.onSuccessBody((JsBridgeHandler.JsBridgeAction) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
