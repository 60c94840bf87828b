/*
 * Replays RecordButton.changeStateBody for around advice and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InitCustomerAdapterClosure extends AroundClosure {
    public InitCustomerAdapterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is the button, a boxed int unboxed here, then the join point; the int is whatever
        // the closure's builder stored.
        RecordButton.changeStateBody((RecordButton) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
