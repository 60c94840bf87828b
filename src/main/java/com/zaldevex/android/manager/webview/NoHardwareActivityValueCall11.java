package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityValueCall11 extends AroundClosure {
    public NoHardwareActivityValueCall11(Object[] state) {
        super(state);
    }

    /**
     * Reads state as [activity, JoinPoint] and returns getWifiScanReceiver's result as is; args is
     * never read.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NoHardwareJsBridgeWebActivity.getWifiScanReceiver((NoHardwareJsBridgeWebActivity) state[0], (JoinPoint) state[1]);
    }
}
