/*
 * Keeps an activity, a string and a join point, and when run passes them to stringCallAroundBody
 * on NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityStringCall extends AroundClosure {
    public NoHardwareActivityStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match these casts, or a ClassCastException is thrown.
        NoHardwareJsBridgeWebActivity.stringCallAroundBody((NoHardwareJsBridgeWebActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
