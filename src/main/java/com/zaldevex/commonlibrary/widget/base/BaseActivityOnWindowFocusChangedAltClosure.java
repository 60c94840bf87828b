/*
 * Closure that runs BaseActivity.onWindowFocusChangedAltBody. The focus flag arrives boxed in
 * state[1] and Conversions.booleanValue unboxes it, so state[0] must be the activity and state[2]
 * the JoinPoint.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseActivityOnWindowFocusChangedAltClosure extends AroundClosure {
    public BaseActivityOnWindowFocusChangedAltClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseActivity.onWindowFocusChangedAltBody((BaseActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
