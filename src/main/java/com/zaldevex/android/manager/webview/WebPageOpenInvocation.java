/*
 * Replays a static webPageOpenBody call with a Context, four Strings, two booleans, two ints and
 * the JoinPoint from ten state slots.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebPageOpenInvocation extends AroundClosure {
    
    public WebPageOpenInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 3 and 6 are unboxed with booleanValue, slots 7 and 8 with intValue.
        NoHardwareJsBridgeWebActivity.webPageOpenBody( (Context)state[0], (String)state[1], (String)state[2], Conversions.booleanValue(state[3]), (String)state[4], (String)state[5], Conversions.booleanValue(state[6]), Conversions.intValue(state[7]), Conversions.intValue(state[8]), (JoinPoint)state[9] );
        return null;
    }
}
