/*
 * Closure for BaseActivity.onWindowFocusChangedBody. state[1] holds the focus flag as an Object
 * and is unboxed with Conversions.booleanValue before the call; the activity and the JoinPoint are
 * at indexes 0 and 2.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseActivityOnWindowFocusChangedClosure extends AroundClosure {
    public BaseActivityOnWindowFocusChangedClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseActivity.onWindowFocusChangedBody((BaseActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
