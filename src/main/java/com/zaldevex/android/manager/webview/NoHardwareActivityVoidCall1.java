package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityVoidCall1 extends AroundClosure {
    public NoHardwareActivityVoidCall1(Object[] state) {
        super(state);
    }

    /**
     * Reads state as [activity, JoinPoint]; args is ignored and null is returned because the body
     * returns nothing.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.voidCall1AroundBody((NoHardwareJsBridgeWebActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
