/*
 * Replays RecordButton.getTipViewCallback from captured state and passes its reference result back
 * as is.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuilderAccessClosure extends AroundClosure {
    public BuilderAccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is the button then the join point; run's argument is ignored.
        return RecordButton.getTipViewCallback((RecordButton) state[0], (JoinPoint) state[1]);
    }
}
