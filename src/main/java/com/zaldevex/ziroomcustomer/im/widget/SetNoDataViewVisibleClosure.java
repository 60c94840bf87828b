/*
 * Replays RecordButton.getRecordTime for around advice and boxes the float it returns.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetNoDataViewVisibleClosure extends AroundClosure {
    public SetNoDataViewVisibleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds only the button and the join point, since this getter takes no value.
        return Conversions.floatObject(RecordButton.getRecordTime((RecordButton) state[0], (JoinPoint) state[1]));
    }
}
