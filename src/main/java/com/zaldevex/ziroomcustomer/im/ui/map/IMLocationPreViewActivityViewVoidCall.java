/*
 * Around-closure that proceeds into IMLocationPreViewActivity.openLocationSettings with the
 * captured activity and View.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityViewVoidCall extends AroundClosure {

    public IMLocationPreViewActivityViewVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The View slot comes before the join point; null is returned since the call is void.
        IMLocationPreViewActivity.openLocationSettings((IMLocationPreViewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
