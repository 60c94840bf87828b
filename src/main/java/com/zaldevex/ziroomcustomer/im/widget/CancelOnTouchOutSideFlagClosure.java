/*
 * Replays RecordButton.getRecordFinishedListener for around advice and returns its reference
 * result without conversion.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelOnTouchOutSideFlagClosure extends AroundClosure {
    public CancelOnTouchOutSideFlagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the button and state[1] the join point.
        return RecordButton.getRecordFinishedListener((RecordButton) state[0], (JoinPoint) state[1]);
    }
}
