/*
 * Around-closure that proceeds into IMLocationActivity.isMapChangeEnabledBody with the captured
 * activity and join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMLocationActivityBooleanQuery extends AroundClosure {

    public IMLocationActivityBooleanQuery(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive boolean result is boxed because run returns Object; state needs at least
        // two slots here.
        return Conversions.booleanObject(IMLocationActivity.isMapChangeEnabledBody((IMLocationActivity) state[0], (JoinPoint) state[1]));
    }
}
