/*
 * Defers the finishRefresh overload that takes one int.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure37 extends AroundClosure {
    public F_Drp_B$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in slot 1 is unboxed before the call; the layout is in slot 0 and the join point
        // in slot 2.
        return F_Drp_B.finishRefresh_aroundBody36((F_Drp_B) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
