/*
 * Forwards an intercepted call carrying a raw ArrayList of titles to
 * JsBridgeWebActivity.handleTitles, with the activity, the list and the join point read from slots
 * 0, 1 and 2.
 */
package com.zaldevex.android.manager.webview;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrayListAdvice extends AroundClosure {
    public ArrayListAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        // The list is cast without a type argument, so its element type is not checked here.
        ArrayList titles = (ArrayList)state[1];
        JoinPoint jp = (JoinPoint)state[2];
        JsBridgeWebActivity.handleTitles( activity, titles, jp);
        return null;
    }
}
