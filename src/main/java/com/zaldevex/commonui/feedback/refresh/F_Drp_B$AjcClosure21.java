/*
 * Proceeds into the animSpinnerBounce body for a captured layout.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure21 extends AroundClosure {
    public F_Drp_B$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The float argument sits boxed in slot 1 and is unboxed with Conversions.floatValue
        // before the call; slot 0 holds the layout and slot 2 the join point.
        F_Drp_B.animSpinnerBounce_aroundBody20((F_Drp_B) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
