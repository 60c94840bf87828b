package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure replaying refreshAction: slot 0 activity, slot 1 join point. Returns null since the
 * action returns nothing.
 */
public class ActivityRefreshAdvice2 extends AroundClosure {
    public ActivityRefreshAdvice2(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        JoinPoint jp = (JoinPoint)state[1];
        JsBridgeWebActivity.refreshAction( activity, jp);
        return null;
    }
}
