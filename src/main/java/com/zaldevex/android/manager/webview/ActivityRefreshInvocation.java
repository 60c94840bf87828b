/*
 * Lets around advice proceed into activityRefreshBody, reading the activity and JoinPoint from the
 * state array filled at construction.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityRefreshInvocation extends AroundClosure {
    
    public ActivityRefreshInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // The os parameter is not read; arguments come from state.
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.activityRefreshBody( (NoHardwareJsBridgeWebActivity)state[0], (JoinPoint)state[1] );
        return null;
    }
}
