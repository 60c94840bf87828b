/*
 * Replays RecordButton.getMaxRecordTime2 for around advice and boxes the int result.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextRefClosure extends AroundClosure {
    public ContextRefClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds just the button and the join point, so no argument is passed on.
        return Conversions.intObject(RecordButton.getMaxRecordTime2((RecordButton) state[0], (JoinPoint) state[1]));
    }
}
