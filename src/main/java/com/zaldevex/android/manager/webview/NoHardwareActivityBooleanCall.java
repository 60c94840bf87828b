/*
 * Keeps an activity and join point and, when run, calls a static body method of
 * NoHardwareJsBridgeWebActivity, returning its boolean boxed since run returns Object.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityBooleanCall extends AroundClosure {
    public NoHardwareActivityBooleanCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // State slot 0 is the activity, and slot 1 is the join point.
        Object[] state = this.state;
        return Conversions.booleanObject(NoHardwareJsBridgeWebActivity.booleanCallAroundBody((NoHardwareJsBridgeWebActivity) state[0], (JoinPoint) state[1]));
    }
}
