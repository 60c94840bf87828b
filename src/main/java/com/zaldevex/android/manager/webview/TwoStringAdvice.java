/*
 * Forwards an intercepted call with two strings, pic and mdl, to
 * JsBridgeWebActivity.handleStringPair, reading the activity, both strings and the join point from
 * slots 0 to 3.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TwoStringAdvice extends AroundClosure {
    public TwoStringAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        String pic = (String)state[1];
        // pic and mdl share a type, so only the storage order keeps them apart.
        String mdl = (String)state[2];
        JoinPoint jp = (JoinPoint)state[3];
        JsBridgeWebActivity.handleStringPair( activity, pic, mdl, jp);
        return null;
    }
}
