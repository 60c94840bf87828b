/*
 * Replays RecordButton.setRecordTime for around advice, boxing the float it returns.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewClickedClosure extends AroundClosure {
    public ViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is the boxed float argument, unboxed before the call; state[0] is the button
        // and state[2] the join point.
        return Conversions.floatObject(RecordButton.setRecordTime((RecordButton) state[0],
                Conversions.floatValue(state[1]), (JoinPoint) state[2]));
    }
}
