/*
 * Replays a static call to staticStringBody with the String and JoinPoint from state and returns
 * its result as is.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaticStringInvocation extends AroundClosure {
    
    public StaticStringInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // No target instance; slot 0 is the String.
        return NoHardwareJsBridgeWebActivity.staticStringBody( (String)state[0], (JoinPoint)state[1] );
    }
}
