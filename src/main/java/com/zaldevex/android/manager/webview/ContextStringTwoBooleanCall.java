/*
 * Keeps five captured values and, when run, unboxes slots 2 and 3 as booleans and passes
 * everything to a static body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class ContextStringTwoBooleanCall extends AroundClosure {
    public ContextStringTwoBooleanCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the constructor's state, and run's args are not read.
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.contextStringTwoBooleanCallAroundBody((Context) state[0], (String) state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
