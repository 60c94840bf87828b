/*
 * Lets around advice on JsBridgeHandler.hideLoadingBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class HideLoadingCall extends org.aspectj.runtime.internal.AroundClosure {
    public HideLoadingCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two slots are read: the handler and the join point.
        JsBridgeHandler.hideLoadingBody((JsBridgeHandler) state[0], (JoinPoint) state[1]);
        return null;
    }
}
