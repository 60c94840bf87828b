package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure replaying resolveString. There is no target object, so slot 0 is the string and slot 1
 * the join point.
 */
public class StringResultAdvice extends AroundClosure {
    public StringResultAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;

        String value = (String)state[0];
        JoinPoint jp = (JoinPoint)state[1];

        return JsBridgeWebActivity.resolveString( value, jp);
    }
}
