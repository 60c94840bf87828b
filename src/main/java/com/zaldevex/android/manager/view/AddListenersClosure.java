/*
 * Runs CommonHintDialog's listener-wiring step when TraceAspect proceeds: the dialog and JoinPoint
 * stored in state go to addListenersBody, and the args given to run are ignored.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddListenersClosure extends AroundClosure {
    public AddListenersClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonHintDialog.addListenersBody((CommonHintDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
