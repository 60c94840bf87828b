/*
 * Defers the finishLoadMore overload that takes one int.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure43 extends AroundClosure {
    public F_Drp_B$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in slot 1 is unboxed before the call. Slot 0 holds the layout and slot 2 the
        // join point, and the body's result is returned.
        return F_Drp_B.finishLoadMore_aroundBody42((F_Drp_B) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
