/*
 * Keeps five captured values and, when run, passes them in slot order to a static body method of
 * NoHardwareJsBridgeWebActivity, unboxing slot 3.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class ContextStringPairBooleanCall extends AroundClosure {
    public ContextStringPairBooleanCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.contextStringPairBooleanCallAroundBody((Context) state[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        // The body has no result, so null goes back to the caller of run.
        return null;
    }
}
