/*
 * Lets around advice proceed into the start body of a FlingRunnable.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_B$FlingRunnable$AjcClosure1 extends AroundClosure {
    public F_Drp_B$FlingRunnable$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the runnable and slot 1 the join point; the Object that start returns is
        // passed straight back.
        return F_Drp_B.FlingRunnable.start_aroundBody0((F_Drp_B.FlingRunnable) state[0], (JoinPoint) state[1]);
    }
}
