/*
 * Calls activityStringBody with the activity, a String argument and the JoinPoint taken from
 * closure state when advice proceeds.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringInvocation extends AroundClosure {
    
    public ActivityStringInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 1 must be a String or null.
        NoHardwareJsBridgeWebActivity.activityStringBody( (NoHardwareJsBridgeWebActivity)state[0], (String)state[1], (JoinPoint)state[2] );
        return null;
    }
}
