/*
 * Lets around advice on JsBridgeHandler.closePageBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class ClosePageCall extends org.aspectj.runtime.internal.AroundClosure {
    public ClosePageCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two slots are read: the handler and the join point.
        JsBridgeHandler.closePageBody((JsBridgeHandler) state[0], (JoinPoint) state[1]);
        return null;
    }
}
