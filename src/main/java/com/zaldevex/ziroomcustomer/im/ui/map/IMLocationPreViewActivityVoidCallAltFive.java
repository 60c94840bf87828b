/*
 * Around-closure that replays IMLocationPreViewActivity.configMapUi with the captured activity and
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityVoidCallAltFive extends AroundClosure {

    public IMLocationPreViewActivityVoidCallAltFive(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null after the void call, as run's signature requires an Object.
        IMLocationPreViewActivity.configMapUi((IMLocationPreViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
