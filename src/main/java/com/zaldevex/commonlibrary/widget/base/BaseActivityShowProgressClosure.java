/*
 * Closure that calls BaseActivity.showProgressBody with the activity, a String and the JoinPoint,
 * then boxes its boolean result with Conversions.booleanObject, because run must return an Object.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseActivityShowProgressClosure extends AroundClosure {
    public BaseActivityShowProgressClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return Conversions.booleanObject(BaseActivity.showProgressBody((BaseActivity) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
