/*
 * Calls stringArgumentBody with the activity, String and JoinPoint stored in the closure state
 * when advice proceeds.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringArgumentInvocation extends AroundClosure {
    
    public StringArgumentInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.stringArgumentBody( (NoHardwareJsBridgeWebActivity)state[0], (String)state[1], (JoinPoint)state[2] );
        // Returns null for the void body.
        return null;
    }
}
