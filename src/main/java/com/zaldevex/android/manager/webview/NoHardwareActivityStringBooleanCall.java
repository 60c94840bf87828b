/*
 * Keeps an activity, a string and a join point, and when run calls a static body method of
 * NoHardwareJsBridgeWebActivity and returns its boolean boxed.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityStringBooleanCall extends AroundClosure {
    public NoHardwareActivityStringBooleanCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args given to run are ignored.
        Object[] state = this.state;
        return Conversions.booleanObject(NoHardwareJsBridgeWebActivity.stringBooleanCallAroundBody((NoHardwareJsBridgeWebActivity) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
