package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityValueCall1 extends AroundClosure {
    public NoHardwareActivityValueCall1(Object[] state) {
        super(state);
    }

    /**
     * Reads state as [activity, JoinPoint] and returns the body's result unchanged; the args
     * parameter is ignored.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NoHardwareJsBridgeWebActivity.valueCall1AroundBody((NoHardwareJsBridgeWebActivity) state[0], (JoinPoint) state[1]);
    }
}
