/*
 * Keeps an activity, a ValueCallback and a join point and, when run, returns whatever the matching
 * static body method of NoHardwareJsBridgeWebActivity returns, uncast.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityCallbackValueCall1 extends AroundClosure {
    public NoHardwareActivityCallbackValueCall1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args given to run are not read.
        Object[] state = this.state;
        return NoHardwareJsBridgeWebActivity.callbackValueCall1AroundBody((NoHardwareJsBridgeWebActivity) state[0], (ValueCallback) state[1], (JoinPoint) state[2]);
    }
}
