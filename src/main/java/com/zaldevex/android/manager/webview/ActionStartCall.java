/*
 * Lets around advice run JsBridgeAction.onStartBody when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class ActionStartCall extends org.aspectj.runtime.internal.AroundClosure {
    public ActionStartCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments are the action in slot 0 and the join point in slot 1, both read from the
        // captured state; the args passed to run are not used.
        JsBridgeHandler.JsBridgeAction.onStartBody((JsBridgeHandler.JsBridgeAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
