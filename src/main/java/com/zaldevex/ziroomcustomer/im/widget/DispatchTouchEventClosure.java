/*
 * Replays RecordButton.isTouchOutside for around advice, boxing the boolean answer.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DispatchTouchEventClosure extends AroundClosure {
    public DispatchTouchEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is the button, two boxed ints unboxed in order, then the join point; swapping
        // indices 1 and 2 would swap the two int arguments.
        return Conversions.booleanObject(RecordButton.isTouchOutside((RecordButton) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
