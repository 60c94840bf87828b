/*
 * Keeps an activity, a ValueCallback and a join point, and when run returns the result of a second
 * static body method of NoHardwareJsBridgeWebActivity unchanged.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityCallbackValueCall2 extends AroundClosure {
    public NoHardwareActivityCallbackValueCall2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The ValueCallback is passed as a raw type.
        return NoHardwareJsBridgeWebActivity.callbackValueCall2AroundBody((NoHardwareJsBridgeWebActivity) state[0], (ValueCallback) state[1], (JoinPoint) state[2]);
    }
}
