/*
 * Replays an intercepted key-event call from four slots (activity, the int named letter, the
 * KeyEvent, join point) and returns the boolean from JsBridgeWebActivity.handleKeyEvent.
 */
package com.zaldevex.android.manager.webview;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KeyEventAdvice extends AroundClosure {
    public KeyEventAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];

        int letter = Conversions.intValue(state[1]);
        KeyEvent keyEvent = (KeyEvent)state[2];
        JoinPoint jp = (JoinPoint)state[3];
        // run must return Object, so the boolean result is boxed with Conversions.booleanObject.
        return Conversions.booleanObject(JsBridgeWebActivity.handleKeyEvent( activity, letter, keyEvent, jp));
    }
}
