/*
 * Holds a ten-slot argument array and, when run, casts each slot back to its type and passes them
 * to a static body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class ContextShareCall extends AroundClosure {
    public ContextShareCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1, 4, 7 and 8 are boxed booleans, so the slot order must match this call.
        NoHardwareJsBridgeWebActivity.contextShareCallAroundBody((Context) state[0], Conversions.booleanValue(state[1]), (String) state[2], (String) state[3], Conversions.booleanValue(state[4]), (String) state[5], (String) state[6], Conversions.booleanValue(state[7]), Conversions.booleanValue(state[8]), (JoinPoint) state[9]);
        return null;
    }
}
