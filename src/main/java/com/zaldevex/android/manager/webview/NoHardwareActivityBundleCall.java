/*
 * Keeps an activity, a Bundle and a join point and, when run, passes them in that order to a
 * static body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityBundleCall extends AroundClosure {
    public NoHardwareActivityBundleCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.bundleCallAroundBody((NoHardwareJsBridgeWebActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        // Null is returned as the body has no result.
        return null;
    }
}
