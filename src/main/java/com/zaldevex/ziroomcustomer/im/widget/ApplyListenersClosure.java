/*
 * An AspectJ around-closure that, when run, calls CommonExplainDialog.applyListeners with the
 * dialog and JoinPoint held in the state array passed at construction.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class ApplyListenersClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ApplyListenersClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CommonExplainDialog.applyListeners((CommonExplainDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
