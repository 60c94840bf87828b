/*
 * Keeps four captured values and on run casts them to context, two strings and join point for a
 * static body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class ContextStringPairCall extends AroundClosure {
    public ContextStringPairCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are ignored, and values come only from stored state.
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.contextStringPairCallAroundBody((Context) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
