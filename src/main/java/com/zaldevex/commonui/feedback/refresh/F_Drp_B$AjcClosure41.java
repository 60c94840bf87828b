/*
 * Defers the finishRefresh overload taking an int and a boolean.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure41 extends AroundClosure {
    public F_Drp_B$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int from slot 1 and the boolean from slot 2 are unboxed in that order; slot 0 holds
        // the layout and slot 3 the join point.
        return F_Drp_B.finishRefresh_aroundBody40((F_Drp_B) state[0], Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
