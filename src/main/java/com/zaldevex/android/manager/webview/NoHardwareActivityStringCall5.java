/*
 * Keeps an activity, a string and a join point, and when run forwards them to
 * stringCall5AroundBody on NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityStringCall5 extends AroundClosure {
    public NoHardwareActivityStringCall5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Values come from the constructor's state, not from run's args.
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.stringCall5AroundBody((NoHardwareJsBridgeWebActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
