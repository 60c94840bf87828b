/*
 * Replays RecordButton.getDialogManager for around advice and hands back its reference result as
 * is.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitViewClosure extends AroundClosure {
    public InitViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is the button then the join point.
        return RecordButton.getDialogManager((RecordButton) state[0], (JoinPoint) state[1]);
    }
}
