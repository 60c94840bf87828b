/*
 * Forwards an intercepted IOException callback: slot 0 holds the JsBridgeDiDiWebActivity$13
 * instance, slot 1 the exception and slot 2 the join point, all passed to that type's static
 * handleIoException.
 */
package com.zaldevex.android.manager.webview;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiDiIoExceptionAdvice extends AroundClosure {
    public DiDiIoExceptionAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeDiDiWebActivity$13 callback = (JsBridgeDiDiWebActivity$13)state[0];
        IOException e = (IOException)state[1];
        JoinPoint jp = (JoinPoint)state[2];
        // The callback object is passed explicitly as the first argument of the static method.
        JsBridgeDiDiWebActivity$13.handleIoException( callback, e, jp);
        return null;
    }
}
