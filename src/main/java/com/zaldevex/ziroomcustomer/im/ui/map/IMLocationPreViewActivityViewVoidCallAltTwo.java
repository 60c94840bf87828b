/*
 * Around-closure that proceeds into IMLocationPreViewActivity.onBackClick with the captured
 * activity and View.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityViewVoidCallAltTwo extends AroundClosure {

    public IMLocationPreViewActivityViewVoidCallAltTwo(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is activity, View, join point; a reordered array would fail these casts.
        IMLocationPreViewActivity.onBackClick((IMLocationPreViewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
