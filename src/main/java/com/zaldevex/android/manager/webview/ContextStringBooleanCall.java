/*
 * Holds a four-slot array of context, string, boxed boolean and join point, and on run unpacks it
 * into a static body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class ContextStringBooleanCall extends AroundClosure {
    public ContextStringBooleanCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.contextStringBooleanCallAroundBody((Context) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        // The body returns nothing, so run always yields null.
        return null;
    }
}
