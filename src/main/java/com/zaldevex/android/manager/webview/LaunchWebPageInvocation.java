/*
 * Replays a static launchWebPageBody call with a Context, five booleans, four Strings and the
 * JoinPoint unpacked from eleven state slots.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LaunchWebPageInvocation extends AroundClosure {
    
    public LaunchWebPageInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // No target instance comes first here; slot 0 is the Context and each boolean slot is
        // unboxed with Conversions.booleanValue.
        NoHardwareJsBridgeWebActivity.launchWebPageBody( (Context)state[0], Conversions.booleanValue(state[1]), (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), (String)state[5], (String)state[6], Conversions.booleanValue(state[7]), Conversions.booleanValue(state[8]), Conversions.booleanValue(state[9]), (JoinPoint)state[10] );
        return null;
    }
}
