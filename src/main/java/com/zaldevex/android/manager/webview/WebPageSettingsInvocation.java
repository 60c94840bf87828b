/*
 * Replays a static webPageSettingsBody call with a Context, three booleans, six Strings and the
 * JoinPoint unpacked from eleven state slots.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebPageSettingsInvocation extends AroundClosure {
    
    public WebPageSettingsInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Booleans sit in slots 1, 4 and 7; the other slots between the Context and the JoinPoint
        // are Strings.
        NoHardwareJsBridgeWebActivity.webPageSettingsBody( (Context)state[0], Conversions.booleanValue(state[1]), (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), (String)state[5], (String)state[6], Conversions.booleanValue(state[7]), (String)state[8], (String)state[9], (JoinPoint)state[10] );
        return null;
    }
}
