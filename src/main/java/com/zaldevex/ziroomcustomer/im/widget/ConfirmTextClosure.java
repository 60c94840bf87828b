/*
 * Replays RecordButton.setStopped for around advice, boxing its boolean result.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConfirmTextClosure extends AroundClosure {
    public ConfirmTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is the boxed flag, unboxed here; state[0] is the button and state[2] the join
        // point.
        return Conversions.booleanObject(RecordButton.setStopped((RecordButton) state[0],
                Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
