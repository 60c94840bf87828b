/*
 * Replays RecordButton.getRecordStateListener for around advice and returns its reference result
 * unchanged.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitBusOppAdapterClosure extends AroundClosure {
    public InitBusOppAdapterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is the button then the join point; run's argument is unused.
        return RecordButton.getRecordStateListener((RecordButton) state[0], (JoinPoint) state[1]);
    }
}
