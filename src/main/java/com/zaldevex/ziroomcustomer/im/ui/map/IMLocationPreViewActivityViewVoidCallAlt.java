/*
 * Around-closure that replays IMLocationPreViewActivity.onStartLocationClick using the activity
 * and View stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityViewVoidCallAlt extends AroundClosure {

    public IMLocationPreViewActivityViewVoidCallAlt(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each run passes the same captured View, whatever args run receives.
        IMLocationPreViewActivity.onStartLocationClick((IMLocationPreViewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
