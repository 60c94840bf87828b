package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityValueCall9 extends AroundClosure {
    public NoHardwareActivityValueCall9(Object[] state) {
        super(state);
    }

    /**
     * Reads state as [activity, JoinPoint] and returns getProgressBar's result as is; args is
     * never read.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NoHardwareJsBridgeWebActivity.getProgressBar((NoHardwareJsBridgeWebActivity) state[0], (JoinPoint) state[1]);
    }
}
