/*
 * Keeps an activity, a string and a join point, and when run passes them to stringCall4AroundBody
 * on NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityStringCall4 extends AroundClosure {
    public NoHardwareActivityStringCall4(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.stringCall4AroundBody((NoHardwareJsBridgeWebActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        // The body has no result, so run returns null.
        return null;
    }
}
