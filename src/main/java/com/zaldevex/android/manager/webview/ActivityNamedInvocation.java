/*
 * Runs activityNamedBody when around advice proceeds, taking the activity, a String and the
 * JoinPoint from the closure state.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityNamedInvocation extends AroundClosure {
    
    public ActivityNamedInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.activityNamedBody( (NoHardwareJsBridgeWebActivity)state[0], (String)state[1], (JoinPoint)state[2] );
        // Returns null since the wrapped body is void.
        return null;
    }
}
