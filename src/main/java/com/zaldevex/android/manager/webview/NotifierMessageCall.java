/*
 * Lets around advice on JsBridgeNotifier.notifyBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class NotifierMessageCall extends org.aspectj.runtime.internal.AroundClosure {
    public NotifierMessageCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from the captured state: the notifier, a string, then the join point.
        JsBridgeHandler.JsBridgeNotifier.notifyBody((JsBridgeHandler.JsBridgeNotifier) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
