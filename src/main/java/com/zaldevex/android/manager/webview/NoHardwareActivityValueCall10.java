package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityValueCall10 extends AroundClosure {
    public NoHardwareActivityValueCall10(Object[] state) {
        super(state);
    }

    /**
     * Reads state as [activity, JoinPoint] and returns getWifiManager's result unchanged; args is
     * ignored.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NoHardwareJsBridgeWebActivity.getWifiManager((NoHardwareJsBridgeWebActivity) state[0], (JoinPoint) state[1]);
    }
}
