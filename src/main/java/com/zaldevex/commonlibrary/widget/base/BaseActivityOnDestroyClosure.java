/*
 * Closure that runs BaseActivity.onDestroyBody with state[0] cast to BaseActivity and state[1]
 * cast to JoinPoint. The body returns nothing, so run gives null.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityOnDestroyClosure extends AroundClosure {
    public BaseActivityOnDestroyClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseActivity.onDestroyBody((BaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
