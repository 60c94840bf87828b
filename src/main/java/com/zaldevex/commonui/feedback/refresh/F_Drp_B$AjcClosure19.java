/*
 * Replays a captured animSpinner call for around advice.
 */
package com.zaldevex.commonui.feedback.refresh;

import android.view.animation.Interpolator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure19 extends AroundClosure {
    public F_Drp_B$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are ordered layout, int, int, Interpolator, int, join point. The ints
        // arrive boxed and are unboxed through Conversions.intValue, so that order must match the
        // body's parameters exactly.
        F_Drp_B layout = (F_Drp_B) state[0];
        int spinner = Conversions.intValue(state[1]);
        // The body's Object result is handed back unchanged and becomes the value of proceeding.
        return F_Drp_B.animSpinner_aroundBody18(layout, spinner, Conversions.intValue(state[2]), (Interpolator) state[3], Conversions.intValue(state[4]), (JoinPoint) state[5]);
    }
}
