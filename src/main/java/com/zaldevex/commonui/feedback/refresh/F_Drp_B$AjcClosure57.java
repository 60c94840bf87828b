/*
 * Lets around advice proceed into the autoLoadMore overload taking two ints and a float.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure57 extends AroundClosure {
    public F_Drp_B$AjcClosure57(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are unboxed as ints and slot 3 as a float before the call; the boolean
        // result is boxed back into an Object.
        return Conversions.booleanObject(F_Drp_B.autoLoadMore_aroundBody56((F_Drp_B) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.floatValue(state[3]), (JoinPoint) state[4]));
    }
}
