/*
 * Replays a static webPageLoadBody call with a Context, four Strings, three booleans and the
 * JoinPoint unpacked from nine state slots.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebPageLoadInvocation extends AroundClosure {
    
    public WebPageLoadInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 is a Context rather than an activity instance; booleans sit in slots 3, 6 and 7.
        NoHardwareJsBridgeWebActivity.webPageLoadBody( (Context)state[0], (String)state[1], (String)state[2], Conversions.booleanValue(state[3]), (String)state[4], (String)state[5], Conversions.booleanValue(state[6]), Conversions.booleanValue(state[7]), (JoinPoint)state[8] );
        return null;
    }
}
