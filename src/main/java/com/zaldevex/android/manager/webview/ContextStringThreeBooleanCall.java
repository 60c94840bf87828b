/*
 * Keeps six captured values and, when run, unboxes slots 2 to 4 into three booleans and hands all
 * of them to a static body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class ContextStringThreeBooleanCall extends AroundClosure {
    public ContextStringThreeBooleanCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.contextStringThreeBooleanCallAroundBody((Context) state[0], (String) state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
        // Null is returned because the body has no result.
        return null;
    }
}
