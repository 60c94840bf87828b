/*
 * Forwards an intercepted call carrying one JSON string to JsBridgeWebActivity.handleStringEvent,
 * with the activity, the string and the join point read from slots 0, 1 and 2.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringEventAdvice extends AroundClosure {
    public ActivityStringEventAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        String jsonParams = (String)state[1];
        JoinPoint jp = (JoinPoint)state[2];
        JsBridgeWebActivity.handleStringEvent( activity, jsonParams, jp);
        // run passes no result back, so it returns null.
        return null;
    }
}
