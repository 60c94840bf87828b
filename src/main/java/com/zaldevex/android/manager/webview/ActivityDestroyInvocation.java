/*
 * Resumes an intercepted call by running activityDestroyBody with the activity and JoinPoint
 * stored in the closure state.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityDestroyInvocation extends AroundClosure {
    
    public ActivityDestroyInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.activityDestroyBody( (NoHardwareJsBridgeWebActivity)state[0], (JoinPoint)state[1] );
        // Returns null because the wrapped body is void.
        return null;
    }
}
