/*
 * Lets around advice proceed into the no-argument autoRefresh body.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure51 extends AroundClosure {
    public F_Drp_B$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean the body returns is boxed with Conversions.booleanObject, because run can
        // only return an Object.
        return Conversions.booleanObject(F_Drp_B.autoRefresh_aroundBody50((F_Drp_B) state[0], (JoinPoint) state[1]));
    }
}
