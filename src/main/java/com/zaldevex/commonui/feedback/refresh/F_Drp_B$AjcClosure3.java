/*
 * Lets around advice proceed into the interceptAnimatorByAction body, passing the int unboxed from
 * slot 1.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure3 extends AroundClosure {
    public F_Drp_B$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed with Conversions.booleanObject because run must return
        // Object.
        return Conversions.booleanObject(F_Drp_B.interceptAnimatorByAction_aroundBody2((F_Drp_B) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
