package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityValueCall6 extends AroundClosure {
    public NoHardwareActivityValueCall6(Object[] state) {
        super(state);
    }

    /**
     * Reads state as [activity, JoinPoint] and returns getCookieToken's result unchanged; the args
     * array is never read.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NoHardwareJsBridgeWebActivity.getCookieToken((NoHardwareJsBridgeWebActivity) state[0], (JoinPoint) state[1]);
    }
}
