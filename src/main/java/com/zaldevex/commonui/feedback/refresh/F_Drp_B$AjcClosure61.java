/*
 * Lets around advice proceed into the _access$101 body, which takes a MotionEvent and returns a
 * boolean.
 */
package com.zaldevex.commonui.feedback.refresh;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure61 extends AroundClosure {
    public F_Drp_B$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is layout, MotionEvent, join point. Conversions.booleanObject boxes the
        // outcome, because run returns Object rather than a primitive.
        return Conversions.booleanObject(F_Drp_B._access$101_aroundBody60((F_Drp_B) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
