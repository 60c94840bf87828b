package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityVoidCall6 extends AroundClosure {
    public NoHardwareActivityVoidCall6(Object[] state) {
        super(state);
    }

    /**
     * Reads state as [activity, JoinPoint]; args is never read, so proceeding with new arguments
     * changes nothing.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.voidCall6AroundBody((NoHardwareJsBridgeWebActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
