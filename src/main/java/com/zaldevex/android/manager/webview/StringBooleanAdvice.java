/*
 * Replays an intercepted check on an action string, reading the activity, the string and the join
 * point from slots 0 to 2, and returns the boolean from JsBridgeWebActivity.checkActionString.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringBooleanAdvice extends AroundClosure {
    public StringBooleanAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        String actionStr = (String)state[1];

        JoinPoint jp = (JoinPoint)state[2];
        // run must return Object, so the boolean is boxed.
        return Conversions.booleanObject(JsBridgeWebActivity.checkActionString( activity, actionStr, jp));
    }
}
