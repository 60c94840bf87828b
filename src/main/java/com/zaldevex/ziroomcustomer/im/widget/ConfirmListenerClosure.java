/*
 * Replays RecordButton.getRecording for around advice and boxes the boolean it returns.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConfirmListenerClosure extends AroundClosure {
    public ConfirmListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state carries only the button and the join point, so the call takes no other value.
        return Conversions.booleanObject(RecordButton.getRecording((RecordButton) state[0], (JoinPoint) state[1]));
    }
}
