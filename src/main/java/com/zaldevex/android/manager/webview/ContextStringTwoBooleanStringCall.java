/*
 * Keeps six captured values and, when run, unboxes slots 2 and 3 between two strings and calls a
 * static body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class ContextStringTwoBooleanStringCall extends AroundClosure {
    public ContextStringTwoBooleanStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 4 is a string after the booleans, so reordering the state array breaks the casts.
        NoHardwareJsBridgeWebActivity.contextStringTwoBooleanStringCallAroundBody((Context) state[0], (String) state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
