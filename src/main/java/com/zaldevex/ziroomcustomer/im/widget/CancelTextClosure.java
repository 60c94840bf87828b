/*
 * Replays RecordButton.callResetRecord from captured state for around advice, returning null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelTextClosure extends AroundClosure {
    public CancelTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The argument array passed to run is not read; only state is.
        RecordButton.callResetRecord((RecordButton) state[0], (JoinPoint) state[1]);
        return null;
    }
}
