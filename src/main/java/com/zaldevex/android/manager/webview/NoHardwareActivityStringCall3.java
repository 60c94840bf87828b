/*
 * Keeps an activity, a string and a join point, and when run hands them to stringCall3AroundBody
 * on NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityStringCall3 extends AroundClosure {
    public NoHardwareActivityStringCall3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args given to run are not read, and all values come from state.
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.stringCall3AroundBody((NoHardwareJsBridgeWebActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
