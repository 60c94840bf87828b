/*
 * Resumes the intercepted call by invoking activityStateBody on the captured activity and
 * JoinPoint held in the closure state.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStateInvocation extends AroundClosure {
    
    public ActivityStateInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.activityStateBody( (NoHardwareJsBridgeWebActivity)state[0], (JoinPoint)state[1] );
        // Void body, so null is returned.
        return null;
    }
}
