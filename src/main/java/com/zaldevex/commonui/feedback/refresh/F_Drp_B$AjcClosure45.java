/*
 * Defers the finishLoadMore overload that takes one boolean.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure45 extends AroundClosure {
    public F_Drp_B$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean in slot 1 is unboxed through Conversions.booleanValue. The layout sits in
        // slot 0 and the join point in slot 2.
        return F_Drp_B.finishLoadMore_aroundBody44((F_Drp_B) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    }
}
