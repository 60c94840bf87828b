/*
 * Replays RecordButton.removeStartCallback with the captured button and join point, yielding null
 * since nothing is returned.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelOnTouchOutSideClosure extends AroundClosure {
    public CancelOnTouchOutSideClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts fail if state was built in another order.
        RecordButton.removeStartCallback((RecordButton) state[0], (JoinPoint) state[1]);
        return null;
    }
}
