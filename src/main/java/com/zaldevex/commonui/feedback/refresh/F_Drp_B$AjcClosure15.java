/*
 * Holds a pending showHeader body call for around advice. Slot 0 must be the layout and slot 1 the
 * join point, or the casts in run throw ClassCastException.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_B$AjcClosure15 extends AroundClosure {
    public F_Drp_B$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        F_Drp_B.showHeader_aroundBody14((F_Drp_B) state[0], (JoinPoint) state[1]);
        return null;
    }
}
