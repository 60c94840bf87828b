/*
 * Lets around advice proceed into the run body of a BounceRunnable.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_B$BounceRunnable$AjcClosure1 extends AroundClosure {
    public F_Drp_B$BounceRunnable$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the runnable itself, not the layout, so state must be built with that
        // instance first and the join point second.
        F_Drp_B.BounceRunnable.run_aroundBody0((F_Drp_B.BounceRunnable) state[0], (JoinPoint) state[1]);
        return null;
    }
}
