/*
 * Proceeds into the setRefreshContent body for a captured layout.
 */
package com.zaldevex.commonui.feedback.refresh;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure31 extends AroundClosure {
    public F_Drp_B$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots hold the layout, the View, two boxed ints and the join point, in that order. The
        // body's return value is passed back as the result of proceeding.
        return F_Drp_B.setRefreshContent_aroundBody30((F_Drp_B) state[0], (View) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
