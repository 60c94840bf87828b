/*
 * Lets around advice proceed into the no-argument autoLoadMore body.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure55 extends AroundClosure {
    public F_Drp_B$AjcClosure55(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Its boolean result is boxed into an Object, which the advice receives as a Boolean from
        // proceeding.
        return Conversions.booleanObject(F_Drp_B.autoLoadMore_aroundBody54((F_Drp_B) state[0], (JoinPoint) state[1]));
    }
}
