/*
 * Closure that calls BaseActivity.accessNameBody with state[0] as the activity and state[1] as the
 * JoinPoint, and returns that method's result unchanged.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityAccessNameClosure extends AroundClosure {
    public BaseActivityAccessNameClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return BaseActivity.accessNameBody((BaseActivity) state[0], (JoinPoint) state[1]);
    }
}
