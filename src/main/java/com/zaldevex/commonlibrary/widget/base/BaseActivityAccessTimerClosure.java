/*
 * Closure that calls BaseActivity.accessTimerBody with the activity, a Timer and the JoinPoint
 * from state indexes 0 to 2, and returns its result unchanged.
 */
package com.zaldevex.commonlibrary.widget.base;

import java.util.Timer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityAccessTimerClosure extends AroundClosure {
    public BaseActivityAccessTimerClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return BaseActivity.accessTimerBody((BaseActivity) state[0], (Timer) state[1], (JoinPoint) state[2]);
    }
}
