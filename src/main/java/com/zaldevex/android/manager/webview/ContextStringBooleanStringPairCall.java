/*
 * Stores six captured values and on run casts them back, unboxing slot 2 to a boolean, before
 * calling a static body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class ContextStringBooleanStringPairCall extends AroundClosure {
    public ContextStringBooleanStringPairCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A mismatch between slot order and these casts throws ClassCastException.
        NoHardwareJsBridgeWebActivity.contextStringBooleanStringPairCallAroundBody((Context) state[0], (String) state[1], Conversions.booleanValue(state[2]), (String) state[3], (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
