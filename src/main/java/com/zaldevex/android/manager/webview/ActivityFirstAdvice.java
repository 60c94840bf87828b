package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure replaying firstActivityAction: slot 0 activity, slot 1 join point. Returns null since
 * the action returns nothing.
 */
public class ActivityFirstAdvice extends AroundClosure {
    public ActivityFirstAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        JoinPoint jp = (JoinPoint)state[1];
        JsBridgeWebActivity.firstActivityAction( activity, jp);
        return null;
    }
}
