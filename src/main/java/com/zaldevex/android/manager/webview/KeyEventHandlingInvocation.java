/*
 * Runs keyEventBody with the captured activity, an int code, the KeyEvent and the JoinPoint,
 * returning its boolean to the advice.
 */
package com.zaldevex.android.manager.webview;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KeyEventHandlingInvocation extends AroundClosure {
    
    public KeyEventHandlingInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 1 is unboxed with intValue; the boolean result is boxed with booleanObject.
        return Conversions.booleanObject(NoHardwareJsBridgeWebActivity.keyEventBody( (NoHardwareJsBridgeWebActivity)state[0], Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3] ));
    }
}
