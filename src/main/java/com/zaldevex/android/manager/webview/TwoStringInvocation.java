/*
 * Calls twoStringBody with the activity, two Strings and the JoinPoint read from state slots 0 to
 * 3.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TwoStringInvocation extends AroundClosure {
    
    public TwoStringInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.twoStringBody( (NoHardwareJsBridgeWebActivity)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3] );
        // Returns null since the body is void.
        return null;
    }
}
