package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityValueCall2 extends AroundClosure {
    public NoHardwareActivityValueCall2(Object[] state) {
        super(state);
    }

    /**
     * Reads state as [activity, JoinPoint]; args is ignored, so proceeding with changed arguments
     * has no effect.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NoHardwareJsBridgeWebActivity.valueCall2AroundBody((NoHardwareJsBridgeWebActivity) state[0], (JoinPoint) state[1]);
    }
}
