/*
 * Calls listArgumentBody with the captured activity, a raw ArrayList and the JoinPoint when the
 * around advice proceeds.
 */
package com.zaldevex.android.manager.webview;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListArgumentInvocation extends AroundClosure {
    
    public ListArgumentInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 1 is cast to raw ArrayList, so its element type is left to the body.
        NoHardwareJsBridgeWebActivity.listArgumentBody( (NoHardwareJsBridgeWebActivity)state[0], (ArrayList)state[1], (JoinPoint)state[2] );
        return null;
    }
}
