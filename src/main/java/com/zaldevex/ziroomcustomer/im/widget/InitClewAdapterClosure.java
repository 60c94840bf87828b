/*
 * Replays RecordButton.notifyRecordStart for around advice with the captured button and join
 * point, returning null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClewAdapterClosure extends AroundClosure {
    public InitClewAdapterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run's own argument array is never read.
        RecordButton.notifyRecordStart((RecordButton) state[0], (JoinPoint) state[1]);
        return null;
    }
}
